/*
 * Wraps the selector_recyclerview layout, whose single view is a RecyclerView that serves both as
 * the root and as the selectorRecyclerView field. The inflate overloads inflate that layout and
 * pass it to bind, which only checks for null and casts.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class SelectorRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selectorRecyclerView;

  private SelectorRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView selectorRecyclerView) {
    this.rootView = rootView;
    this.selectorRecyclerView = selectorRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorRecyclerviewBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with the parameter name if a caller ignores the @NonNull
    // contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the layout's root is the RecyclerView itself. The cast throws
    // ClassCastException for any other view type.
    RecyclerView selectorRecyclerView = (RecyclerView) rootView;

    // rootView and selectorRecyclerView are the same object, so getRoot and the field are
    // interchangeable.
    return new SelectorRecyclerviewBinding((RecyclerView) rootView, selectorRecyclerView);
  }
}
