/*
 * Gives typed access to the views of the drawer_layout_sub_item_constraint layout: a
 * ConstraintLayout root with an arrow image, three RelativeLayouts, an icon and a title. Both
 * inflate calls build the view tree and pass its root to bind. bind looks up each required child
 * by id in a fixed order and fails on the first one that is absent. Only after every lookup
 * succeeds does it build the holder, whose fields are final and set once.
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

public final class DrawerLayoutSubItemConstraintBinding implements ViewBinding {
        /**
         * Root of the bound tree; getRoot returns it, and every bound child sits beneath it.
         */
        @NonNull
        private final ConstraintLayout rootView;

                @NonNull
public final ImageView imageViewArrow;

                @NonNull
public final RelativeLayout itemDrawerSelected;

                @NonNull
public final RelativeLayout itemDrawerSelectedIndicator;

                @NonNull
public final RelativeLayout itemDrawerSeparator;

                @NonNull
public final ImageView navigationIcon;

                @NonNull
public final TextView navigationTitle;
  
  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DrawerLayoutSubItemConstraintBinding(@NonNull ConstraintLayout rootView,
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
public static DrawerLayoutSubItemConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

              @NonNull
public static DrawerLayoutSubItemConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the layout's own root, which bind needs. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.drawer_layout_sub_item_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static DrawerLayoutSubItemConstraintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both item_drawer_selected and navigation_title
      // are absent, the exception names item_drawer_selected.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DrawerLayoutSubItemConstraintBinding((ConstraintLayout) rootView, imageViewArrow,
          itemDrawerSelected, itemDrawerSelectedIndicator, itemDrawerSeparator, navigationIcon,
          navigationTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
