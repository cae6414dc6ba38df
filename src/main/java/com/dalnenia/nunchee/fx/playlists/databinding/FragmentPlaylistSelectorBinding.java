/*
 * Wraps the inflated fragment_playlist_selector layout, a ConstraintLayout root with a
 * RecyclerView and an included empty-state layout. inflate creates the views and delegates to
 * bind. bind finds each child by id and throws naming the first one it cannot find.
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

public final class FragmentPlaylistSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaylistEmptyStateBinding playlistEmptyState;

  @NonNull
  public final RecyclerView playlistRV;

  private FragmentPlaylistSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaylistEmptyStateBinding playlistEmptyState, @NonNull RecyclerView playlistRV) {
    this.rootView = rootView;
    this.playlistEmptyState = playlistEmptyState;
    this.playlistRV = playlistRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params and is attached afterwards by
    // hand. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break leaves it on the missing view.
    // playlistEmptyState is checked before playlistRV.
    missingId: {
      id = R.id.playlistEmptyState;
      View playlistEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (playlistEmptyState == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by its own binding before
      // playlistRV is looked up.
      PlaylistEmptyStateBinding binding_playlistEmptyState = PlaylistEmptyStateBinding.bind(playlistEmptyState);

      id = R.id.playlistRV;
      RecyclerView playlistRV = ViewBindings.findChildViewById(rootView, id);
      if (playlistRV == null) {
        break missingId;
      }

      return new FragmentPlaylistSelectorBinding((ConstraintLayout) rootView,
          binding_playlistEmptyState, playlistRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
