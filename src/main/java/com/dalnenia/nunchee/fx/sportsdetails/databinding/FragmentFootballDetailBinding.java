/*
 * Maps the fragment_football_detail layout onto twenty-one typed view fields plus its
 * RelativeLayout root. inflate builds the tree and calls bind, which looks up each id in field
 * order. bind stops at the first id not found and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so all fields of a returned binding
 * are non-null. The ids sliding_tabs and header_backgroundImage are also looked up by the
 * formations and header bindings, each against its own layout.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.emptyresult.EmptyResultView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentFootballDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as the RelativeLayout it was cast to and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields point at the live views in the inflated tree, so changes made through them act on
   * what is displayed.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FXCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyResultView emptyResultV;

  @NonNull
  public final ImageView eventsAwayImage;

  @NonNull
  public final FXTextView eventsAwayName;

  @NonNull
  public final FXTextView eventsAwayScore;

  @NonNull
  public final ImageView eventsHomeImage;

  @NonNull
  public final FXTextView eventsHomeName;

  @NonNull
  public final FXTextView eventsHomeScore;

  @NonNull
  public final FXTextView eventsStatus;

  @NonNull
  public final FXTextView eventsTournamentDate;

  /**
   * Typed as the androidx ViewPager; if another class sits at this id in the layout, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager fragmentFootballDetailViewPager;

  @NonNull
  public final CoordinatorLayout fragmentNewsCoordinator;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final LinearLayout penaltyContainerAway;

  @NonNull
  public final LinearLayout penaltyContainerHome;

  @NonNull
  public final FXTextView playButton;

  /**
   * SlidingTabLayout comes from the core module's tab adapters; the same id is bound in the
   * formations binding.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FXTextView vsResource;

  /**
   * Private and reached only from bind, after all twenty-one lookups have returned views. Its
   * argument order must match the call at the end of bind.
   */
  private FragmentFootballDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FXCollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyResultView emptyResultV, @NonNull ImageView eventsAwayImage,
      @NonNull FXTextView eventsAwayName, @NonNull FXTextView eventsAwayScore,
      @NonNull ImageView eventsHomeImage, @NonNull FXTextView eventsHomeName,
      @NonNull FXTextView eventsHomeScore, @NonNull FXTextView eventsStatus,
      @NonNull FXTextView eventsTournamentDate, @NonNull ViewPager fragmentFootballDetailViewPager,
      @NonNull CoordinatorLayout fragmentNewsCoordinator, @NonNull ImageView headerBackgroundImage,
      @NonNull LinearLayout middleContainer, @NonNull LinearLayout penaltyContainerAway,
      @NonNull LinearLayout penaltyContainerHome, @NonNull FXTextView playButton,
      @NonNull SlidingTabLayout slidingTabs, @NonNull Toolbar toolbar,
      @NonNull FXTextView vsResource) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyResultV = emptyResultV;
    this.eventsAwayImage = eventsAwayImage;
    this.eventsAwayName = eventsAwayName;
    this.eventsAwayScore = eventsAwayScore;
    this.eventsHomeImage = eventsHomeImage;
    this.eventsHomeName = eventsHomeName;
    this.eventsHomeScore = eventsHomeScore;
    this.eventsStatus = eventsStatus;
    this.eventsTournamentDate = eventsTournamentDate;
    this.fragmentFootballDetailViewPager = fragmentFootballDetailViewPager;
    this.fragmentNewsCoordinator = fragmentNewsCoordinator;
    this.headerBackgroundImage = headerBackgroundImage;
    this.middleContainer = middleContainer;
    this.penaltyContainerAway = penaltyContainerAway;
    this.penaltyContainerHome = penaltyContainerHome;
    this.playButton = playButton;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.vsResource = vsResource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; if the caller needs the view in a
    // container, it must add getRoot there itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater. With attachToParent true, the root is added by
    // addView instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_football_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this labeled block. That skips the constructor call and reaches
    // the throw below with id set to the failed lookup.
    missingId: {
      // Each step overwrites id before searching, so after a break it names exactly the view that
      // was absent.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Example: if appbar is found but collapsing_toolbar is not, the break here leaves id equal
      // to R.id.collapsing_toolbar. The message then ends with that resource's name, in
      // package:id/collapsing_toolbar form, and the later views are never searched.
      FXCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyResultV;
      EmptyResultView emptyResultV = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultV == null) {
        break missingId;
      }

      id = R.id.events_awayImage;
      ImageView eventsAwayImage = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayImage == null) {
        break missingId;
      }

      id = R.id.events_awayName;
      FXTextView eventsAwayName = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayName == null) {
        break missingId;
      }

      id = R.id.events_awayScore;
      FXTextView eventsAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayScore == null) {
        break missingId;
      }

      id = R.id.events_homeImage;
      ImageView eventsHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeImage == null) {
        break missingId;
      }

      id = R.id.events_homeName;
      FXTextView eventsHomeName = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeName == null) {
        break missingId;
      }

      id = R.id.events_homeScore;
      FXTextView eventsHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeScore == null) {
        break missingId;
      }

      id = R.id.events_status;
      FXTextView eventsStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventsStatus == null) {
        break missingId;
      }

      id = R.id.events_tournament_date;
      FXTextView eventsTournamentDate = ViewBindings.findChildViewById(rootView, id);
      if (eventsTournamentDate == null) {
        break missingId;
      }

      id = R.id.fragment_football_detail_viewPager;
      ViewPager fragmentFootballDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootballDetailViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_news_coordinator;
      CoordinatorLayout fragmentNewsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsCoordinator == null) {
        break missingId;
      }

      id = R.id.header_backgroundImage;
      ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      LinearLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.penalty_container_away;
      LinearLayout penaltyContainerAway = ViewBindings.findChildViewById(rootView, id);
      if (penaltyContainerAway == null) {
        break missingId;
      }

      id = R.id.penalty_container_home;
      LinearLayout penaltyContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (penaltyContainerHome == null) {
        break missingId;
      }

      id = R.id.play_button;
      FXTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The lookup searches only beneath this layout's root, so the sliding_tabs view found here
      // is unrelated to the one the formations binding finds.
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup; a layout missing several views reports only the first of them in
      // this order, starting from appbar.
      id = R.id.vs_resource;
      FXTextView vsResource = ViewBindings.findChildViewById(rootView, id);
      if (vsResource == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentFootballDetailBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          emptyResultV, eventsAwayImage, eventsAwayName, eventsAwayScore, eventsHomeImage,
          eventsHomeName, eventsHomeScore, eventsStatus, eventsTournamentDate,
          fragmentFootballDetailViewPager, fragmentNewsCoordinator, headerBackgroundImage,
          middleContainer, penaltyContainerAway, penaltyContainerHome, playButton, slidingTabs,
          toolbar, vsResource);
    }
    // getResourceName turns the numeric id into a readable name; if the id has no resource entry,
    // this call itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
