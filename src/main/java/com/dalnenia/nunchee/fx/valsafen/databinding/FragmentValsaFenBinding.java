/*
 * Wraps the fragment_theo_player layout, whose root is itself the ComposeView, so the binding
 * exposes that single view both as getRoot() and as composeView.
 */
package com.dalnenia.nunchee.fx.valsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.valsafen.R;

public final class FragmentValsaFenBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentValsaFenBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValsaFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValsaFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_theo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValsaFenBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; the root is cast directly, so composeView and rootView are the same
    // object, and a root of another type throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentValsaFenBinding((ComposeView) rootView, composeView);
  }
}
