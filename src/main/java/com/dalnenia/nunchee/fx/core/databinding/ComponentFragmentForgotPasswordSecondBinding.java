/*
 * Binds the component_fragment_forgot_password_second layout, a ConstraintLayout root holding a
 * single FrameLayout container. The inflate methods inflate the layout and call bind, which looks
 * up that one child by id and either returns the binding or throws with the resource name of the
 * id it could not find.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class ComponentFragmentForgotPasswordSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentFanatizForgotpasswordContainer;

  private ComponentFragmentForgotPasswordSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentFanatizForgotpasswordContainer) {
    this.rootView = rootView;
    this.fragmentFanatizForgotpasswordContainer = fragmentFanatizForgotpasswordContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentForgotPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentForgotPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_fragment_forgot_password_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentForgotPasswordSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup, a break can only mean this id was missing.
      id = R.id.fragment_fanatiz_forgotpassword_container;
      FrameLayout fragmentFanatizForgotpasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFanatizForgotpasswordContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // the container has been found.
      return new ComponentFragmentForgotPasswordSecondBinding((ConstraintLayout) rootView,
          fragmentFanatizForgotpasswordContainer);
    }
    // The message carries the full resource name of the container id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
