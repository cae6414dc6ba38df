/*
 * Wraps the views of the transparent tablet carousel item layout in one object, so callers reach
 * the description, image, overlay, play icon, title and touch area through fields. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind looks up each required child
 * in order and throws on the first one absent before calling the private constructor. The touch
 * area field and getRoot return the same RelativeLayout.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttCarrouselTabletTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXTextView itemOttCarouselDescription;

  @NonNull
  public final FXAspectRatioImageView itemOttCarouselImage;

  @NonNull
  public final LinearLayout itemOttCarouselOverlay;

  @NonNull
  public final ImageView itemOttCarouselPlay;

  @NonNull
  public final FXTextView itemOttCarouselTitle;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemOttCarouselTouch;

  private ItemOttCarrouselTabletTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull FXTextView itemOttCarouselDescription,
      @NonNull FXAspectRatioImageView itemOttCarouselImage,
      @NonNull LinearLayout itemOttCarouselOverlay, @NonNull ImageView itemOttCarouselPlay,
      @NonNull FXTextView itemOttCarouselTitle, @NonNull RelativeLayout itemOttCarouselTouch) {
    this.rootView = rootView;
    this.itemOttCarouselDescription = itemOttCarouselDescription;
    this.itemOttCarouselImage = itemOttCarouselImage;
    this.itemOttCarouselOverlay = itemOttCarouselOverlay;
    this.itemOttCarouselPlay = itemOttCarouselPlay;
    this.itemOttCarouselTitle = itemOttCarouselTitle;
    this.itemOttCarouselTouch = itemOttCarouselTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttCarrouselTabletTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttCarrouselTabletTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching happens through addView below, so the item
    // root, not the parent, goes to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_carrousel_tablet_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttCarrouselTabletTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if the description is found but the image is not, the message names
    // item_ott_carousel_image.
    missingId: {
      id = R.id.item_ott_carousel_description;
      FXTextView itemOttCarouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemOttCarouselDescription == null) {
        break missingId;
      }

      id = R.id.item_ott_carousel_image;
      FXAspectRatioImageView itemOttCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttCarouselImage == null) {
        break missingId;
      }

      id = R.id.item_ott_carousel_overlay;
      LinearLayout itemOttCarouselOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemOttCarouselOverlay == null) {
        break missingId;
      }

      id = R.id.item_ott_carousel_play;
      ImageView itemOttCarouselPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemOttCarouselPlay == null) {
        break missingId;
      }

      id = R.id.item_ott_carousel_title;
      FXTextView itemOttCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttCarouselTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead. A
      // root of any other type throws ClassCastException.
      RelativeLayout itemOttCarouselTouch = (RelativeLayout) rootView;

      return new ItemOttCarrouselTabletTransparentBinding((RelativeLayout) rootView,
          itemOttCarouselDescription, itemOttCarouselImage, itemOttCarouselOverlay,
          itemOttCarouselPlay, itemOttCarouselTitle, itemOttCarouselTouch);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
