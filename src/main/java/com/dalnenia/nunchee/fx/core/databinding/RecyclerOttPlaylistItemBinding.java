/*
 * Binds recycler_ott_playlist_item, a layout whose root is an OttPlaylistView and which has no
 * other bound views. The single-argument inflate defers to the three-argument one with no parent,
 * which inflates and then calls bind. bind checks for null, casts, and stores the root as both
 * rootView and mainView.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.playlists.OttPlaylistView;

public final class RecyclerOttPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final OttPlaylistView rootView;

  @NonNull
  public final OttPlaylistView mainView;

  private RecyclerOttPlaylistItemBinding(@NonNull OttPlaylistView rootView,
      @NonNull OttPlaylistView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public OttPlaylistView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOttPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOttPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as from the one-argument overload, the root gets no parent layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_ott_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOttPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OttPlaylistView mainView = (OttPlaylistView) rootView;

    return new RecyclerOttPlaylistItemBinding((OttPlaylistView) rootView, mainView);
  }
}
