/*
 * Wraps the inflated fragment_playlist layout, whose ConstraintLayout root holds a RecyclerView
 * and two included layouts for a loader and an empty state. Callers either inflate the layout,
 * which then runs bind, or hand an already inflated view to bind. bind resolves every required
 * child by id and throws if one is absent, so a built instance has all fields set.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.playlists.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final PlaylistSectionLoaderBinding partialProgressPlaylist;

  @NonNull
  public final PlaylistEmptyStateBinding playlistEmptyState;

  @NonNull
  public final ConstraintLayout playlistParentCl;

  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecycler,
      @NonNull PlaylistSectionLoaderBinding partialProgressPlaylist,
      @NonNull PlaylistEmptyStateBinding playlistEmptyState,
      @NonNull ConstraintLayout playlistParentCl) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.partialProgressPlaylist = partialProgressPlaylist;
    this.playlistEmptyState = playlistEmptyState;
    this.playlistParentCl = playlistParentCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while inflate
    // still returns the root rather than parent. The attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block lets the
    // code below name the view that was missing. Lookups stop at the first gap: with both
    // contentRecycler and playlistEmptyState absent, only contentRecycler is reported.
    missingId: {
      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.partialProgressPlaylist;
      View partialProgressPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (partialProgressPlaylist == null) {
        break missingId;
      }
      PlaylistSectionLoaderBinding binding_partialProgressPlaylist = PlaylistSectionLoaderBinding.bind(partialProgressPlaylist);

      id = R.id.playlistEmptyState;
      View playlistEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (playlistEmptyState == null) {
        break missingId;
      }
      PlaylistEmptyStateBinding binding_playlistEmptyState = PlaylistEmptyStateBinding.bind(playlistEmptyState);

      // This field is the root itself, so it is taken by cast rather than searched for among the
      // root's children.
      ConstraintLayout playlistParentCl = (ConstraintLayout) rootView;

      return new FragmentPlaylistBinding((ConstraintLayout) rootView, contentRecycler,
          binding_partialProgressPlaylist, binding_playlistEmptyState, playlistParentCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
