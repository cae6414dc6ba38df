/*
 * Wraps the playlist_empty_state layout, an image above a text, in an object with one field per
 * view. The inflate methods inflate the layout and then call bind, which can also be called on a
 * view inflated elsewhere. The root ConstraintLayout is itself exposed as emptyStateCL, so that
 * field and getRoot return the same object. Only the image and text children are searched for, and
 * the first one missing is reported by name in a NullPointerException.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.playlists.R;

public final class PlaylistEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyStateCL;

  @NonNull
  public final FXAspectRatioImageView emptyStateIv;

  @NonNull
  public final TextView emptyStateTv;

  /**
   * Reached only through bind, so every field is known to be non-null.
   */
  private PlaylistEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyStateCL, @NonNull FXAspectRatioImageView emptyStateIv,
      @NonNull TextView emptyStateTv) {
    this.rootView = rootView;
    this.emptyStateCL = emptyStateCL;
    this.emptyStateIv = emptyStateIv;
    this.emptyStateTv = emptyStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_empty_state, parent, false);
    // A null parent with attachToParent set to true fails at addView, so callers that attach must
    // pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as emptyStateCL, and it is cast before any lookup, so a root of another
      // type fails with ClassCastException before any missing child is checked.
      ConstraintLayout emptyStateCL = (ConstraintLayout) rootView;

      id = R.id.emptyStateIv;
      FXAspectRatioImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      // Reached only once the image is found; a missing image means this id is never checked.
      id = R.id.emptyStateTv;
      TextView emptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTv == null) {
        break missingId;
      }

      return new PlaylistEmptyStateBinding((ConstraintLayout) rootView, emptyStateCL, emptyStateIv,
          emptyStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
