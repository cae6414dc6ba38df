/*
 * Inflates the forgot-password layout and binds its form card, title, send button, user input
 * field and that field's TextInputLayout. Each inflate call goes through bind, which resolves the
 * five children in declaration order and throws a NullPointerException naming the first absent
 * one, so no instance exists with a missing view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentStandardForgotPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView forgotPasswordFormCV;

  @NonNull
  public final TextView forgotPasswordTitleTV;

  @NonNull
  public final NuncheeButton sendNBT;

  @NonNull
  public final AppCompatEditText userTIET;

  @NonNull
  public final TextInputLayout userTIL;

  /**
   * Private so the only path to an instance is bind, after every lookup has returned a view.
   */
  private FragmentStandardForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView forgotPasswordFormCV, @NonNull TextView forgotPasswordTitleTV,
      @NonNull NuncheeButton sendNBT, @NonNull AppCompatEditText userTIET,
      @NonNull TextInputLayout userTIL) {
    this.rootView = rootView;
    this.forgotPasswordFormCV = forgotPasswordFormCV;
    this.forgotPasswordTitleTV = forgotPasswordTitleTV;
    this.sendNBT = sendNBT;
    this.userTIET = userTIET;
    this.userTIL = userTIL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false keeps inflation
    // from attaching; the later addView does that when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standard_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardForgotPasswordBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that on failure it holds the ID of the view not found.
    int id;
    missingId: {
      id = R.id.forgotPasswordFormCV;
      CardView forgotPasswordFormCV = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFormCV == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTitleTV;
      TextView forgotPasswordTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitleTV == null) {
        break missingId;
      }

      id = R.id.sendNBT;
      NuncheeButton sendNBT = ViewBindings.findChildViewById(rootView, id);
      if (sendNBT == null) {
        break missingId;
      }

      id = R.id.userTIET;
      AppCompatEditText userTIET = ViewBindings.findChildViewById(rootView, id);
      if (userTIET == null) {
        break missingId;
      }

      id = R.id.userTIL;
      TextInputLayout userTIL = ViewBindings.findChildViewById(rootView, id);
      if (userTIL == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups pass, so a layout missing
      // userTIL fails with the missing-ID message, not a ClassCastException.
      return new FragmentStandardForgotPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordFormCV, forgotPasswordTitleTV, sendNBT, userTIET, userTIL);
    }
    // For example, if sendNBT is the first absent view, the two earlier lookups succeed, the block
    // breaks there, and the message carries the sendNBT resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
