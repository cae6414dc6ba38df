/*
 * Inflates a layout whose LinearLayout root is its only bound view, reachable through getRoot.
 * Both inflate overloads end in bind, which needs no child lookups and so only checks for null and
 * casts the root.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentTest2Binding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentTest2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching happens only through the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTest2Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation of rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentTest2Binding((LinearLayout) rootView);
  }
}
