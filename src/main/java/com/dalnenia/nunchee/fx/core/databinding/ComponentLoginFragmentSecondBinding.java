/*
 * Binds the second login layout, whose ConstraintLayout root holds a form container, two buttons,
 * user and password text inputs each wrapped in a TextInputLayout, and a CardView. Callers reach
 * the views only through an instance built by bind, which resolves eight ids in order. inflate
 * inflates the layout resource and then delegates to bind, so both paths apply the same checks. A
 * single missing id aborts the whole binding with a NullPointerException that carries that id's
 * resource name.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ComponentLoginFragmentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: this is a child ConstraintLayout found by its own id, while rootView
   * is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout componentLoginFormContainer;

  @NonNull
  public final NuncheeButton componentLoginRegularForgotPass;

  @NonNull
  public final NuncheeButton componentLoginRegularLoginButton;

  /**
   * The text field and its TextInputLayout wrapper are held as two separate fields, each resolved
   * from its own id rather than one being taken from the other.
   */
  @NonNull
  public final AppCompatEditText componentLoginRegularPassInput;

  @NonNull
  public final TextInputLayout componentLoginRegularPassWrapper;

  @NonNull
  public final AppCompatEditText componentLoginRegularUserInput;

  @NonNull
  public final TextInputLayout componentLoginRegularUserWrapper;

  @NonNull
  public final CardView componentRegisterCardView;

  /**
   * Takes the root and all eight children already checked for null by bind, and stores them
   * without further checks.
   */
  private ComponentLoginFragmentSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentLoginFormContainer,
      @NonNull NuncheeButton componentLoginRegularForgotPass,
      @NonNull NuncheeButton componentLoginRegularLoginButton,
      @NonNull AppCompatEditText componentLoginRegularPassInput,
      @NonNull TextInputLayout componentLoginRegularPassWrapper,
      @NonNull AppCompatEditText componentLoginRegularUserInput,
      @NonNull TextInputLayout componentLoginRegularUserWrapper,
      @NonNull CardView componentRegisterCardView) {
    this.rootView = rootView;
    this.componentLoginFormContainer = componentLoginFormContainer;
    this.componentLoginRegularForgotPass = componentLoginRegularForgotPass;
    this.componentLoginRegularLoginButton = componentLoginRegularLoginButton;
    this.componentLoginRegularPassInput = componentLoginRegularPassInput;
    this.componentLoginRegularPassWrapper = componentLoginRegularPassWrapper;
    this.componentLoginRegularUserInput = componentLoginRegularUserInput;
    this.componentLoginRegularUserWrapper = componentLoginRegularUserWrapper;
    this.componentRegisterCardView = componentRegisterCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoginFragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLoginFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says, so the view is added at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.component_login_fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLoginFragmentSecondBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and is visible
    // to the error path.
    int id;
    missingId: {
      id = R.id.component_login_form_container;
      ConstraintLayout componentLoginFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginFormContainer == null) {
        break missingId;
      }

      // From here on, each lookup follows the same pattern: set id, search under rootView, break
      // on null.
      id = R.id.component_login_regular_forgotPass;
      NuncheeButton componentLoginRegularForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularForgotPass == null) {
        break missingId;
      }

      id = R.id.component_login_regular_loginButton;
      NuncheeButton componentLoginRegularLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularLoginButton == null) {
        break missingId;
      }

      id = R.id.component_login_regular_pass_input;
      AppCompatEditText componentLoginRegularPassInput = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularPassInput == null) {
        break missingId;
      }

      id = R.id.component_login_regular_pass_wrapper;
      TextInputLayout componentLoginRegularPassWrapper = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularPassWrapper == null) {
        break missingId;
      }

      id = R.id.component_login_regular_user_input;
      AppCompatEditText componentLoginRegularUserInput = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularUserInput == null) {
        break missingId;
      }

      id = R.id.component_login_regular_user_wrapper;
      TextInputLayout componentLoginRegularUserWrapper = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularUserWrapper == null) {
        break missingId;
      }

      id = R.id.component_register_cardView;
      CardView componentRegisterCardView = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterCardView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ComponentLoginFragmentSecondBinding((ConstraintLayout) rootView,
          componentLoginFormContainer, componentLoginRegularForgotPass,
          componentLoginRegularLoginButton, componentLoginRegularPassInput,
          componentLoginRegularPassWrapper, componentLoginRegularUserInput,
          componentLoginRegularUserWrapper, componentRegisterCardView);
    }
    // If, for instance, every lookup but the CardView succeeds, id holds
    // component_register_cardView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
