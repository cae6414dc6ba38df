/*
 * Binds the item_ott_carrousel_tablet layout, using the same IDs and field names as the phone
 * carousel binding but typing its description as FXTextView. inflate builds the tree and passes it
 * to bind, which looks up five children in order. On the first absent ID it throws a
 * NullPointerException naming that ID; otherwise it wraps the children with the RelativeLayout
 * root. The root doubles as itemOttCarouselTouch.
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

public final class ItemOttCarrouselTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FXTextView here, so this layout must place an FXTextView or a subclass under the ID;
   * the lookup's cast rejects anything else with ClassCastException.
   */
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
   * Same object as getRoot(): bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout itemOttCarouselTouch;

  /**
   * Private; bind builds an instance only after all five lookups succeed, so no field is ever
   * null.
   */
  private ItemOttCarrouselTabletBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOttCarrouselTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttCarrouselTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root. With
    // attachToParent true, parent must be non-null and receives the view before bind runs, so a
    // bind failure leaves the view attached.
    View root = inflater.inflate(R.layout.item_ott_carrousel_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttCarrouselTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow a fixed order. If, say, both the image and title IDs are absent, the
      // image is reported because it is tried first.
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

      // The root is taken by cast because findChildViewById searches only the root's descendants
      // and would never return the root itself.
      RelativeLayout itemOttCarouselTouch = (RelativeLayout) rootView;

      return new ItemOttCarrouselTabletBinding((RelativeLayout) rootView,
          itemOttCarouselDescription, itemOttCarouselImage, itemOttCarouselOverlay,
          itemOttCarouselPlay, itemOttCarouselTitle, itemOttCarouselTouch);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
