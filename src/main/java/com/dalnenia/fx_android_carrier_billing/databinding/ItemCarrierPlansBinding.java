/*
 * Binds item_carrier_plans, one plan entry whose root is a RelativeLayout holding a
 * ConstraintLayout and five text views for currency, description, name, often and price. bind
 * looks up the six children in a fixed order and returns a binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. getRoot() returns the RelativeLayout, not the ConstraintLayout, so code sizing or
 * adding the item to a list works with the outer view. Both inflate overloads inflate and then
 * delegate to bind.
 */
package com.dalnenia.fx_android_carrier_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.fx_android_carrier_billing.R;

public final class ItemCarrierPlansBinding implements ViewBinding {
  /** The root view of this layout. */
  private final RelativeLayout rootView;

  /** The view for this layout. */
  public final ConstraintLayout constraintLayout;

  /** The view for this layout. */
  public final TextView textViewPlanCurrency;

  /** The view for this layout. */
  public final TextView textViewPlanDescription;

  /** The view for this layout. */
  public final TextView textViewPlanName;

  /** The view for this layout. */
  public final TextView textViewPlanOften;

  /** The view for this layout. */
  public final TextView textViewPlanPrice;

  private ItemCarrierPlansBinding(RelativeLayout rootView,
                                  ConstraintLayout constraintLayout,
                                  TextView textViewPlanCurrency,
                                  TextView textViewPlanDescription,
                                  TextView textViewPlanName,
                                  TextView textViewPlanOften,
                                  TextView textViewPlanPrice) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textViewPlanCurrency = textViewPlanCurrency;
    this.textViewPlanDescription = textViewPlanDescription;
    this.textViewPlanName = textViewPlanName;
    this.textViewPlanOften = textViewPlanOften;
    this.textViewPlanPrice = textViewPlanPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root; attaching is left to addView. A call
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_carrier_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierPlansBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    // Any failed lookup breaks to the throw below this labelled block, and a full match leaves
    // through the return inside it.
    missingId: {
      id = R.id.constraint_layout;
      // constraint_layout is checked first, so a layout missing both it and a text view reports
      // constraint_layout. If only text_view_plan_often is missing, the four lookups before it
      // succeed and the message names text_view_plan_often.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.text_view_plan_currency;
      TextView textViewPlanCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanCurrency == null) {
        break missingId;
      }

      id = R.id.text_view_plan_description;
      TextView textViewPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanDescription == null) {
        break missingId;
      }

      id = R.id.text_view_plan_name;
      TextView textViewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanName == null) {
        break missingId;
      }

      id = R.id.text_view_plan_often;
      TextView textViewPlanOften = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanOften == null) {
        break missingId;
      }

      id = R.id.text_view_plan_price;
      TextView textViewPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all six lookups succeed. A root of
      // another type therefore throws ClassCastException here, not the missing-view error.
      return new ItemCarrierPlansBinding((RelativeLayout) rootView, constraintLayout,
          textViewPlanCurrency, textViewPlanDescription, textViewPlanName, textViewPlanOften,
          textViewPlanPrice);
    }
    // id still holds the id of the lookup that returned null, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
