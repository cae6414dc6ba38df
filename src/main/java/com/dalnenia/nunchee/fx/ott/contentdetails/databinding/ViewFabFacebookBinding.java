/*
 * Inflates or wraps the view_fab_facebook layout, whose root is a single com.github.clans.fab
 * FloatingActionButton. The binding exposes it through both getRoot() and shareFacebook, with no
 * child lookups, so bind only checks for null and casts.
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

public final class ViewFabFacebookBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  /**
   * Same object as rootView, so changes made through shareFacebook and through getRoot() affect
   * one button.
   */
  @NonNull
  public final FloatingActionButton shareFacebook;

  private ViewFabFacebookBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton shareFacebook) {
    this.rootView = rootView;
    this.shareFacebook = shareFacebook;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFabFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFabFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_fab_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFabFacebookBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Null fails with the message "rootView",
    // and a root that is not a FloatingActionButton throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton shareFacebook = (FloatingActionButton) rootView;

    return new ViewFabFacebookBinding((FloatingActionButton) rootView, shareFacebook);
  }
}
