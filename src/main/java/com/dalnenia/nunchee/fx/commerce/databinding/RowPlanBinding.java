/*
 * Binds the row_plan layout: a RelativeLayout root, exposed both through getRoot and as
 * layoutHeader, plus an ImageView, five TextViews and a LinearLayout found by id. inflate builds
 * the tree and calls bind, which resolves the children in a fixed order and constructs the binding
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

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

import com.dalnenia.nunchee.fx.commerce.R;

public final class RowPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Always the same object as rootView, since bind casts the root rather than looking up a child
   * for it.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRegularTime;

  @NonNull
  public final TextView txtSeparator;

  @NonNull
  public final LinearLayout viewFirts;

  private RowPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView txtCurrency,
      @NonNull TextView txtMonth, @NonNull TextView txtPrice, @NonNull TextView txtRegularTime,
      @NonNull TextView txtSeparator, @NonNull LinearLayout viewFirts) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutHeader = layoutHeader;
    this.txtCurrency = txtCurrency;
    this.txtMonth = txtMonth;
    this.txtPrice = txtPrice;
    this.txtRegularTime = txtRegularTime;
    this.txtSeparator = txtSeparator;
    this.viewFirts = viewFirts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left unattached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the row root itself; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // This cast comes after img_check is found, so a root lacking img_check reports that missing
      // id even if it is not a RelativeLayout; otherwise a root of another type throws
      // ClassCastException here.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;
      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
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

      id = R.id.txt_separator;
      TextView txtSeparator = ViewBindings.findChildViewById(rootView, id);
      if (txtSeparator == null) {
        break missingId;
      }

      // The last lookup; e.g. if every other child exists but view_firts does not, id is
      // R.id.view_firts at the break and the message names it.
      id = R.id.view_firts;
      LinearLayout viewFirts = ViewBindings.findChildViewById(rootView, id);
      if (viewFirts == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // layoutHeader.
      return new RowPlanBinding((RelativeLayout) rootView, imgCheck, layoutHeader, txtCurrency,
          txtMonth, txtPrice, txtRegularTime, txtSeparator, viewFirts);
    }
    // getResourceName turns the id left by the break into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
