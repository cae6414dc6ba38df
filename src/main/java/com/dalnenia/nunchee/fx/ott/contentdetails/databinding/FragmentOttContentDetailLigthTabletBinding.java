/*
 * Gives typed access to the overlay and play views of the tablet content-detail layout. The
 * inflate overloads create the layout and pass its root to bind, and bind can also wrap a view
 * inflated elsewhere. bind builds an instance only when both required IDs are found under a
 * RelativeLayout root.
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

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailLigthTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemOttCarouselOverlay;

  @NonNull
  public final ImageView itemOttCarouselPlay;

  private FragmentOttContentDetailLigthTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemOttCarouselOverlay, @NonNull ImageView itemOttCarouselPlay) {
    this.rootView = rootView;
    this.itemOttCarouselOverlay = itemOttCarouselOverlay;
    this.itemOttCarouselPlay = itemOttCarouselPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailLigthTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailLigthTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned for binding. The parent only
    // supplies layout params, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_ligth_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailLigthTabletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID being looked up. If the overlay is found but the play view is not,
      // the exception names item_ott_carousel_play.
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

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new FragmentOttContentDetailLigthTabletBinding((RelativeLayout) rootView,
          itemOttCarouselOverlay, itemOttCarouselPlay);
    }
    // The numeric ID is turned into its resource name so that the thrown message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
