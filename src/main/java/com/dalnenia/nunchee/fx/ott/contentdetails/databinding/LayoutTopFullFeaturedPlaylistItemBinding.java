package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Layout top full featured playlist item binding.
 */
public final class LayoutTopFullFeaturedPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullFeaturedDescriptionTV;

  @NonNull
  public final ImageView fullFeaturedIV;

  @NonNull
  public final FrameLayout fullFeaturedImageWrapperFL;

  @NonNull
  public final TextView fullFeaturedTitleTV;

  private LayoutTopFullFeaturedPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullFeaturedDescriptionTV, @NonNull ImageView fullFeaturedIV,
      @NonNull FrameLayout fullFeaturedImageWrapperFL, @NonNull TextView fullFeaturedTitleTV) {
    this.rootView = rootView;
    this.fullFeaturedDescriptionTV = fullFeaturedDescriptionTV;
    this.fullFeaturedIV = fullFeaturedIV;
    this.fullFeaturedImageWrapperFL = fullFeaturedImageWrapperFL;
    this.fullFeaturedTitleTV = fullFeaturedTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout top full featured playlist item binding.
   *
   * @param inflater the inflater
   * @return the layout top full featured playlist item binding
   */
  @NonNull
  public static LayoutTopFullFeaturedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout top full featured playlist item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout top full featured playlist item binding
   */
  @NonNull
  public static LayoutTopFullFeaturedPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so a given parent only provides layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_top_full_featured_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout top full featured playlist item binding.
   *
   * @param rootView the root view
   * @return the layout top full featured playlist item binding
   */
  @NonNull
  public static LayoutTopFullFeaturedPlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The description is looked up first, then the image, wrapper and title. A missing title is
    // reported only when the other three exist.
    missingId: {
      id = R.id.fullFeaturedDescriptionTV;
      TextView fullFeaturedDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (fullFeaturedDescriptionTV == null) {
        break missingId;
      }

      // fullFeaturedIV and fullFeaturedImageWrapperFL are distinct required IDs, and both must be
      // in the layout.
      id = R.id.fullFeaturedIV;
      ImageView fullFeaturedIV = ViewBindings.findChildViewById(rootView, id);
      if (fullFeaturedIV == null) {
        break missingId;
      }

      id = R.id.fullFeaturedImageWrapperFL;
      FrameLayout fullFeaturedImageWrapperFL = ViewBindings.findChildViewById(rootView, id);
      if (fullFeaturedImageWrapperFL == null) {
        break missingId;
      }

      // Title and description are both TextView, so only their IDs tell them apart. If the IDs
      // were swapped in the layout, binding would still succeed without error.
      id = R.id.fullFeaturedTitleTV;
      TextView fullFeaturedTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fullFeaturedTitleTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here.
      return new LayoutTopFullFeaturedPlaylistItemBinding((ConstraintLayout) rootView,
          fullFeaturedDescriptionTV, fullFeaturedIV, fullFeaturedImageWrapperFL,
          fullFeaturedTitleTV);
    }
    // The failing ID is turned into its resource name, so the message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
