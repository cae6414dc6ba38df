/*
 * Holds the views of the item_whats_new_page layout as final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout, add it to a parent if asked, and
 * pass the root to bind. bind looks up each required child, casts the root, and either builds the
 * holder or throws an error naming the first child it could not find. The constructor is private
 * and only bind calls it, after every lookup has passed, so an existing holder has every field
 * set.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class ItemWhatsNewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Guideline imageGuide;

  @NonNull
  public final ImageView imageIv;

  /**
   * This is the same object as the root, taken by casting rootView rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView testIv;

  @NonNull
  public final TextView titleTv;

  private ItemWhatsNewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull Guideline imageGuide, @NonNull ImageView imageIv,
      @NonNull ConstraintLayout parent, @NonNull ImageView testIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.imageGuide = imageGuide;
    this.imageIv = imageIv;
    this.parent = parent;
    this.testIv = testIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The view comes back detached, and its root layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static ItemWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so the value returned
    // is the inflated root rather than the parent. The parent is still passed so that the root's
    // layout parameters are built for it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whats_new_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView. rootView itself must be a ConstraintLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static ItemWhatsNewPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_guide;
      Guideline imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.testIv;
      ImageView testIv = ViewBindings.findChildViewById(rootView, id);
      if (testIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemWhatsNewPageBinding((ConstraintLayout) rootView, descriptionTv, imageGuide,
          imageIv, parent, testIv, titleTv);
    }
    // Example: if imageIv is absent, id still holds R.id.imageIv when the block exits. The message
    // then ends with that id's full resource name, in package:id/imageIv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
