/*
 * Gives typed access to the ten required child views of the football team detail layout, plus its
 * RelativeLayout root. The two inflate methods produce the view tree and pass it to bind. bind can
 * also wrap a tree inflated elsewhere. bind resolves every child in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws with the first missing id.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentFootballTeamDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its declared type follows the RelativeLayout cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentNewsCoordinator;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final FXCollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView teamDetailBackgroundImage;

  @NonNull
  public final FXTextView teamDetailLocation;

  @NonNull
  public final FXTextView teamDetailName;

  @NonNull
  public final ImageView teamDetailShield;

  /**
   * Private, so bind is the only way to build an instance. That way no field can be null. Every
   * field is final and assigned exactly once here.
   */
  private FragmentFootballTeamDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout fragmentNewsCoordinator, @NonNull AppBarLayout mainAppbar,
      @NonNull FXCollapsingToolbarLayout mainCollapsing,
      @NonNull FrameLayout mainFramelayoutTitle, @NonNull Toolbar mainToolbar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView teamDetailBackgroundImage,
      @NonNull FXTextView teamDetailLocation, @NonNull FXTextView teamDetailName,
      @NonNull ImageView teamDetailShield) {
    this.rootView = rootView;
    this.fragmentNewsCoordinator = fragmentNewsCoordinator;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
    this.teamDetailBackgroundImage = teamDetailBackgroundImage;
    this.teamDetailLocation = teamDetailLocation;
    this.teamDetailName = teamDetailName;
    this.teamDetailShield = teamDetailShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root's layout_*
   * attributes are therefore not applied.
   */
  @NonNull
  public static FragmentFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent rather than
    // this layout's root. The parent still supplies the root's layout params when it is given.
    View root = inflater.inflate(R.layout.fragment_football_team_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. With attachToParent true and parent null, this
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view passed in must be a RelativeLayout. Otherwise the cast before the constructor
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentFootballTeamDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so a break leaves it set to the failed one. With
    // recyclerView and team_detail_shield both absent, recyclerView is reported, because it is
    // searched first.
    missingId: {
      id = R.id.fragment_news_coordinator;
      // Looks only among the root's descendants. A null result means no descendant has this id.
      CoordinatorLayout fragmentNewsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsCoordinator == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      FXCollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_framelayout_title;
      FrameLayout mainFramelayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFramelayoutTitle == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.team_detail_backgroundImage;
      ImageView teamDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.team_detail_location;
      FXTextView teamDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailLocation == null) {
        break missingId;
      }

      id = R.id.team_detail_name;
      FXTextView teamDetailName = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailName == null) {
        break missingId;
      }

      id = R.id.team_detail_shield;
      ImageView teamDetailShield = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailShield == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new FragmentFootballTeamDetailBinding((RelativeLayout) rootView, fragmentNewsCoordinator,
          mainAppbar, mainCollapsing, mainFramelayoutTitle, mainToolbar, recyclerView,
          teamDetailBackgroundImage, teamDetailLocation, teamDetailName, teamDetailShield);
    }
    // getResourceName maps the int id back to its resource name, so the error message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks a required view fails at
    // bind time, not on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
