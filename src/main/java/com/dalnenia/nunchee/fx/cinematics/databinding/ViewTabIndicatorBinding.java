/*
 * Wraps the view_tab_indicator layout, whose only view is a TextView. That TextView is returned
 * both by getRoot and as tabID, so bind just checks for null and casts.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class ViewTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabID;

  private ViewTabIndicatorBinding(@NonNull TextView rootView, @NonNull TextView tabID) {
    this.rootView = rootView;
    this.tabID = tabID;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabIndicatorBinding bind(@NonNull View rootView) {
    // This explicit check rejects a null root despite the @NonNull annotation, naming the
    // parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the layout root is the TextView itself. Any other view type
    // throws ClassCastException.
    TextView tabID = (TextView) rootView;

    return new ViewTabIndicatorBinding((TextView) rootView, tabID);
  }
}
