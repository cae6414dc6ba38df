/*
 * Holds the recycler_top_playlist_item layout, rooted at a TopPlaylistView with no separately
 * bound children. inflate turns the layout into views and bind wraps them. The wrapped view is
 * reachable as getRoot and as mainView, which are the same instance.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.playlists.TopPlaylistView;

public final class RecyclerTopPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final TopPlaylistView rootView;

  @NonNull
  public final TopPlaylistView mainView;

  private RecyclerTopPlaylistItemBinding(@NonNull TopPlaylistView rootView,
      @NonNull TopPlaylistView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public TopPlaylistView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTopPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTopPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_top_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTopPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TopPlaylistView, for example when bind is
    // handed a view from another layout.
    TopPlaylistView mainView = (TopPlaylistView) rootView;

    return new RecyclerTopPlaylistItemBinding((TopPlaylistView) rootView, mainView);
  }
}
