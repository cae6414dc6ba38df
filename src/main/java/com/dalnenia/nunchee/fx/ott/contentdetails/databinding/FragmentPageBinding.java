/*
 * Binds a layout whose root view is itself a RecyclerView, so bind does no child lookup. It casts
 * the given view and stores it as both the root and myRecyclerView.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_page} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  private FragmentPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RecyclerView itself rather than parent, which is
    // what bind's cast expects.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, so a binding is
    // never built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, so getRoot() and myRecyclerView can be used
    // interchangeably. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView myRecyclerView = (RecyclerView) rootView;

    return new FragmentPageBinding((RecyclerView) rootView, myRecyclerView);
  }
}
