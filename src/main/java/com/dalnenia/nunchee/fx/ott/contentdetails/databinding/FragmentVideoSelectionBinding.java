/*
 * Binds a layout rooted at a LinearLayout that contains a header and a body of type
 * FXAspectRatioLinearLayout, a title and a close FXTextView, and a RecyclerView. inflate inflates
 * the layout and passes the root to bind. bind looks up the five children by id in a fixed order
 * and uses the root itself as modalBottomSheet. It returns the binding, or throws naming the first
 * missing id.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_video_selection} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentVideoSelectionBinding implements ViewBinding {
  /**
   * Same object as modalBottomSheet; bind stores the one root view in both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioLinearLayout fragmentVideoSelectionBody;

  @NonNull
  public final FXTextView fragmentVideoSelectionClose;

  @NonNull
  public final FXAspectRatioLinearLayout fragmentVideoSelectionHeader;

  @NonNull
  public final RecyclerView fragmentVideoSelectionRecyclerView;

  @NonNull
  public final FXTextView fragmentVideoSelectionTitle;

  @NonNull
  public final LinearLayout modalBottomSheet;

  private FragmentVideoSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioLinearLayout fragmentVideoSelectionBody,
      @NonNull FXTextView fragmentVideoSelectionClose,
      @NonNull FXAspectRatioLinearLayout fragmentVideoSelectionHeader,
      @NonNull RecyclerView fragmentVideoSelectionRecyclerView,
      @NonNull FXTextView fragmentVideoSelectionTitle, @NonNull LinearLayout modalBottomSheet) {
    this.rootView = rootView;
    this.fragmentVideoSelectionBody = fragmentVideoSelectionBody;
    this.fragmentVideoSelectionClose = fragmentVideoSelectionClose;
    this.fragmentVideoSelectionHeader = fragmentVideoSelectionHeader;
    this.fragmentVideoSelectionRecyclerView = fragmentVideoSelectionRecyclerView;
    this.fragmentVideoSelectionTitle = fragmentVideoSelectionTitle;
    this.modalBottomSheet = modalBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root, not parent; addView attaches
    // it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is body, close, header, recyclerView, title, and it decides which id a
    // failure reports. For example, if close and title are both missing, the message names
    // fragment_videoSelection_close.
    missingId: {
      id = R.id.fragment_videoSelection_body;
      FXAspectRatioLinearLayout fragmentVideoSelectionBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSelectionBody == null) {
        break missingId;
      }

      id = R.id.fragment_videoSelection_close;
      FXTextView fragmentVideoSelectionClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSelectionClose == null) {
        break missingId;
      }

      id = R.id.fragment_videoSelection_header;
      FXAspectRatioLinearLayout fragmentVideoSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSelectionHeader == null) {
        break missingId;
      }

      id = R.id.fragment_videoSelection_recyclerView;
      RecyclerView fragmentVideoSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_videoSelection_title;
      FXTextView fragmentVideoSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoSelectionTitle == null) {
        break missingId;
      }

      // modalBottomSheet is not looked up by id. It is the root view, so it needs no null check
      // and cannot cause the missing-id path. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      LinearLayout modalBottomSheet = (LinearLayout) rootView;

      return new FragmentVideoSelectionBinding((LinearLayout) rootView,
          fragmentVideoSelectionBody, fragmentVideoSelectionClose, fragmentVideoSelectionHeader,
          fragmentVideoSelectionRecyclerView, fragmentVideoSelectionTitle, modalBottomSheet);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
