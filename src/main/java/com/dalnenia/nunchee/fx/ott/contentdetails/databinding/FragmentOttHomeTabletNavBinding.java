/*
 * Binds the views of the fragment_ott_home_tablet_nav layout to typed final fields. It covers a
 * smaller set than the home binding: seven children, with no homeTB view, top playlist or
 * empty-state binding, and the header typed as FXCollapsingToolbarLayout. Callers use inflate,
 * which hands the new root to bind, or call bind on an existing view. bind builds the object only
 * if all seven ids resolve, and otherwise throws naming the first missing one.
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

public final class FragmentOttHomeTabletNavBinding implements ViewBinding {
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
   * Must be an FXCollapsingToolbarLayout in this layout, because the assignment in bind casts the
   * found view to that type.
   */
  @NonNull
  public final FXCollapsingToolbarLayout ottHomeHeaderCTL;

  @NonNull
  public final LinearLayout viewPagerIndicatorsHolderLL;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private FragmentOttHomeTabletNavBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOttHomeTabletNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttHomeTabletNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ott_home_tablet_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttHomeTabletNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the missing view's id, skipping the construction
    // below. Example: if featuredContentVP is absent, the holder lookup succeeds, id becomes
    // featuredContentVP's id, and the exception names that resource.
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

      // Reached only when all seven lookups returned views; the root must be a RelativeLayout for
      // the cast.
      return new FragmentOttHomeTabletNavBinding((RelativeLayout) rootView, featuredContentHolderRL,
          featuredContentVP, fragmentOttHomeAppBar, fragmentOttHomeCoordinatorLayout,
          fragmentOttHomePlaylist, ottHomeHeaderCTL, viewPagerIndicatorsHolderLL);
    }
    // getResourceName is used only on failure, turning the numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
