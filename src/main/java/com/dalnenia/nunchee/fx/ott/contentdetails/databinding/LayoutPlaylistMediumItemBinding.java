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
 * The type Layout playlist medium item binding.
 */
public final class LayoutPlaylistMediumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  @NonNull
  public final TextView thumbnailTitleTV;

  private LayoutPlaylistMediumItemBinding(@NonNull ConstraintLayout rootView,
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
   * Inflate layout playlist medium item binding.
   *
   * @param inflater the inflater
   * @return the layout playlist medium item binding
   */
  @NonNull
  public static LayoutPlaylistMediumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout playlist medium item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout playlist medium item binding
   */
  @NonNull
  public static LayoutPlaylistMediumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so a non-null parent only provides layout params. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_playlist_medium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout playlist medium item binding.
   *
   * @param rootView the root view
   * @return the layout playlist medium item binding
   */
  @NonNull
  public static LayoutPlaylistMediumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Lookups stop at the first missing view, image before title. The NullPointerException below
    // names only that one view.
    missingId: {
      id = R.id.thumbnailIV;
      // In this layout the image must be an FXAspectRatioImageView, otherwise the assignment
      // throws ClassCastException. The thumbnail item binding types the same ID as a plain
      // ImageView.
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailTitleTV;
      TextView thumbnailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitleTV == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutPlaylistMediumItemBinding((ConstraintLayout) rootView, thumbnailIV,
          thumbnailTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
