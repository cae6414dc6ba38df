/*
 * Binds the fragment_ott_content_detail_channel layout, an FXAspectRatioRelativeLayout root with
 * one required RecyclerView. inflate builds the tree, then bind finds the list and casts the root.
 * Any failure surfaces as an exception before a binding exists.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailChannelBinding implements ViewBinding {
  @NonNull
  private final FXAspectRatioRelativeLayout rootView;

  /**
   * It has the same ID name as the list in the cast binding, but it is looked up only under this
   * layout's root.
   */
  @NonNull
  public final RecyclerView fragmentOttContentDetailChannelsRecyclerView;

  /**
   * The private constructor is called only from bind, after the list lookup has succeeded.
   */
  private FragmentOttContentDetailChannelBinding(@NonNull FXAspectRatioRelativeLayout rootView,
      @NonNull RecyclerView fragmentOttContentDetailChannelsRecyclerView) {
    this.rootView = rootView;
    this.fragmentOttContentDetailChannelsRecyclerView = fragmentOttContentDetailChannelsRecyclerView;
  }

  @Override
  @NonNull
  public FXAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static FragmentOttContentDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false here, because true would make inflate return the parent instead
    // of the inflated root.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailChannelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.fragment_ott_contentDetail_channels_recyclerView;
      RecyclerView fragmentOttContentDetailChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailChannelsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an FXAspectRatioRelativeLayout, even though
      // the list was found.
      return new FragmentOttContentDetailChannelBinding((FXAspectRatioRelativeLayout) rootView,
          fragmentOttContentDetailChannelsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
