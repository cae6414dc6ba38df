/*
 * Holds typed references to the views of the scenery_view_pager_activity layout: a RelativeLayout
 * root with a drawer, a full-screen progress area, the main content area, two toolbar containers,
 * a SlidingTabLayout and a ViewPager. Both inflate overloads produce the root and pass it to bind.
 * bind resolves all eight children by id before calling the private constructor, so a binding is
 * never built with a child absent. A caller wiring tabs to pages gets both slidingTabs and
 * viewPager from the same instance.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;

public final class SceneryViewPagerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a RelativeLayout found by the fullScreenProgress id. The spinning ProgressBar is the
   * separate sceneryFullscreenProgress field.
   */
  @NonNull
  public final RelativeLayout fullScreenProgress;

  @NonNull
  public final RelativeLayout mainScenery;

  @NonNull
  public final ProgressBar sceneryFullscreenProgress;

  @NonNull
  public final LinearLayout sceneryToolbarRegularContainer;

  @NonNull
  public final LinearLayout sceneryToolbarTransparentContainer;

  /**
   * This view comes from the project's core TabAdapters package rather than the platform or
   * androidx, so the layout must use that exact class under sliding_tabs.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewPager;

  private SceneryViewPagerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout fullScreenProgress,
      @NonNull RelativeLayout mainScenery, @NonNull ProgressBar sceneryFullscreenProgress,
      @NonNull LinearLayout sceneryToolbarRegularContainer,
      @NonNull LinearLayout sceneryToolbarTransparentContainer,
      @NonNull SlidingTabLayout slidingTabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fullScreenProgress = fullScreenProgress;
    this.mainScenery = mainScenery;
    this.sceneryFullscreenProgress = sceneryFullscreenProgress;
    this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
    this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneryViewPagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneryViewPagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. When attachToParent is
    // set, the root is added to parent afterwards and bind still receives that root.
    View root = inflater.inflate(R.layout.scenery_view_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneryViewPagerActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // The children are checked in field order, from drawer_layout through to view_pager. When
    // several are missing, only the first of them in that order is reported.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenProgress;
      RelativeLayout fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.mainScenery;
      RelativeLayout mainScenery = ViewBindings.findChildViewById(rootView, id);
      if (mainScenery == null) {
        break missingId;
      }

      id = R.id.scenery_fullscreen_progress;
      ProgressBar sceneryFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFullscreenProgress == null) {
        break missingId;
      }

      id = R.id.scenery_toolbar_regular_container;
      LinearLayout sceneryToolbarRegularContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneryToolbarRegularContainer == null) {
        break missingId;
      }

      id = R.id.scenery_toolbar_transparent_container;
      LinearLayout sceneryToolbarTransparentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneryToolbarTransparentContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // findChildViewById returns a generic type, so the implicit cast here throws
      // ClassCastException if the view under sliding_tabs is not a SlidingTabLayout.
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout. Any other root type
      // fails here after all the lookups have succeeded.
      return new SceneryViewPagerActivityBinding((RelativeLayout) rootView, drawerLayout,
          fullScreenProgress, mainScenery, sceneryFullscreenProgress, sceneryToolbarRegularContainer,
          sceneryToolbarTransparentContainer, slidingTabs, viewPager);
    }
    // id still holds the value assigned by the step that broke out, which lets the message name
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
