/*
 * Binds the drawer_layout_item_constraint layout: a ConstraintLayout root with two ImageViews,
 * three RelativeLayouts and a TextView. It shares five ids with DrawerLayoutItemBinding and adds
 * image_view_arrow. It types the separator as a plain RelativeLayout and the title as a TextView.
 * bind resolves all six children in order and returns a binding only when every lookup succeeds;
 * the first failure becomes a NullPointerException naming that id.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class DrawerLayoutItemConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final RelativeLayout itemDrawerSelected;

  @NonNull
  public final RelativeLayout itemDrawerSelectedIndicator;

  /**
   * Typed as RelativeLayout here, while the same id is an FXAspectRatioRelativeLayout in
   * DrawerLayoutItemBinding. Each binding casts to its own type, so the two layouts must keep
   * these classes in step with the bindings.
   */
  @NonNull
  public final RelativeLayout itemDrawerSeparator;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView navigationTitle;

  /**
   * The constructor is private and is called only from bind with views already checked for null.
   */
  private DrawerLayoutItemConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull RelativeLayout itemDrawerSelected,
      @NonNull RelativeLayout itemDrawerSelectedIndicator,
      @NonNull RelativeLayout itemDrawerSeparator, @NonNull ImageView navigationIcon,
      @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.itemDrawerSelected = itemDrawerSelected;
    this.itemDrawerSelectedIndicator = itemDrawerSelectedIndicator;
    this.itemDrawerSeparator = itemDrawerSeparator;
    this.navigationIcon = navigationIcon;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutItemConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutItemConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.drawer_layout_item_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutItemConstraintBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved so the throw can report it.
    int id;
    // Lookups stop at the first null and jump to the throw. If image_view_arrow is absent, the
    // very first lookup fails, the other five are never tried, and the message names
    // image_view_arrow even when other ids are gone too.
    missingId: {
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.item_drawer_selected;
      RelativeLayout itemDrawerSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSelected == null) {
        break missingId;
      }

      id = R.id.item_drawer_selectedIndicator;
      RelativeLayout itemDrawerSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.item_drawer_separator;
      RelativeLayout itemDrawerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout at the
      // layout's top.
      return new DrawerLayoutItemConstraintBinding((ConstraintLayout) rootView, imageViewArrow,
          itemDrawerSelected, itemDrawerSelectedIndicator, itemDrawerSeparator, navigationIcon,
          navigationTitle);
    }
    // Turns the failing int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
