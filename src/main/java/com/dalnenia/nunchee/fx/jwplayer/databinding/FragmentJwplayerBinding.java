/*
 * Ties the views of the fragment_jwplayer layout to typed fields: inflate builds the view tree,
 * and bind finds the cast button, the next-video container and the player view under the root. The
 * container is wrapped in its own ItemNextVideoBinding, so its inner views are checked as well,
 * and any missing view ends binding with an exception.
 */
package com.dalnenia.nunchee.fx.jwplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwplayer.pub.view.JWPlayerView;
import com.dalnenia.nunchee.fx.jwplayer.R;

/**
 * A view binding class for the layout {@code fragment_jwplayer.xml}.
 *
 * @see ItemNextVideoBinding
 */
public final class FragmentJwplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton chromecastMRB;

  @NonNull
  public final ItemNextVideoBinding nextVideoContainer;

  @NonNull
  public final JWPlayerView playerJWV;

  private FragmentJwplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaRouteButton chromecastMRB, @NonNull ItemNextVideoBinding nextVideoContainer,
      @NonNull JWPlayerView playerJWV) {
    this.rootView = rootView;
    this.chromecastMRB = chromecastMRB;
    this.nextVideoContainer = nextVideoContainer;
    this.playerJWV = playerJWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJwplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJwplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so bind receives the layout's
    // own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_jwplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJwplayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so after a break id names the missing view; for
    // example, if chromecastMRB is found but nextVideoContainer is not, the message names
    // nextVideoContainer.
    missingId: {
      id = R.id.chromecastMRB;
      MediaRouteButton chromecastMRB = ViewBindings.findChildViewById(rootView, id);
      if (chromecastMRB == null) {
        break missingId;
      }

      id = R.id.nextVideoContainer;
      View nextVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoContainer == null) {
        break missingId;
      }
      // ItemNextVideoBinding.bind throws its own exception if any of the item's four views is
      // missing, before playerJWV is checked.
      ItemNextVideoBinding binding__nextVideoContainer = ItemNextVideoBinding.bind(nextVideoContainer);

      id = R.id.playerJWV;
      JWPlayerView playerJWV = ViewBindings.findChildViewById(rootView, id);
      if (playerJWV == null) {
        break missingId;
      }

      return new FragmentJwplayerBinding((ConstraintLayout) rootView, chromecastMRB, binding__nextVideoContainer, playerJWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
