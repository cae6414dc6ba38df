/*
 * Binds the fragment_login layout, a LinearLayout root with one Button, two EditTexts and two
 * CardViews, to typed fields. inflate builds the tree, optionally attaches it, and passes it to
 * bind, which resolves the five children by id in the order button, pass, pass card, user, user
 * card. The first one not found ends the lookups and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentLoginButton;

  @NonNull
  public final EditText fragmentLoginPass;

  @NonNull
  public final CardView fragmentLoginPassCard;

  @NonNull
  public final EditText fragmentLoginUser;

  @NonNull
  public final CardView fragmentLoginUserCard;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentLoginButton, @NonNull EditText fragmentLoginPass,
      @NonNull CardView fragmentLoginPassCard, @NonNull EditText fragmentLoginUser,
      @NonNull CardView fragmentLoginUserCard) {
    this.rootView = rootView;
    this.fragmentLoginButton = fragmentLoginButton;
    this.fragmentLoginPass = fragmentLoginPass;
    this.fragmentLoginPassCard = fragmentLoginPassCard;
    this.fragmentLoginUser = fragmentLoginUser;
    this.fragmentLoginUserCard = fragmentLoginUserCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because the inflater would otherwise return parent rather than the
    // inflated root; addView below applies the flag instead, and throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_login_button;
      Button fragmentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_login_pass;
      // Password views are checked before user views, so a layout missing both fragment_login_pass
      // and fragment_login_user reports the password field.
      EditText fragmentLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPass == null) {
        break missingId;
      }

      id = R.id.fragment_login_pass_card;
      CardView fragmentLoginPassCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPassCard == null) {
        break missingId;
      }

      id = R.id.fragment_login_user;
      EditText fragmentLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUser == null) {
        break missingId;
      }

      id = R.id.fragment_login_user_card;
      CardView fragmentLoginUserCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUserCard == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; a different root type throws ClassCastException
      // after all lookups pass.
      return new FragmentLoginBinding((LinearLayout) rootView, fragmentLoginButton,
          fragmentLoginPass, fragmentLoginPassCard, fragmentLoginUser, fragmentLoginUserCard);
    }
    // Converts the stored id to its full resource name so the message identifies the layout entry,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
