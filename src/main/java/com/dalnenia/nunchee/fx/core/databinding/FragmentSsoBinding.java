/*
 * Inflates the sign-in layout and exposes its title text and the LinearLayout that holds sign-in
 * buttons, with the ConstraintLayout root behind getRoot. bind checks both children before
 * building the object and reports the first one missing by resource name.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentSsoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout signInButtons;

  @NonNull
  public final TextView signInTitle;

  private FragmentSsoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout signInButtons, @NonNull TextView signInTitle) {
    this.rootView = rootView;
    this.signInButtons = signInButtons;
    this.signInTitle = signInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it selects which resource name goes into the
    // error.
    int id;
    missingId: {
      id = R.id.sign_in_buttons;
      LinearLayout signInButtons = ViewBindings.findChildViewById(rootView, id);
      if (signInButtons == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type would surface as ClassCastException.
      return new FragmentSsoBinding((ConstraintLayout) rootView, signInButtons, signInTitle);
    }
    // Only a break reaches here; e.g. a missing sign_in_title yields an exception naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
