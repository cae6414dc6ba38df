/*
 * Binds recycler_team_playlist_item, whose root is a TeamPlaylistView, and exposes it through
 * getRoot and the public mainView field, which refer to the same view. The constructor is private,
 * so callers get an instance only through inflate or bind. bind accepts the view only if it is
 * non-null and of that class.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.playlists.TeamPlaylistView;

public final class RecyclerTeamPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final TeamPlaylistView rootView;

  @NonNull
  public final TeamPlaylistView mainView;

  private RecyclerTeamPlaylistItemBinding(@NonNull TeamPlaylistView rootView,
      @NonNull TeamPlaylistView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public TeamPlaylistView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeamPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeamPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it. When
    // attachToParent is true the view is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_team_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeamPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TeamPlaylistView mainView = (TeamPlaylistView) rootView;

    return new RecyclerTeamPlaylistItemBinding((TeamPlaylistView) rootView, mainView);
  }
}
