/*
 * Binds the item_ott_carrousel layout: inflate creates the tree and passes its root to bind, which
 * finds five required child views by ID and wraps them, with the RelativeLayout root, in an
 * immutable binding. A missing child makes bind throw a NullPointerException naming the first
 * absent ID in lookup order. The root serves twice, as getRoot() and as itemOttCarouselTouch.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttCarrouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, whereas the tablet binding declares the same ID as FXTextView,
   * so code using both bindings sees different types for this field.
   */
  @NonNull
  public final TextView itemOttCarouselDescription;

  @NonNull
  public final FXAspectRatioImageView itemOttCarouselImage;

  @NonNull
  public final LinearLayout itemOttCarouselOverlay;

  @NonNull
  public final ImageView itemOttCarouselPlay;

  @NonNull
  public final FXTextView itemOttCarouselTitle;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout itemOttCarouselTouch;

  private ItemOttCarrouselBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemOttCarouselDescription,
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
  public static ItemOttCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the result is this layout's root, not parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_carrousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttCarrouselBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the code after the labelled block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.item_ott_carousel_description;
      // findChildViewById searches only below the root, and the assigned type is enforced by a
      // cast, so a view of another class under this ID throws ClassCastException.
      TextView itemOttCarouselDescription = ViewBindings.findChildViewById(rootView, id);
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

      // Taken from rootView by cast rather than by lookup, because findChildViewById never matches
      // the root itself. The cast fails if the layout's top element is not a RelativeLayout.
      RelativeLayout itemOttCarouselTouch = (RelativeLayout) rootView;

      return new ItemOttCarrouselBinding((RelativeLayout) rootView, itemOttCarouselDescription,
          itemOttCarouselImage, itemOttCarouselOverlay, itemOttCarouselPlay, itemOttCarouselTitle,
          itemOttCarouselTouch);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
