package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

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
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Layout playlist backdrop item binding.
 */
public final class LayoutPlaylistBackdropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  @NonNull
  public final TextView thumbnailTitleTV;

  private LayoutPlaylistBackdropItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FXAspectRatioImageView thumbnailIV, @NonNull TextView thumbnailTitleTV) {
    this.rootView = rootView;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailTitleTV = thumbnailTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout playlist backdrop item binding.
   *
   * @param inflater the inflater
   * @return the layout playlist backdrop item binding
   */
  @NonNull
  public static LayoutPlaylistBackdropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout playlist backdrop item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout playlist backdrop item binding
   */
  @NonNull
  public static LayoutPlaylistBackdropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, as in the other bindings: a given parent only lends layout params.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_playlist_backdrop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout playlist backdrop item binding.
   *
   * @param rootView the root view
   * @return the layout playlist backdrop item binding
   */
  @NonNull
  public static LayoutPlaylistBackdropItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The image is checked before the title, so when both are missing only the image ID appears in
    // the error.
    missingId: {
      // thumbnailIV and thumbnailTitleTV are the same R.id names used by the medium and thumbnail
      // item bindings, so they resolve to the same ID values.
      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailTitleTV;
      TextView thumbnailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitleTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new LayoutPlaylistBackdropItemBinding((ConstraintLayout) rootView, thumbnailIV,
          thumbnailTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
