/*
 * Binds the fragment_plan_recycler layout, whose root is itself the RecyclerView, so no child
 * lookup is needed and bind cannot fail on a missing id.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.commerce.R;

public final class FragmentPlanRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerPlan;

  private FragmentPlanRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerPlan) {
    this.rootView = rootView;
    this.recyclerPlan = recyclerPlan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_plan_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRecyclerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerPlan and the root are the same object, so the root must be a RecyclerView or this
    // cast throws ClassCastException.
    RecyclerView recyclerPlan = (RecyclerView) rootView;

    return new FragmentPlanRecyclerBinding((RecyclerView) rootView, recyclerPlan);
  }
}
