/*
 * Binds the fragment_video_exoplayer layout, a ConstraintLayout root with a MediaRouteButton, a
 * media3 PlayerView and an included next-video panel. The panel is exposed as a nested
 * ItemNextVideoMainBinding rather than a plain View. bind therefore succeeds only when this
 * layout's three children and the panel's four children are all present.
 */
package com.fx.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fx.exoplayer.R;

public final class FragmentVideoExoplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton chromecastMRB;

  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * Nested binding for the included panel; its getRoot returns the panel view itself.
   */
  @NonNull
  public final ItemNextVideoMainBinding nextVideoContainer;

  private FragmentVideoExoplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaRouteButton chromecastMRB, @NonNull PlayerView exoPlayerView,
      @NonNull ItemNextVideoMainBinding nextVideoContainer) {
    this.rootView = rootView;
    this.chromecastMRB = chromecastMRB;
    this.exoPlayerView = exoPlayerView;
    this.nextVideoContainer = nextVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, addView is used instead of letting inflate attach, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoExoplayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chromecastMRB;
      MediaRouteButton chromecastMRB = ViewBindings.findChildViewById(rootView, id);
      if (chromecastMRB == null) {
        break missingId;
      }

      // The resource IDs here are snake case while the fields are camel case, so searches for the
      // ID must use exo_player_view and next_video_container.
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.next_video_container;
      View nextVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoContainer == null) {
        break missingId;
      }
      // Binding the panel delegates to the nested class. A missing panel child throws from inside
      // that bind with the panel view's ID, not through the missingId block here.
      ItemNextVideoMainBinding binding_nextVideoContainer = ItemNextVideoMainBinding.bind(nextVideoContainer);

      return new FragmentVideoExoplayerBinding((ConstraintLayout) rootView, chromecastMRB,
          exoPlayerView, binding_nextVideoContainer);
    }
    // Reached only from the three breaks above, so id is one of chromecastMRB, exo_player_view or
    // next_video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
