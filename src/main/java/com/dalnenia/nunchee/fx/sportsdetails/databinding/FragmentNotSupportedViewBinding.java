/*
 * Wraps the not-supported layout, whose only exposed view is its LinearLayout root. The inflate
 * methods produce that root and pass it to bind. bind checks for null and casts, but looks up no
 * children.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentNotSupportedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNotSupportedViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSupportedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentNotSupportedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_supported_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSupportedViewBinding bind(@NonNull View rootView) {
    // This is the only check, because the layout declares no required children. A null root fails
    // here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentNotSupportedViewBinding((LinearLayout) rootView);
  }
}
