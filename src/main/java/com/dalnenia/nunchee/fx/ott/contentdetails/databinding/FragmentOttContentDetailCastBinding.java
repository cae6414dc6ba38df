/*
 * Binds the fragment_ott_content_detail_cast layout, a LinearLayout root holding a title text view
 * and a RecyclerView. bind resolves the title first and the list second and stops at the first ID
 * it cannot find. Otherwise it builds a binding from the cast root and both views.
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

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned as FXTextView, so a view of another class under this ID throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final FXTextView fragmentOttContentDetailCastTitle;

  /**
   * Its ID name matches the list in the channel layout's binding, but each binding resolves it
   * only inside its own inflated tree.
   */
  @NonNull
  public final RecyclerView fragmentOttContentDetailChannelsRecyclerView;

  private FragmentOttContentDetailCastBinding(@NonNull LinearLayout rootView,
      @NonNull FXTextView fragmentOttContentDetailCastTitle,
      @NonNull RecyclerView fragmentOttContentDetailChannelsRecyclerView) {
    this.rootView = rootView;
    this.fragmentOttContentDetailCastTitle = fragmentOttContentDetailCastTitle;
    this.fragmentOttContentDetailChannelsRecyclerView = fragmentOttContentDetailChannelsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the explicit addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailCastBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The title is checked first, so if both views are absent the message names
      // fragment_ott_contentDetail_cast_title and not the list.
      id = R.id.fragment_ott_contentDetail_cast_title;
      FXTextView fragmentOttContentDetailCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailCastTitle == null) {
        break missingId;
      }

      // Reached only after the title was found; a missing list leaves id at this value when
      // control breaks out.
      id = R.id.fragment_ott_contentDetail_channels_recyclerView;
      RecyclerView fragmentOttContentDetailChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailChannelsRecyclerView == null) {
        break missingId;
      }

      return new FragmentOttContentDetailCastBinding((LinearLayout) rootView,
          fragmentOttContentDetailCastTitle, fragmentOttContentDetailChannelsRecyclerView);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example one ending in "id/fragment_ott_contentDetail_channels_recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
