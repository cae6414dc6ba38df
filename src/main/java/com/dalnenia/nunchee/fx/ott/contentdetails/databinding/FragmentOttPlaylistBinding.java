/*
 * Binds a layout rooted at a LinearLayout that holds a RecyclerView and a
 * SlidingRecyclerViewTabLayout. inflate inflates the layout and passes the root to bind. bind
 * finds both children by id and wraps them together with the root, throwing if either one is
 * absent.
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

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingRecyclerViewTabLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_ott_playlist} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentOttPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentOttPlaylistContainer;

  @NonNull
  public final SlidingRecyclerViewTabLayout fragmentOttPlaylistSlidingTabLayout;

  private FragmentOttPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentOttPlaylistContainer,
      @NonNull SlidingRecyclerViewTabLayout fragmentOttPlaylistSlidingTabLayout) {
    this.rootView = rootView;
    this.fragmentOttPlaylistContainer = fragmentOttPlaylistContainer;
    this.fragmentOttPlaylistSlidingTabLayout = fragmentOttPlaylistSlidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view; true would return parent, and bind would
    // search or cast the wrong view. addView runs only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ott_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the tab layout, so if both are missing the message names
    // fragment_ott_playlist_container.
    missingId: {
      id = R.id.fragment_ott_playlist_container;
      RecyclerView fragmentOttPlaylistContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttPlaylistContainer == null) {
        break missingId;
      }

      id = R.id.fragment_ott_playlist_slidingTabLayout;
      SlidingRecyclerViewTabLayout fragmentOttPlaylistSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttPlaylistSlidingTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when both children were found.
      return new FragmentOttPlaylistBinding((LinearLayout) rootView, fragmentOttPlaylistContainer,
          fragmentOttPlaylistSlidingTabLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
