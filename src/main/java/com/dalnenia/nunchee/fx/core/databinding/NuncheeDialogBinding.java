/*
 * Holds the views of the nunchee_dialog layout: a title, a description and an icon, plus three
 * CardView buttons (negative, neutral and positive), each paired with its own FXTextView label.
 * inflate builds the tree and passes its root to bind. bind resolves all ten children in a fixed
 * order, casts the root to ConstraintLayout and returns the holder, or throws an error naming the
 * first child it could not find. Each button and its label are separate fields, so the text and
 * the container are addressed apart.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class NuncheeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child is required like every other one: a layout without the linearLayout id makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FXTextView nuncheeDialogDescription;

  @NonNull
  public final ImageView nuncheeDialogIcon;

  /**
   * This is the button container. Its label is the separate nuncheeDialogNegativeText field, and
   * the neutral and positive pairs are split the same way.
   */
  @NonNull
  public final CardView nuncheeDialogNegativeButton;

  @NonNull
  public final FXTextView nuncheeDialogNegativeText;

  @NonNull
  public final CardView nuncheeDialogNeutralButton;

  @NonNull
  public final FXTextView nuncheeDialogNeutralText;

  @NonNull
  public final CardView nuncheeDialogPositiveButton;

  @NonNull
  public final FXTextView nuncheeDialogPositiveText;

  @NonNull
  public final FXTextView nuncheeDialogTitle;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private NuncheeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull FXTextView nuncheeDialogDescription,
      @NonNull ImageView nuncheeDialogIcon, @NonNull CardView nuncheeDialogNegativeButton,
      @NonNull FXTextView nuncheeDialogNegativeText,
      @NonNull CardView nuncheeDialogNeutralButton, @NonNull FXTextView nuncheeDialogNeutralText,
      @NonNull CardView nuncheeDialogPositiveButton,
      @NonNull FXTextView nuncheeDialogPositiveText, @NonNull FXTextView nuncheeDialogTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.nuncheeDialogDescription = nuncheeDialogDescription;
    this.nuncheeDialogIcon = nuncheeDialogIcon;
    this.nuncheeDialogNegativeButton = nuncheeDialogNegativeButton;
    this.nuncheeDialogNegativeText = nuncheeDialogNegativeText;
    this.nuncheeDialogNeutralButton = nuncheeDialogNeutralButton;
    this.nuncheeDialogNeutralText = nuncheeDialogNeutralText;
    this.nuncheeDialogPositiveButton = nuncheeDialogPositiveButton;
    this.nuncheeDialogPositiveText = nuncheeDialogPositiveText;
    this.nuncheeDialogTitle = nuncheeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The dialog root comes back detached, with its root
   * layout attributes not resolved against any parent.
   */
  @NonNull
  public static NuncheeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuncheeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root and not the parent. When
    // attachToParent is true the root is added here instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.nunchee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from nunchee_dialog elsewhere. The root must be a ConstraintLayout,
   * and each of the ten ids must exist beneath it.
   */
  @NonNull
  public static NuncheeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. For example, if both the title and the
      // icon are missing, the icon check fails first, so its name is the one in the message.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_description;
      FXTextView nuncheeDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogDescription == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_icon;
      ImageView nuncheeDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogIcon == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_negativeButton;
      CardView nuncheeDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_negativeText;
      FXTextView nuncheeDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogNegativeText == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_neutralButton;
      CardView nuncheeDialogNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogNeutralButton == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_neutralText;
      FXTextView nuncheeDialogNeutralText = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogNeutralText == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_positiveButton;
      CardView nuncheeDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_positiveText;
      FXTextView nuncheeDialogPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogPositiveText == null) {
        break missingId;
      }

      id = R.id.nunchee_dialog_title;
      FXTextView nuncheeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (nuncheeDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups pass. A root of another type that still
      // holds all ten children therefore fails with ClassCastException, not with the missing-view
      // error.
      return new NuncheeDialogBinding((ConstraintLayout) rootView, linearLayout,
          nuncheeDialogDescription, nuncheeDialogIcon, nuncheeDialogNegativeButton,
          nuncheeDialogNegativeText, nuncheeDialogNeutralButton, nuncheeDialogNeutralText,
          nuncheeDialogPositiveButton, nuncheeDialogPositiveText, nuncheeDialogTitle);
    }
    // getResourceName turns the saved integer id back into its readable name. When only the title
    // is absent, for example, the message ends in id/nunchee_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
