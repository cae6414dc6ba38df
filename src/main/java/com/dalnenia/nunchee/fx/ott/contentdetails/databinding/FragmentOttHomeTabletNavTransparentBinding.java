/*
 * Binds the views of a layout rooted at a RelativeLayout that holds an app bar, a coordinator
 * layout, a collapsing toolbar header, a featured-content view pager with an indicator row, and a
 * playlist frame. Callers either call inflate, which inflates the layout and passes its root to
 * bind, or call bind on a view that is already inflated. bind looks up each required child by id.
 * It returns a binding whose public fields point at those views, or throws naming the first id it
 * could not find.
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
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioViewPager;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_ott_home_tablet_nav_transparent} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentOttHomeTabletNavTransparentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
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

  @NonNull
  public final FXCollapsingToolbarLayout ottHomeHeaderCTL;

  @NonNull
  public final LinearLayout viewPagerIndicatorsHolderLL;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it in
   * the hierarchy.
   */
  private FragmentOttHomeTabletNavTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout featuredContentHolderRL,
      @NonNull FXAspectRatioViewPager featuredContentVP, @NonNull AppBarLayout fragmentOttHomeAppBar,
      @NonNull CoordinatorLayout fragmentOttHomeCoordinatorLayout,
      @NonNull FrameLayout fragmentOttHomePlaylist,
      @NonNull FXCollapsingToolbarLayout ottHomeHeaderCTL,
      @NonNull LinearLayout viewPagerIndicatorsHolderLL) {
    this.rootView = rootView;
    this.featuredContentHolderRL = featuredContentHolderRL;
    this.featuredContentVP = featuredContentVP;
    this.fragmentOttHomeAppBar = fragmentOttHomeAppBar;
    this.fragmentOttHomeCoordinatorLayout = fragmentOttHomeCoordinatorLayout;
    this.fragmentOttHomePlaylist = fragmentOttHomePlaylist;
    this.ottHomeHeaderCTL = ottHomeHeaderCTL;
    this.viewPagerIndicatorsHolderLL = viewPagerIndicatorsHolderLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttHomeTabletNavTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttHomeTabletNavTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the wrong view. A non-null parent still supplies
    // layout params to the root.
    View root = inflater.inflate(R.layout.fragment_ott_home_tablet_nav_transparent, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttHomeTabletNavTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found. Because the checks run in this fixed order, only the earliest missing
    // view is reported when several are absent.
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

      id = R.id.ottHomeHeaderCTL;
      FXCollapsingToolbarLayout ottHomeHeaderCTL = ViewBindings.findChildViewById(rootView, id);
      if (ottHomeHeaderCTL == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicatorsHolderLL;
      LinearLayout viewPagerIndicatorsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicatorsHolderLL == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentOttHomeTabletNavTransparentBinding((RelativeLayout) rootView,
          featuredContentHolderRL, featuredContentVP, fragmentOttHomeAppBar,
          fragmentOttHomeCoordinatorLayout, fragmentOttHomePlaylist, ottHomeHeaderCTL,
          viewPagerIndicatorsHolderLL);
    }
    // Example: if featuredContentVP is absent, id still equals R.id.featuredContentVP, so
    // getResourceName returns a name ending in id/featuredContentVP and the exception message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
