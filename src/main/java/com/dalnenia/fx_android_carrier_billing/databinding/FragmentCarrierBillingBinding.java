/*
 * Wraps the fragment_carrier_billing layout, whose root is itself a FrameLayout, so getRoot() and
 * framelayoutMainContainer return the same object. Both inflate overloads end in bind, which wraps
 * a view that already exists.
 */
package com.dalnenia.fx_android_carrier_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.fx_android_carrier_billing.R;

public final class FragmentCarrierBillingBinding implements ViewBinding {
  /** The root view of this layout. */
  private final FrameLayout rootView;

  /** The view for this layout. */
  public final FrameLayout framelayoutMainContainer;

  private FragmentCarrierBillingBinding(FrameLayout rootView,
                                        FrameLayout framelayoutMainContainer) {
    this.rootView = rootView;
    this.framelayoutMainContainer = framelayoutMainContainer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCarrierBillingBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and nothing gets
    // attached.
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  public static FragmentCarrierBillingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves any
    // attaching to the addView call below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_carrier_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarrierBillingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The container is not looked up; it is the root itself. A root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout framelayoutMainContainer = (FrameLayout) rootView;
    return new FragmentCarrierBillingBinding((FrameLayout) rootView,
                framelayoutMainContainer);
  }
}
