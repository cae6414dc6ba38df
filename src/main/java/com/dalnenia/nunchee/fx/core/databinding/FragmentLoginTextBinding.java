/*
 * Binds the fragment_login_text layout, whose root is itself the FXTextView, so the binding needs
 * no child lookups.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class FragmentLoginTextBinding implements ViewBinding {
  @NonNull
  private final FXTextView rootView;

  @NonNull
  public final FXTextView fragmentLoginText;

  private FragmentLoginTextBinding(@NonNull FXTextView rootView,
      @NonNull FXTextView fragmentLoginText) {
    this.rootView = rootView;
    this.fragmentLoginText = fragmentLoginText;
  }

  @Override
  @NonNull
  public FXTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTextBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure checked, and it is reported with
    // the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root view itself, so fragmentLoginText and getRoot() return the same
    // object; a root of any other type throws ClassCastException here.
    FXTextView fragmentLoginText = (FXTextView) rootView;

    return new FragmentLoginTextBinding((FXTextView) rootView, fragmentLoginText);
  }
}
