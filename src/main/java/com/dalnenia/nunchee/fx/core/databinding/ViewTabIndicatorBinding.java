package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class generated for the {@code view_tab_indicator.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewTabIndicatorBinding implements ViewBinding {
  /**
   * rootView and tabID are the same TextView. The layout is a single view, so both fields point at
   * it.
   */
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
    // The parent is used only for layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabIndicatorBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding with null fields,
    // so it fails here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup and no missing-id path. A root that is not a TextView throws
    // ClassCastException.
    TextView tabID = (TextView) rootView;

    return new ViewTabIndicatorBinding((TextView) rootView, tabID);
  }
}
