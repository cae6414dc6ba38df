/*
 * Binds the views of the fragment_ott_home layout to typed final fields, following the same
 * inflate-then-bind path as the other bindings in this package. bind resolves ten children in a
 * fixed order and throws with the resource name of the first missing id. One of them,
 * viewEmptyState, is wrapped in its own ViewEmptyStateBinding before this object is built, so
 * callers reach that part of the layout through a nested binding.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioViewPager;
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.TopPlaylistView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout featuredContentHolderRL;

  @NonNull
  public final FXAspectRatioViewPager featuredContentVP;

  @NonNull
  public final AppBarLayout fragmentOttHomeAppBar;

  @NonNull
  public final CoordinatorLayout fragmentOttHomeCoordinatorLayout;

  @NonNull
  public final FrameLayout fragmentOttHomePlaylist;

  /**
   * Held as a plain View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View homeTB;

  /**
   * Typed as the Material CollapsingToolbarLayout, unlike the tablet bindings, which use
   * FXCollapsingToolbarLayout at the same id.
   */
  @NonNull
  public final CollapsingToolbarLayout ottHomeHeaderCTL;

  @NonNull
  public final TopPlaylistView topPlaylistV;

  /**
   * Holds a nested binding rather than a view; its root is the view found at the viewEmptyState
   * id.
   */
  @NonNull
  public final ViewEmptyStateBinding viewEmptyState;

  @NonNull
  public final LinearLayout viewPagerIndicatorsHolderLL;

  private FragmentOttHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout featuredContentHolderRL,
      @NonNull FXAspectRatioViewPager featuredContentVP, @NonNull AppBarLayout fragmentOttHomeAppBar,
      @NonNull CoordinatorLayout fragmentOttHomeCoordinatorLayout,
      @NonNull FrameLayout fragmentOttHomePlaylist, @NonNull View homeTB,
      @NonNull CollapsingToolbarLayout ottHomeHeaderCTL, @NonNull TopPlaylistView topPlaylistV,
      @NonNull ViewEmptyStateBinding viewEmptyState,
      @NonNull LinearLayout viewPagerIndicatorsHolderLL) {
    this.rootView = rootView;
    this.featuredContentHolderRL = featuredContentHolderRL;
    this.featuredContentVP = featuredContentVP;
    this.fragmentOttHomeAppBar = fragmentOttHomeAppBar;
    this.fragmentOttHomeCoordinatorLayout = fragmentOttHomeCoordinatorLayout;
    this.fragmentOttHomePlaylist = fragmentOttHomePlaylist;
    this.homeTB = homeTB;
    this.ottHomeHeaderCTL = ottHomeHeaderCTL;
    this.topPlaylistV = topPlaylistV;
    this.viewEmptyState = viewEmptyState;
    this.viewPagerIndicatorsHolderLL = viewPagerIndicatorsHolderLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ott_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still holding the id that failed, so the error can name
    // it.
    missingId: {
      id = R.id.featuredContentHolderRL;
      RelativeLayout featuredContentHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentHolderRL == null) {
        break missingId;
      }

      id = R.id.featuredContentVP;
      FXAspectRatioViewPager featuredContentVP = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentVP == null) {
        break missingId;
      }

      id = R.id.fragment_ott_home_appBar;
      AppBarLayout fragmentOttHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttHomeAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_ott_home_coordinatorLayout;
      CoordinatorLayout fragmentOttHomeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttHomeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_ott_home_playlist;
      FrameLayout fragmentOttHomePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttHomePlaylist == null) {
        break missingId;
      }

      id = R.id.homeTB;
      // Looked up as a plain View, so any view class at this id passes.
      View homeTB = ViewBindings.findChildViewById(rootView, id);
      if (homeTB == null) {
        break missingId;
      }

      id = R.id.ottHomeHeaderCTL;
      CollapsingToolbarLayout ottHomeHeaderCTL = ViewBindings.findChildViewById(rootView, id);
      if (ottHomeHeaderCTL == null) {
        break missingId;
      }

      id = R.id.topPlaylistV;
      TopPlaylistView topPlaylistV = ViewBindings.findChildViewById(rootView, id);
      if (topPlaylistV == null) {
        break missingId;
      }

      id = R.id.viewEmptyState;
      View viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }
      // ViewEmptyStateBinding.bind is called as soon as the view is found, before
      // viewPagerIndicatorsHolderLL is checked, and its result replaces the raw view from here on.
      ViewEmptyStateBinding binding_viewEmptyState = ViewEmptyStateBinding.bind(viewEmptyState);

      id = R.id.viewPagerIndicatorsHolderLL;
      LinearLayout viewPagerIndicatorsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicatorsHolderLL == null) {
        break missingId;
      }

      // The wrapped binding, not the raw viewEmptyState view, goes into the constructor. The root
      // cast requires a RelativeLayout.
      return new FragmentOttHomeBinding((RelativeLayout) rootView, featuredContentHolderRL,
          featuredContentVP, fragmentOttHomeAppBar, fragmentOttHomeCoordinatorLayout,
          fragmentOttHomePlaylist, homeTB, ottHomeHeaderCTL, topPlaylistV, binding_viewEmptyState,
          viewPagerIndicatorsHolderLL);
    }
    // Reached only after a break. getResourceName converts the failed numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
