/*
 * Inflates or wraps the layout_top_thumbnails_full_featured layout and holds typed references to
 * one image view and two linear layouts under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id and is the only place that calls the private
 * constructor. So every instance has passed the same checks, and the constructor only stores what
 * bind found.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class LayoutTopThumbnailsFullFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dynamicBlockIV;

  @NonNull
  public final LinearLayout playLL;

  @NonNull
  public final LinearLayout showMoreLL;

  private LayoutTopThumbnailsFullFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dynamicBlockIV, @NonNull LinearLayout playLL,
      @NonNull LinearLayout showMoreLL) {
    this.rootView = rootView;
    this.dynamicBlockIV = dynamicBlockIV;
    this.playLL = playLL;
    this.showMoreLL = showMoreLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopThumbnailsFullFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build the root's layout parameters from, so the
    // root's XML layout attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopThumbnailsFullFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added by hand only when attachToParent is true.
    // That case needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_thumbnails_full_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopThumbnailsFullFeaturedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order dynamicBlockIV, playLL, showMoreLL. If both playLL and showMoreLL
      // are absent, only playLL's id reaches the message.
      id = R.id.dynamicBlockIV;
      ImageView dynamicBlockIV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBlockIV == null) {
        break missingId;
      }

      id = R.id.playLL;
      LinearLayout playLL = ViewBindings.findChildViewById(rootView, id);
      if (playLL == null) {
        break missingId;
      }

      id = R.id.showMoreLL;
      LinearLayout showMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLL == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which is separate
      // from the missing-child error below.
      return new LayoutTopThumbnailsFullFeaturedBinding((ConstraintLayout) rootView, dynamicBlockIV,
          playLL, showMoreLL);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
