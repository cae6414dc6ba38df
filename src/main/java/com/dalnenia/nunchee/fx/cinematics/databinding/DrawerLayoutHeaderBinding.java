/*
 * Binds the drawer_layout_header layout: a ConstraintLayout root with two ImageViews, a
 * RelativeLayout container and two FXTextViews. The inflate overloads produce a root view and hand
 * it to bind, which resolves the five children by id in a fixed order. A binding exists only when
 * all five are found, so its public fields are never null. A missing id ends the lookups and
 * raises a NullPointerException carrying that id's resource name.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class DrawerLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once from bind's checked lookups, so callers cannot
   * reassign them.
   */
  @NonNull
  public final ImageView itemDrawerHeaderBackgroundImage;

  @NonNull
  public final ImageView itemDrawerHeaderImage;

  @NonNull
  public final RelativeLayout itemDrawerHeaderParentContainer;

  @NonNull
  public final FXTextView itemDrawerHeaderSubTitle;

  @NonNull
  public final FXTextView itemDrawerHeaderTitle;

  /**
   * The constructor is private and reached only from bind after every view has been found.
   */
  private DrawerLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDrawerHeaderBackgroundImage, @NonNull ImageView itemDrawerHeaderImage,
      @NonNull RelativeLayout itemDrawerHeaderParentContainer,
      @NonNull FXTextView itemDrawerHeaderSubTitle, @NonNull FXTextView itemDrawerHeaderTitle) {
    this.rootView = rootView;
    this.itemDrawerHeaderBackgroundImage = itemDrawerHeaderBackgroundImage;
    this.itemDrawerHeaderImage = itemDrawerHeaderImage;
    this.itemDrawerHeaderParentContainer = itemDrawerHeaderParentContainer;
    this.itemDrawerHeaderSubTitle = itemDrawerHeaderSubTitle;
    this.itemDrawerHeaderTitle = itemDrawerHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the header root itself. Attaching happens by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutHeaderBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the exception can report which one failed.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if
    // item_drawer_header_subTitle is absent: both images and the container are found, id is left
    // at R.id.item_drawer_header_subTitle, and the title lookup never runs.
    missingId: {
      id = R.id.item_drawer_header_background_image;
      ImageView itemDrawerHeaderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_image;
      ImageView itemDrawerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_parent_container;
      RelativeLayout itemDrawerHeaderParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderParentContainer == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_subTitle;
      FXTextView itemDrawerHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_title;
      FXTextView itemDrawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DrawerLayoutHeaderBinding((ConstraintLayout) rootView,
          itemDrawerHeaderBackgroundImage, itemDrawerHeaderImage, itemDrawerHeaderParentContainer,
          itemDrawerHeaderSubTitle, itemDrawerHeaderTitle);
    }
    // Turns the failing int id into its full resource name, so the exception shows which view is
    // absent instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
