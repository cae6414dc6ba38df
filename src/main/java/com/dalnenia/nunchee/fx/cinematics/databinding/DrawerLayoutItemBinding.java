/*
 * Binds the drawer_layout_item layout: a RelativeLayout root with two RelativeLayouts, an
 * FXAspectRatioRelativeLayout, an ImageView and an FXTextView, held in final public fields. Both
 * inflate overloads feed bind, which resolves the five children by id in a fixed order. It
 * constructs the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class DrawerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemDrawerSelected;

  @NonNull
  public final RelativeLayout itemDrawerSelectedIndicator;

  /**
   * Unlike DrawerLayoutItemConstraintBinding, which types this id as a plain RelativeLayout, bind
   * assigns the lookup to FXAspectRatioRelativeLayout. Any other view class here fails the cast.
   */
  @NonNull
  public final FXAspectRatioRelativeLayout itemDrawerSeparator;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final FXTextView navigationTitle;

  private DrawerLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemDrawerSelected,
      @NonNull RelativeLayout itemDrawerSelectedIndicator,
      @NonNull FXAspectRatioRelativeLayout itemDrawerSeparator, @NonNull ImageView navigationIcon,
      @NonNull FXTextView navigationTitle) {
    this.rootView = rootView;
    this.itemDrawerSelected = itemDrawerSelected;
    this.itemDrawerSelectedIndicator = itemDrawerSelectedIndicator;
    this.itemDrawerSeparator = itemDrawerSeparator;
    this.navigationIcon = navigationIcon;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.drawer_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any null lookup breaks out to the throw. For example, if navigation_icon is absent: the
    // first three views are found, id holds R.id.navigation_icon, and navigation_title is not
    // checked.
    missingId: {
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
      FXAspectRatioRelativeLayout itemDrawerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      FXTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new DrawerLayoutItemBinding((RelativeLayout) rootView, itemDrawerSelected,
          itemDrawerSelectedIndicator, itemDrawerSeparator, navigationIcon, navigationTitle);
    }
    // Converts the int id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
