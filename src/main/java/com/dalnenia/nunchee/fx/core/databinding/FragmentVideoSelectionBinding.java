/*
 * Gives typed access to the views of the video-selection layout. inflate builds the view tree from
 * R.layout.fragment_video_selection without attaching it, adds it to the parent on request and
 * passes the root to bind. bind looks up five child views by id and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it wraps those views and the root
 * itself in an instance whose fields never change. Instances come only from bind, since the
 * constructor is private.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class FragmentVideoSelectionBinding implements ViewBinding {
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

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child with
   * this name.
   */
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
    // Shorthand with no parent and no attaching. Without a parent, LayoutInflater ignores the root
    // element's layout_ attributes, so a container must give the view its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams, and attaching is done
    // in the next step, so the method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_selection, parent, false);
    // attachToParent true needs a non-null parent; with null, addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed.
      // Lookups run in this fixed order: if both body and title are missing, the error names body.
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

      // No lookup is needed here: the bottom-sheet field is the root view cast to LinearLayout.
      LinearLayout modalBottomSheet = (LinearLayout) rootView;

      return new FragmentVideoSelectionBinding((LinearLayout) rootView,
          fragmentVideoSelectionBody, fragmentVideoSelectionClose, fragmentVideoSelectionHeader,
          fragmentVideoSelectionRecyclerView, fragmentVideoSelectionTitle, modalBottomSheet);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces to callers as a NullPointerException whose message ends with that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
