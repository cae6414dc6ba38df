/*
 * Binds the fragment_tab_plan layout, whose ConstraintLayout root doubles as the background field,
 * to a ScrollView, an ImageView, five TextViews and five plain Views found by id. The inflate
 * overloads create the tree and pass it to bind; bind searches the twelve children in a fixed
 * order and builds the binding only when all are present. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.commerce.R;

public final class FragmentTabPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root instead of searching for a
   * child with this name.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Typed as plain View, like the four view_ fields below, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View layoutHeaderColor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRegularTime;

  @NonNull
  public final View viewBorderBackground;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewWhite;

  private FragmentTabPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView imgCheck,
      @NonNull View layoutHeaderColor, @NonNull ScrollView scrollView,
      @NonNull TextView txtCurrency, @NonNull TextView txtDescription, @NonNull TextView txtMonth,
      @NonNull TextView txtPrice, @NonNull TextView txtRegularTime,
      @NonNull View viewBorderBackground, @NonNull View viewSeparator, @NonNull View viewShadow,
      @NonNull View viewWhite) {
    this.rootView = rootView;
    this.background = background;
    this.imgCheck = imgCheck;
    this.layoutHeaderColor = layoutHeaderColor;
    this.scrollView = scrollView;
    this.txtCurrency = txtCurrency;
    this.txtDescription = txtDescription;
    this.txtMonth = txtMonth;
    this.txtPrice = txtPrice;
    this.txtRegularTime = txtRegularTime;
    this.viewBorderBackground = viewBorderBackground;
    this.viewSeparator = viewSeparator;
    this.viewShadow = viewShadow;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout's root; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_tab_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken directly from the argument; if the root is not a ConstraintLayout this cast throws
      // ClassCastException before any child is searched.
      ConstraintLayout background = (ConstraintLayout) rootView;
      // Each assignment to id precedes its lookup, so at a break id names the child just missed;
      // e.g. if txt_price is absent, txt_currency through txt_month have been found and
      // txt_regular_time onwards are never searched.
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_header_color;
      View layoutHeaderColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderColor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_regular_time;
      TextView txtRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRegularTime == null) {
        break missingId;
      }

      id = R.id.view_border_background;
      View viewBorderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderBackground == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed twice, once as rootView
      // and once as background.
      return new FragmentTabPlanBinding((ConstraintLayout) rootView, background, imgCheck,
          layoutHeaderColor, scrollView, txtCurrency, txtDescription, txtMonth, txtPrice,
          txtRegularTime, viewBorderBackground, viewSeparator, viewShadow, viewWhite);
    }
    // getResourceName converts the id left by the break into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
