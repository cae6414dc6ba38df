/*
 * Holds typed references to the views of fragment_carrier_billing_step1: a button, a country code
 * picker, a number field, two images, a LinearLayout, a text view and a plain view. bind looks up
 * eight child ids in a fixed order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. framelayoutMainContainer is not
 * looked up; it is the root cast to FrameLayout. getRoot() and that field therefore return the
 * same view. Both inflate overloads inflate the layout and then hand the result to bind.
 */
package com.dalnenia.fx_android_carrier_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.CountryCodePicker;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentCarrierBillingStep1Binding implements ViewBinding {
  /** The root view of this layout. */
  private final FrameLayout rootView;

  /** The view for this layout. */
  public final NuncheeButton cardViewButton;

  /** The view for this layout. */
  public final CountryCodePicker codePicker;

  /** The view for this layout. */
  public final AppCompatEditText editTextCarrierNumber;

  /** The view for this layout. */
  public final FrameLayout framelayoutMainContainer;

  /** The view for this layout. */
  public final ImageView imageViewHeader;

  /** The view for this layout. */
  public final ImageView imageViewPhone;

  /** The view for this layout. */
  public final LinearLayout par;

  /** The view for this layout. */
  public final TextView textViewDescription;

  /** The view for this layout. */
  public final View view;

  private FragmentCarrierBillingStep1Binding(FrameLayout rootView,
                                             NuncheeButton cardViewButton,
                                             CountryCodePicker codePicker,
                                             AppCompatEditText editTextCarrierNumber,
                                             FrameLayout framelayoutMainContainer,
                                             ImageView imageViewHeader, ImageView imageViewPhone,
                                             LinearLayout par, TextView textViewDescription,
                                             View view) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.codePicker = codePicker;
    this.editTextCarrierNumber = editTextCarrierNumber;
    this.framelayoutMainContainer = framelayoutMainContainer;
    this.imageViewHeader = imageViewHeader;
    this.imageViewPhone = imageViewPhone;
    this.par = par;
    this.textViewDescription = textViewDescription;
    this.view = view;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCarrierBillingStep1Binding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  public static FragmentCarrierBillingStep1Binding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching, if asked for, is done
    // by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_carrier_billing_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarrierBillingStep1Binding bind(View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it. The block's own
    // end is never reached, because it ends in a return.
    missingId: {
      id = R.id.card_view_button;
      // Lookups run in a fixed order, so only the first missing view is reported. If
      // card_view_button exists but code_picker does not, id still holds R.id.code_picker when the
      // break happens, and the message names code_picker even if later views are also missing.
      NuncheeButton cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.code_picker;
      CountryCodePicker codePicker = ViewBindings.findChildViewById(rootView, id);
      if (codePicker == null) {
        break missingId;
      }

      id = R.id.edit_text_carrier_number;
      AppCompatEditText editTextCarrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarrierNumber == null) {
        break missingId;
      }

      // No lookup and no id change here. A root that is not a FrameLayout throws
      // ClassCastException at this line rather than the missing-view error.
      FrameLayout framelayoutMainContainer = (FrameLayout) rootView;

      id = R.id.image_view_header;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_phone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.par;
      LinearLayout par = ViewBindings.findChildViewById(rootView, id);
      if (par == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views. The root cast repeats
      // the one used for framelayoutMainContainer.
      return new FragmentCarrierBillingStep1Binding((FrameLayout) rootView, cardViewButton,
          codePicker, editTextCarrierNumber, framelayoutMainContainer, imageViewHeader,
          imageViewPhone, par, textViewDescription, view);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
