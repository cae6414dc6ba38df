/*
 * Wraps the inflated fragment_watch_playlist_view layout, a LinearLayout root holding two
 * FrameLayout containers and two included layouts, one for the selected item and one for the empty
 * state. inflate builds the tree and passes it to bind. bind resolves each child by id and wraps
 * each include in its nested binding. It throws on the first id not found, so every field of a
 * returned instance is set.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.playlists.R;

public final class FragmentWatchPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaylistEmptyStateBinding playlistEmptyState;

  @NonNull
  public final FrameLayout playlistFl;

  @NonNull
  public final ItemSelectedPlaylistBinding selectedItem;

  @NonNull
  public final FrameLayout videoPlayerFl;

  private FragmentWatchPlaylistViewBinding(@NonNull LinearLayout rootView,
      @NonNull PlaylistEmptyStateBinding playlistEmptyState, @NonNull FrameLayout playlistFl,
      @NonNull ItemSelectedPlaylistBinding selectedItem, @NonNull FrameLayout videoPlayerFl) {
    this.rootView = rootView;
    this.playlistEmptyState = playlistEmptyState;
    this.playlistFl = playlistFl;
    this.selectedItem = selectedItem;
    this.videoPlayerFl = videoPlayerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attach is false; parent only supplies layout params
    // here. The root is then added by hand, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_watch_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchPlaylistViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id so a break lets the code below name the missing view. The
    // order is playlistEmptyState, playlistFl, selectedItem, videoPlayerFl, and only the first gap
    // is reported.
    missingId: {
      id = R.id.playlistEmptyState;
      View playlistEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (playlistEmptyState == null) {
        break missingId;
      }
      PlaylistEmptyStateBinding binding_playlistEmptyState = PlaylistEmptyStateBinding.bind(playlistEmptyState);

      id = R.id.playlistFl;
      FrameLayout playlistFl = ViewBindings.findChildViewById(rootView, id);
      if (playlistFl == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }
      // selectedItem is looked up as a plain View and then handed to its own binding, which wraps
      // the children of that included layout.
      ItemSelectedPlaylistBinding binding_selectedItem = ItemSelectedPlaylistBinding.bind(selectedItem);

      id = R.id.videoPlayerFl;
      FrameLayout videoPlayerFl = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails with
      // ClassCastException here.
      return new FragmentWatchPlaylistViewBinding((LinearLayout) rootView,
          binding_playlistEmptyState, playlistFl, binding_selectedItem, videoPlayerFl);
    }
    // getResourceName maps the numeric id back to its resource name for the message. A missing
    // videoPlayerFl, for example, gives a message ending in id/videoPlayerFl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
