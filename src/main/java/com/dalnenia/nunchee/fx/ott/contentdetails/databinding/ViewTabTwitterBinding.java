/*
 * Inflates or wraps the view_tab_twitter layout, whose only view is an FXTextView root; the
 * binding exposes it both through getRoot() and through viewTabTwitter.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ViewTabTwitterBinding implements ViewBinding {
  @NonNull
  private final FXTextView rootView;

  /**
   * Same object as rootView, so setting text or listeners through either reference changes the one
   * view.
   */
  @NonNull
  public final FXTextView viewTabTwitter;

  private ViewTabTwitterBinding(@NonNull FXTextView rootView, @NonNull FXTextView viewTabTwitter) {
    this.rootView = rootView;
    this.viewTabTwitter = viewTabTwitter;
  }

  @Override
  @NonNull
  public FXTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tab_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabTwitterBinding bind(@NonNull View rootView) {
    // The sole check, since no children are looked up. A null root fails with the message
    // "rootView", and a root that is not an FXTextView throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FXTextView viewTabTwitter = (FXTextView) rootView;

    return new ViewTabTwitterBinding((FXTextView) rootView, viewTabTwitter);
  }
}
