/*
 * Holds typed references to the views of the component_fragment_forgot_password layout: a
 * background image, a logo, a title, a description, an email field, a text input wrapper, a button
 * and an inner container. The two inflate methods inflate the layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere. bind finds eight children by id in a
 * fixed order and throws with the resource name of the first one it cannot find; only when all
 * eight are found is the root cast and an instance built. The resource ids use underscores and
 * mixed case, while the fields are their camel-case forms.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class ComponentFragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView componentForgotPasswordBackgroundImage;

  @NonNull
  public final NuncheeButton componentForgotPasswordButton;

  @NonNull
  public final RelativeLayout componentForgotPasswordContainer;

  @NonNull
  public final NuncheeTextView componentForgotPasswordDescription;

  @NonNull
  public final AppCompatEditText componentForgotPasswordEmail;

  @NonNull
  public final ImageView componentForgotPasswordLogo;

  @NonNull
  public final NuncheeTextView componentForgotPasswordTitle;

  @NonNull
  public final TextInputLayout componentForgotRegularUserWrapper;

  private ComponentFragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView componentForgotPasswordBackgroundImage,
      @NonNull NuncheeButton componentForgotPasswordButton,
      @NonNull RelativeLayout componentForgotPasswordContainer,
      @NonNull NuncheeTextView componentForgotPasswordDescription,
      @NonNull AppCompatEditText componentForgotPasswordEmail,
      @NonNull ImageView componentForgotPasswordLogo,
      @NonNull NuncheeTextView componentForgotPasswordTitle,
      @NonNull TextInputLayout componentForgotRegularUserWrapper) {
    this.rootView = rootView;
    this.componentForgotPasswordBackgroundImage = componentForgotPasswordBackgroundImage;
    this.componentForgotPasswordButton = componentForgotPasswordButton;
    this.componentForgotPasswordContainer = componentForgotPasswordContainer;
    this.componentForgotPasswordDescription = componentForgotPasswordDescription;
    this.componentForgotPasswordEmail = componentForgotPasswordEmail;
    this.componentForgotPasswordLogo = componentForgotPasswordLogo;
    this.componentForgotPasswordTitle = componentForgotPasswordTitle;
    this.componentForgotRegularUserWrapper = componentForgotRegularUserWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root itself when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.component_fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.component_forgotPassword_backgroundImage;
      // findChildViewById searches below rootView; a null result leaves the block and reaches the
      // throw.
      ImageView componentForgotPasswordBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordBackgroundImage == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_button;
      NuncheeButton componentForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_container;
      // The id ends in _container; the field is the camel-case form of that id.
      RelativeLayout componentForgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_description;
      NuncheeTextView componentForgotPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_email;
      AppCompatEditText componentForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_logo;
      ImageView componentForgotPasswordLogo = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordLogo == null) {
        break missingId;
      }

      id = R.id.component_forgotPassword_title;
      NuncheeTextView componentForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.component_forgot_regular_user_wrapper;
      // The id is spelled component_forgot_regular_user_wrapper, without the forgotPassword part
      // the other ids share.
      TextInputLayout componentForgotRegularUserWrapper = ViewBindings.findChildViewById(rootView, id);
      if (componentForgotRegularUserWrapper == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all eight lookups, so a root of
      // another type with a missing child reports the missing id, not a ClassCastException.
      return new ComponentFragmentForgotPasswordBinding((RelativeLayout) rootView,
          componentForgotPasswordBackgroundImage, componentForgotPasswordButton,
          componentForgotPasswordContainer, componentForgotPasswordDescription,
          componentForgotPasswordEmail, componentForgotPasswordLogo, componentForgotPasswordTitle,
          componentForgotRegularUserWrapper);
    }
    // Gives the full resource name, in the form package:id/entry. Checks run in the order above,
    // so if both the logo and the button were absent, the button would be reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
