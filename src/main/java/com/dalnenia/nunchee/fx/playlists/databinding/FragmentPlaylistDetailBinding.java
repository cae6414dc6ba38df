/*
 * Wraps the inflated fragment_playlist_detail layout, a ConstraintLayout root holding a title, a
 * RecyclerView, a stories grid, a moments grid and an included empty-state layout. inflate builds
 * the view tree and passes it to bind. bind looks each required child up by id, wraps the included
 * layout in its own binding, and throws on the first id it cannot find, so a returned instance
 * never has an unresolved field.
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

import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList;
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;
import com.dalnenia.nunchee.fx.playlists.R;

public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final MomentsWidgetsGridList momentsGridWidget;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final PlaylistEmptyStateBinding playlistEmptyState;

  @NonNull
  public final StoriesWidgetsGridList storyGridWidget;

  @NonNull
  public final NuncheeTextView titleTv;

  private FragmentPlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsRv, @NonNull MomentsWidgetsGridList momentsGridWidget,
      @NonNull ConstraintLayout parent, @NonNull PlaylistEmptyStateBinding playlistEmptyState,
      @NonNull StoriesWidgetsGridList storyGridWidget, @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.momentsGridWidget = momentsGridWidget;
    this.parent = parent;
    this.playlistEmptyState = playlistEmptyState;
    this.storyGridWidget = storyGridWidget;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root and
    // makes inflate return the root, not parent. Attachment then happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks whichever lookup is running, so a break here hands the id of the first missing
    // view to the error code below. The checks run in the order itemsRv, momentsGridWidget,
    // playlistEmptyState, storyGridWidget, titleTv.
    missingId: {
      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.momentsGridWidget;
      // The lookup is generic, so its result is cast to the declared type on assignment. A view
      // that carries this id but is of another class fails with ClassCastException instead of
      // reaching the missing-id branch.
      MomentsWidgetsGridList momentsGridWidget = ViewBindings.findChildViewById(rootView, id);
      if (momentsGridWidget == null) {
        break missingId;
      }

      // The parent field is the root view itself, taken by cast rather than by lookup.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.playlistEmptyState;
      View playlistEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (playlistEmptyState == null) {
        break missingId;
      }
      PlaylistEmptyStateBinding binding_playlistEmptyState = PlaylistEmptyStateBinding.bind(playlistEmptyState);

      id = R.id.storyGridWidget;
      StoriesWidgetsGridList storyGridWidget = ViewBindings.findChildViewById(rootView, id);
      if (storyGridWidget == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentPlaylistDetailBinding((ConstraintLayout) rootView, itemsRv,
          momentsGridWidget, parent, binding_playlistEmptyState, storyGridWidget, titleTv);
    }
    // getResourceName turns the numeric id back into its full resource name. A missing titleTv,
    // for example, gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
