/*
 * Wraps the inflated fragment_football_detail_transparent_nav_bar layout and exposes its 23
 * required child views as final fields. Among them are the app bar and collapsing toolbar, home
 * and away team images, names and scores, penalty containers, a play button, sliding tabs and a
 * ViewPager. The inflate overloads build the view tree and pass its root to bind, which finds each
 * child in a fixed order and only then calls the private constructor. Because the holder is built
 * only after every lookup succeeds, a caller never sees a partly filled binding. A missing view
 * ends in a NullPointerException naming its resource id.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentFootballDetailTransparentNavBarBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its RelativeLayout type matches the cast that bind
   * applies to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FXCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout dataHolderFL;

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

  @NonNull
  public final ViewPager fragmentFootballDetailViewPager;

  @NonNull
  public final CoordinatorLayout fragmentNewsCoordinator;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final LinearLayout layoutPlayButton;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final LinearLayout penaltyContainerAway;

  @NonNull
  public final LinearLayout penaltyContainerHome;

  @NonNull
  public final FXTextView playButton;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FXTextView vsResource;

  /**
   * Private, so bind is the only way to build the holder, and it does so only after all 23 child
   * views have been checked for null.
   */
  private FragmentFootballDetailTransparentNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FXCollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout dataHolderFL, @NonNull EmptyResultView emptyResultV,
      @NonNull ImageView eventsAwayImage, @NonNull FXTextView eventsAwayName,
      @NonNull FXTextView eventsAwayScore, @NonNull ImageView eventsHomeImage,
      @NonNull FXTextView eventsHomeName, @NonNull FXTextView eventsHomeScore,
      @NonNull FXTextView eventsStatus, @NonNull FXTextView eventsTournamentDate,
      @NonNull ViewPager fragmentFootballDetailViewPager,
      @NonNull CoordinatorLayout fragmentNewsCoordinator, @NonNull ImageView headerBackgroundImage,
      @NonNull LinearLayout layoutPlayButton, @NonNull LinearLayout middleContainer,
      @NonNull LinearLayout penaltyContainerAway, @NonNull LinearLayout penaltyContainerHome,
      @NonNull FXTextView playButton, @NonNull SlidingTabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull FXTextView vsResource) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dataHolderFL = dataHolderFL;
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
    this.layoutPlayButton = layoutPlayButton;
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
  public static FragmentFootballDetailTransparentNavBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and, lacking a parent, its
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailTransparentNavBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent, which is
    // what bind must receive. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_football_detail_transparent_nav_bar, parent, false);
    // Attaching by hand keeps the returned root unchanged; with attachToParent true, parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailTransparentNavBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so breaking out of this labelled block leaves id on
    // the view that was not found, and the code below reports it.
    missingId: {
      // Lookups stop at the first miss. If several views are absent, only the earliest in this
      // order is reported, and views further down are never searched.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: with appbar present but no collapsing_toolbar under rootView, this lookup returns
      // null. id is R.id.collapsing_toolbar at the break, and the exception message names
      // collapsing_toolbar.
      id = R.id.collapsing_toolbar;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException here instead of returning null.
      FXCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dataHolderFL;
      FrameLayout dataHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (dataHolderFL == null) {
        break missingId;
      }

      id = R.id.emptyResultV;
      EmptyResultView emptyResultV = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultV == null) {
        break missingId;
      }

      // Resource ids such as events_awayImage become camel-case fields such as eventsAwayImage;
      // error messages show the resource name, not the field name.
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

      // findChildViewById searches only beneath rootView, so a matching id elsewhere in the
      // window's view hierarchy does not satisfy this check.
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

      id = R.id.layout_play_button;
      LinearLayout layoutPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayButton == null) {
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

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // Toolbar here is the AppCompat class, so the layout must declare that widget for the
      // implicit cast to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vs_resource;
      FXTextView vsResource = ViewBindings.findChildViewById(rootView, id);
      if (vsResource == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have returned non-null. The RelativeLayout cast throws
      // ClassCastException if the layout's top element is of another type.
      return new FragmentFootballDetailTransparentNavBarBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, dataHolderFL, emptyResultV, eventsAwayImage, eventsAwayName,
          eventsAwayScore, eventsHomeImage, eventsHomeName, eventsHomeScore, eventsStatus,
          eventsTournamentDate, fragmentFootballDetailViewPager, fragmentNewsCoordinator,
          headerBackgroundImage, layoutPlayButton, middleContainer, penaltyContainerAway,
          penaltyContainerHome, playButton, slidingTabs, toolbar, vsResource);
    }
    // getResourceName gives a package:type/entry string, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
