/*
 * Binds the layout_item_order_record layout: a CardView root holding eight TextViews that bind
 * resolves by id. Either inflate overload builds the tree and forwards it to bind, which checks
 * the children in declaration order and calls the private constructor only after all eight are
 * found. A missing child raises a NullPointerException naming that resource, so no partly filled
 * binding is ever returned.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.commerce.R;

public final class LayoutItemOrderRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to CardView once every child has been
   * found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView codeTV;

  @NonNull
  public final TextView gatewayNameTV;

  @NonNull
  public final TextView labelCodeTV;

  @NonNull
  public final TextView orderNumberTV;

  @NonNull
  public final TextView orderPaidDateTV;

  @NonNull
  public final TextView payTypeTV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView productPriceTV;

  private LayoutItemOrderRecordBinding(@NonNull CardView rootView, @NonNull TextView codeTV,
      @NonNull TextView gatewayNameTV, @NonNull TextView labelCodeTV,
      @NonNull TextView orderNumberTV, @NonNull TextView orderPaidDateTV,
      @NonNull TextView payTypeTV, @NonNull TextView productNameTV,
      @NonNull TextView productPriceTV) {
    this.rootView = rootView;
    this.codeTV = codeTV;
    this.gatewayNameTV = gatewayNameTV;
    this.labelCodeTV = labelCodeTV;
    this.orderNumberTV = orderNumberTV;
    this.orderPaidDateTV = orderPaidDateTV;
    this.payTypeTV = payTypeTV;
    this.productNameTV = productNameTV;
    this.productPriceTV = productPriceTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the card itself; parent, if
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_item_order_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block exits on the first null with id still set; e.g. if orderPaidDateTV is
    // absent, the four earlier views were found, payTypeTV and the rest are skipped, and the
    // message names orderPaidDateTV.
    missingId: {
      id = R.id.codeTV;
      TextView codeTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTV == null) {
        break missingId;
      }

      id = R.id.gatewayNameTV;
      TextView gatewayNameTV = ViewBindings.findChildViewById(rootView, id);
      if (gatewayNameTV == null) {
        break missingId;
      }

      id = R.id.labelCodeTV;
      TextView labelCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (labelCodeTV == null) {
        break missingId;
      }

      id = R.id.orderNumberTV;
      TextView orderNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTV == null) {
        break missingId;
      }

      id = R.id.orderPaidDateTV;
      TextView orderPaidDateTV = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidDateTV == null) {
        break missingId;
      }

      id = R.id.payTypeTV;
      TextView payTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.productPriceTV;
      TextView productPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTV == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups, so a root that is not a CardView throws
      // ClassCastException instead of a missing-view error.
      return new LayoutItemOrderRecordBinding((CardView) rootView, codeTV, gatewayNameTV,
          labelCodeTV, orderNumberTV, orderPaidDateTV, payTypeTV, productNameTV, productPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
