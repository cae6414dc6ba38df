package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Item video selection binding.
 */
public final class ItemVideoSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemVideoSelectionImage;

  @NonNull
  public final ImageView itemVideoSelectionPlay;

  @NonNull
  public final FXTextView itemVideoSelectionSubtitle;

  @NonNull
  public final FXTextView itemVideoSelectionTitle;

  private ItemVideoSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioImageView itemVideoSelectionImage,
      @NonNull ImageView itemVideoSelectionPlay,
      @NonNull FXTextView itemVideoSelectionSubtitle,
      @NonNull FXTextView itemVideoSelectionTitle) {
    this.rootView = rootView;
    this.itemVideoSelectionImage = itemVideoSelectionImage;
    this.itemVideoSelectionPlay = itemVideoSelectionPlay;
    this.itemVideoSelectionSubtitle = itemVideoSelectionSubtitle;
    this.itemVideoSelectionTitle = itemVideoSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item video selection binding.
   *
   * @param inflater the inflater
   * @return the item video selection binding
   */
  @NonNull
  public static ItemVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item video selection binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item video selection binding
   */
  @NonNull
  public static ItemVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item video selection binding.
   *
   * @param rootView the root view
   * @return the item video selection binding
   */
  @NonNull
  public static ItemVideoSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first absent view. Only that view is reported,
    // even if several are missing, and later views are never searched.
    missingId: {
      id = R.id.item_videoSelection_image;
      FXAspectRatioImageView itemVideoSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionImage == null) {
        break missingId;
      }

      id = R.id.item_videoSelection_play;
      ImageView itemVideoSelectionPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionPlay == null) {
        break missingId;
      }

      // Subtitle and title are both FXTextView, so only their IDs tell them apart. If the two IDs
      // were exchanged in the layout, binding would still succeed without error.
      id = R.id.item_videoSelection_subtitle;
      FXTextView itemVideoSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_videoSelection_title;
      FXTextView itemVideoSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ItemVideoSelectionBinding((LinearLayout) rootView, itemVideoSelectionImage,
          itemVideoSelectionPlay, itemVideoSelectionSubtitle, itemVideoSelectionTitle);
    }
    // id holds the ID whose lookup failed. Its resource name, not the number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
