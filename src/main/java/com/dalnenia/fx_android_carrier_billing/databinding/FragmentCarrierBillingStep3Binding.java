/*
 * Binds fragment_carrier_billing_step3, a FrameLayout root holding an action button, an SMS number
 * EditText, two images, a LinearLayout and a text view. bind looks up six child ids in a fixed
 * order and throws a NullPointerException naming the first missing one. Only when all six are
 * found does it cast the root and build the binding. Both inflate overloads inflate the layout and
 * then go through bind, so a layout edit that drops any of these ids makes every inflate call
 * throw.
 */
package com.dalnenia.fx_android_carrier_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentCarrierBillingStep3Binding implements ViewBinding {
  /** The root view of this layout. */
  private final FrameLayout rootView;

  /** The view for this layout. */
  public final NuncheeButton cardViewButtonAction;

  /** The view for this layout. */
  public final EditText editTextSmsNumber;

  /** The view for this layout. */
  public final ImageView imageView;

  /** The view for this layout. */
  public final ImageView imageViewHeader;

  /** The view for this layout. */
  public final LinearLayout linearLayout;

  /** The view for this layout. */
  public final TextView textViewAbout;

  private FragmentCarrierBillingStep3Binding(FrameLayout rootView,
                                             NuncheeButton cardViewButtonAction,
                                             EditText editTextSmsNumber, ImageView imageView,
                                             ImageView imageViewHeader, LinearLayout linearLayout,
                                             TextView textViewAbout) {
    this.rootView = rootView;
    this.cardViewButtonAction = cardViewButtonAction;
    this.editTextSmsNumber = editTextSmsNumber;
    this.imageView = imageView;
    this.imageViewHeader = imageViewHeader;
    this.linearLayout = linearLayout;
    this.textViewAbout = textViewAbout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCarrierBillingStep3Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params and stays
    // detached.
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  public static FragmentCarrierBillingStep3Binding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by the addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carrier_billing_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarrierBillingStep3Binding bind(View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    // A break from any check skips the return and lands on the throw that follows this labelled
    // block.
    missingId: {
      id = R.id.card_view_button_action;
      // Lookups go in this order: button, SMS field, image_view, header, linearLayout, text. If
      // the SMS field is absent, for example, the lookup stops there and the error names
      // edit_text_sms_number, whatever the later views are.
      NuncheeButton cardViewButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonAction == null) {
        break missingId;
      }

      id = R.id.edit_text_sms_number;
      EditText editTextSmsNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSmsNumber == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_about;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      // This is reached only with all six views non-null. The FrameLayout cast of the root happens
      // after the lookups, so a root of another type throws ClassCastException here.
      return new FragmentCarrierBillingStep3Binding((FrameLayout) rootView, cardViewButtonAction,
          editTextSmsNumber, imageView, imageViewHeader, linearLayout, textViewAbout);
    }
    // id keeps the value assigned just before the failed lookup, and getResourceName expands it
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
