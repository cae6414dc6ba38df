/*
 * Binds recycler_wsc_playlist_item, a layout whose single bound view is its WSCPlaylistView root.
 * Both inflate overloads finish in bind, which null-checks and casts the view, then stores it as
 * rootView and as the public mainView.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.playlists.WSCPlaylistView;

public final class RecyclerWscPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final WSCPlaylistView rootView;

  @NonNull
  public final WSCPlaylistView mainView;

  private RecyclerWscPlaylistItemBinding(@NonNull WSCPlaylistView rootView,
      @NonNull WSCPlaylistView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public WSCPlaylistView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWscPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWscPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at inflation. When attachToParent is true the root
    // is added to it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_wsc_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWscPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before any holder is built.
    WSCPlaylistView mainView = (WSCPlaylistView) rootView;

    return new RecyclerWscPlaylistItemBinding((WSCPlaylistView) rootView, mainView);
  }
}
