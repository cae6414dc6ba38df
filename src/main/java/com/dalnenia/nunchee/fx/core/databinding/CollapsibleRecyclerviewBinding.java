/*
 * Binds the collapsible_recyclerview layout, whose only view is a RecyclerView at its root. bind
 * looks nothing up by id, so the only ways it can fail are a null root or a root of another type.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;

public final class CollapsibleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView collapsibleRecyclerviewView;

  private CollapsibleRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView collapsibleRecyclerviewView) {
    this.rootView = rootView;
    this.collapsibleRecyclerviewView = collapsibleRecyclerviewView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added by hand when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.collapsible_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleRecyclerviewBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root gives a NullPointerException with the message rootView
    // instead of failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView collapsibleRecyclerviewView = (RecyclerView) rootView;

    return new CollapsibleRecyclerviewBinding((RecyclerView) rootView, collapsibleRecyclerviewView);
  }
}
