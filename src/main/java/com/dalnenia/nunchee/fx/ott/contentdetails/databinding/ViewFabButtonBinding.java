/*
 * Inflates or wraps the view_fab_button layout, whose root is itself a com.github.clans.fab
 * FloatingActionButton with no children looked up. The binding exposes that single button both
 * through getRoot() and through shareTwitter.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ViewFabButtonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  /**
   * Same object as rootView, so listeners or state set through either reference apply to the one
   * button.
   */
  @NonNull
  public final FloatingActionButton shareTwitter;

  private ViewFabButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton shareTwitter) {
    this.rootView = rootView;
    this.shareTwitter = shareTwitter;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated detached and added only when attachToParent is true; that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabButtonBinding bind(@NonNull View rootView) {
    // The only guard, since there is no child lookup. A null root fails here with the message
    // "rootView", and a root of another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton shareTwitter = (FloatingActionButton) rootView;

    return new ViewFabButtonBinding((FloatingActionButton) rootView, shareTwitter);
  }
}
