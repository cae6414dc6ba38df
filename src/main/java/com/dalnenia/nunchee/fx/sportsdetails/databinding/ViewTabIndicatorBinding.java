/*
 * Binds the view_tab_indicator layout, whose whole content is a single FXTextView that is exposed
 * both as the root and as tabID. bind looks up no children, so the only checks it makes are for
 * null and for the root's type.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class ViewTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final FXTextView rootView;

  @NonNull
  public final FXTextView tabID;

  private ViewTabIndicatorBinding(@NonNull FXTextView rootView, @NonNull FXTextView tabID) {
    this.rootView = rootView;
    this.tabID = tabID;
  }

  @Override
  @NonNull
  public FXTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabIndicatorBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabID and getRoot() are the same object; a root of another class throws ClassCastException.
    FXTextView tabID = (FXTextView) rootView;

    return new ViewTabIndicatorBinding((FXTextView) rootView, tabID);
  }
}
