/*
 * Wraps the inflated fragment_plan_viewpager layout: a RelativeLayout root plus three required
 * children, a TouchableFrameLayout, a PageIndicatorView and a ViewPager. Both inflate overloads
 * funnel into bind, which looks the children up by id and only then calls the private constructor,
 * so a built instance has every field set. A missing child stops bind with a NullPointerException
 * naming that resource.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.views.TouchableFrameLayout;

public final class FragmentPlanViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchableFrameLayout pagerContainer;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final ViewPager vpPlan;

  private FragmentPlanViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchableFrameLayout pagerContainer, @NonNull PageIndicatorView pagerIndicator,
      @NonNull ViewPager vpPlan) {
    this.rootView = rootView;
    this.pagerContainer = pagerContainer;
    this.pagerIndicator = pagerIndicator;
    this.vpPlan = vpPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout parameters
    // and the inflater returns the inflated root itself rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_plan_viewpager, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried; e.g. if pager_indicator is absent, the message names
    // pager_indicator and vp_plan is never searched.
    missingId: {
      id = R.id.pager_container;
      TouchableFrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_plan;
      ViewPager vpPlan = ViewBindings.findChildViewById(rootView, id);
      if (vpPlan == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than a missing-view error.
      return new FragmentPlanViewpagerBinding((RelativeLayout) rootView, pagerContainer,
          pagerIndicator, vpPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
