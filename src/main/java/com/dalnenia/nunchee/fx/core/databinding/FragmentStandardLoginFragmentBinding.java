/*
 * Inflates the standard login layout and binds its thirteen named views: form card and list, login
 * button, title, user and password inputs with their layouts and outside labels, and the
 * recover-password holder and text. Inflation in either overload hands the root to bind, which
 * resolves twelve children in a fixed order, takes the root itself as loginRootCL, and throws on
 * the first missing child before construction. A built instance therefore always has every field
 * set, and getRoot and loginRootCL return the same view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class FragmentStandardLoginFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loginFormCV;

  @NonNull
  public final LinearLayout loginFormLL;

  @NonNull
  public final NuncheeButton loginNBT;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this is the same object
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout loginRootCL;

  @NonNull
  public final TextView loginTitleTV;

  @NonNull
  public final TextInputEditText passwordTIET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final NuncheeTextView passwordTILOutside;

  @NonNull
  public final FrameLayout recoverPasswordHolderFL;

  @NonNull
  public final NuncheeTextView recoverPasswordTV;

  @NonNull
  public final TextInputEditText userTIET;

  @NonNull
  public final TextInputLayout userTIL;

  @NonNull
  public final NuncheeTextView userTILOutside;

  /**
   * Private so instances are built only by bind, after each of the twelve child lookups has
   * succeeded.
   */
  private FragmentStandardLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loginFormCV, @NonNull LinearLayout loginFormLL,
      @NonNull NuncheeButton loginNBT, @NonNull ConstraintLayout loginRootCL,
      @NonNull TextView loginTitleTV, @NonNull TextInputEditText passwordTIET,
      @NonNull TextInputLayout passwordTIL, @NonNull NuncheeTextView passwordTILOutside,
      @NonNull FrameLayout recoverPasswordHolderFL, @NonNull NuncheeTextView recoverPasswordTV,
      @NonNull TextInputEditText userTIET, @NonNull TextInputLayout userTIL,
      @NonNull NuncheeTextView userTILOutside) {
    this.rootView = rootView;
    this.loginFormCV = loginFormCV;
    this.loginFormLL = loginFormLL;
    this.loginNBT = loginNBT;
    this.loginRootCL = loginRootCL;
    this.loginTitleTV = loginTitleTV;
    this.passwordTIET = passwordTIET;
    this.passwordTIL = passwordTIL;
    this.passwordTILOutside = passwordTILOutside;
    this.recoverPasswordHolderFL = recoverPasswordHolderFL;
    this.recoverPasswordTV = recoverPasswordTV;
    this.userTIET = userTIET;
    this.userTIL = userTIL;
    this.userTILOutside = userTILOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the optional addView below does it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_standard_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardLoginFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID of the view that was not
    // found and the error names that one view.
    int id;
    missingId: {
      id = R.id.loginFormCV;
      CardView loginFormCV = ViewBindings.findChildViewById(rootView, id);
      if (loginFormCV == null) {
        break missingId;
      }

      id = R.id.loginFormLL;
      LinearLayout loginFormLL = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLL == null) {
        break missingId;
      }

      id = R.id.loginNBT;
      NuncheeButton loginNBT = ViewBindings.findChildViewById(rootView, id);
      if (loginNBT == null) {
        break missingId;
      }

      // This cast runs after only three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if later children are missing.
      ConstraintLayout loginRootCL = (ConstraintLayout) rootView;

      id = R.id.loginTitleTV;
      TextView loginTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTV == null) {
        break missingId;
      }

      id = R.id.passwordTIET;
      TextInputEditText passwordTIET = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIET == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
        break missingId;
      }

      id = R.id.passwordTILOutside;
      NuncheeTextView passwordTILOutside = ViewBindings.findChildViewById(rootView, id);
      if (passwordTILOutside == null) {
        break missingId;
      }

      id = R.id.recoverPasswordHolderFL;
      FrameLayout recoverPasswordHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordHolderFL == null) {
        break missingId;
      }

      id = R.id.recoverPasswordTV;
      NuncheeTextView recoverPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordTV == null) {
        break missingId;
      }

      id = R.id.userTIET;
      TextInputEditText userTIET = ViewBindings.findChildViewById(rootView, id);
      if (userTIET == null) {
        break missingId;
      }

      id = R.id.userTIL;
      TextInputLayout userTIL = ViewBindings.findChildViewById(rootView, id);
      if (userTIL == null) {
        break missingId;
      }

      id = R.id.userTILOutside;
      NuncheeTextView userTILOutside = ViewBindings.findChildViewById(rootView, id);
      if (userTILOutside == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; after the earlier cast succeeded, it
      // cannot fail here.
      return new FragmentStandardLoginFragmentBinding((ConstraintLayout) rootView, loginFormCV,
          loginFormLL, loginNBT, loginRootCL, loginTitleTV, passwordTIET, passwordTIL,
          passwordTILOutside, recoverPasswordHolderFL, recoverPasswordTV, userTIET, userTIL,
          userTILOutside);
    }
    // For example, with every view present except recoverPasswordTV, nine lookups succeed, the
    // tenth breaks, and the exception names the recoverPasswordTV resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
