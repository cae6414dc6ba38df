/*
 * Holds typed references to the views of the restore-password layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout through either inflate method, and both end in
 * bind, or they can pass an already inflated root straight to bind. bind looks up seven child
 * views by resource id in a fixed order. It builds the instance only when every lookup succeeds,
 * and otherwise throws naming the first id that was not found. Once built, each public field is
 * final and points at a view that was found, so later code can use them without null checks.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class ComponentFragmentRestorePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its ConstraintLayout type rather than as
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView componentRestorePasswordBackgroundImage;

  @NonNull
  public final NuncheeButton componentRestorePasswordButton;

  @NonNull
  public final LinearLayout componentRestorePasswordContainer;

  @NonNull
  public final ImageView componentRestorePasswordLogo;

  /**
   * Password and confirmation are two separate edit fields, each located under its own id.
   */
  @NonNull
  public final NuncheeEditTextView componentRestorePasswordPassConfirmation;

  @NonNull
  public final NuncheeEditTextView componentRestorePasswordPassword;

  @NonNull
  public final NuncheeTextView componentRestorePasswordTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ComponentFragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView componentRestorePasswordBackgroundImage,
      @NonNull NuncheeButton componentRestorePasswordButton,
      @NonNull LinearLayout componentRestorePasswordContainer,
      @NonNull ImageView componentRestorePasswordLogo,
      @NonNull NuncheeEditTextView componentRestorePasswordPassConfirmation,
      @NonNull NuncheeEditTextView componentRestorePasswordPassword,
      @NonNull NuncheeTextView componentRestorePasswordTitle) {
    this.rootView = rootView;
    this.componentRestorePasswordBackgroundImage = componentRestorePasswordBackgroundImage;
    this.componentRestorePasswordButton = componentRestorePasswordButton;
    this.componentRestorePasswordContainer = componentRestorePasswordContainer;
    this.componentRestorePasswordLogo = componentRestorePasswordLogo;
    this.componentRestorePasswordPassConfirmation = componentRestorePasswordPassConfirmation;
    this.componentRestorePasswordPassword = componentRestorePasswordPassword;
    this.componentRestorePasswordTitle = componentRestorePasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters, and attaching happens afterwards through addView when asked. A true attachToParent
   * with a null parent throws from addView.
   */
  @NonNull
  public static ComponentFragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when a view is missing this still holds the failing
    // id for the code after the block to name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception; reaching the return means all seven views were found.
    missingId: {
      id = R.id.component_restorePassword_backgroundImage;
      ImageView componentRestorePasswordBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordBackgroundImage == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_button;
      NuncheeButton componentRestorePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordButton == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_container;
      LinearLayout componentRestorePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordContainer == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_logo;
      ImageView componentRestorePasswordLogo = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordLogo == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_passConfirmation;
      NuncheeEditTextView componentRestorePasswordPassConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordPassConfirmation == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_password;
      NuncheeEditTextView componentRestorePasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordPassword == null) {
        break missingId;
      }

      id = R.id.component_restorePassword_title;
      NuncheeTextView componentRestorePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentRestorePasswordTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ComponentFragmentRestorePasswordBinding((ConstraintLayout) rootView,
          componentRestorePasswordBackgroundImage, componentRestorePasswordButton,
          componentRestorePasswordContainer, componentRestorePasswordLogo,
          componentRestorePasswordPassConfirmation, componentRestorePasswordPassword,
          componentRestorePasswordTitle);
    }
    // For example, if the background image and button are found but the container is not, id holds
    // the container's id, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
