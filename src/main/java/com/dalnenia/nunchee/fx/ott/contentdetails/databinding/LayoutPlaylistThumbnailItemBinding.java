package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Layout playlist thumbnail item binding.
 */
public final class LayoutPlaylistThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playlistSelectedOverlayFL;

  @NonNull
  public final ImageView thumbnailIV;

  @NonNull
  public final TextView thumbnailTitleTV;

  private LayoutPlaylistThumbnailItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playlistSelectedOverlayFL, @NonNull ImageView thumbnailIV,
      @NonNull TextView thumbnailTitleTV) {
    this.rootView = rootView;
    this.playlistSelectedOverlayFL = playlistSelectedOverlayFL;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailTitleTV = thumbnailTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout playlist thumbnail item binding.
   *
   * @param inflater the inflater
   * @return the layout playlist thumbnail item binding
   */
  @NonNull
  public static LayoutPlaylistThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout playlist thumbnail item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout playlist thumbnail item binding
   */
  @NonNull
  public static LayoutPlaylistThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only lends layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_playlist_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout playlist thumbnail item binding.
   *
   * @param rootView the root view
   * @return the layout playlist thumbnail item binding
   */
  @NonNull
  public static LayoutPlaylistThumbnailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The order is overlay, image, then title. The first absent view ends the search and is the
    // only one named in the error.
    missingId: {
      id = R.id.playlistSelectedOverlayFL;
      FrameLayout playlistSelectedOverlayFL = ViewBindings.findChildViewById(rootView, id);
      if (playlistSelectedOverlayFL == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      // Here thumbnailIV is bound as a plain ImageView. The backdrop, medium and poster bindings
      // type the same ID as FXAspectRatioImageView.
      ImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailTitleTV;
      TextView thumbnailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitleTV == null) {
        break missingId;
      }

      // Unlike those ConstraintLayout items, this root must be a FrameLayout. Any other type
      // throws ClassCastException.
      return new LayoutPlaylistThumbnailItemBinding((FrameLayout) rootView,
          playlistSelectedOverlayFL, thumbnailIV, thumbnailTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
