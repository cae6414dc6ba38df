package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Layout playlist poster item binding.
 */
public final class LayoutPlaylistPosterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  private LayoutPlaylistPosterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FXAspectRatioImageView thumbnailIV) {
    this.rootView = rootView;
    this.thumbnailIV = thumbnailIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout playlist poster item binding.
   *
   * @param inflater the inflater
   * @return the layout playlist poster item binding
   */
  @NonNull
  public static LayoutPlaylistPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout playlist poster item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout playlist poster item binding
   */
  @NonNull
  public static LayoutPlaylistPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached: a non-null parent only supplies layout params. If attachToParent is
    // true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_playlist_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout playlist poster item binding.
   *
   * @param rootView the root view
   * @return the layout playlist poster item binding
   */
  @NonNull
  public static LayoutPlaylistPosterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      // Only the image is required here. Unlike the backdrop and medium bindings, this binding
      // exposes no title view.
      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutPlaylistPosterItemBinding((ConstraintLayout) rootView, thumbnailIV);
    }
    // With a single lookup, id can only be the image ID when this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
