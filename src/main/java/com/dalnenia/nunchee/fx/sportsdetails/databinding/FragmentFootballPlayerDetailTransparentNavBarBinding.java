/*
 * Gives typed access to the views of the football player detail layout so callers do not look them
 * up by id each time. Both inflate methods end in bind. bind can also be called on a view tree
 * that already exists. bind finds eleven required child views in a fixed order and passes them to
 * the private constructor. It throws as soon as one is absent, so a binding it returns never holds
 * a null field. getRoot returns the RelativeLayout at the top of the tree.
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

public final class FragmentFootballPlayerDetailTransparentNavBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the incoming root view to that class.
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
  public final ImageView playerDetailBackgroundImage;

  @NonNull
  public final FXTextView playerDetailName;

  @NonNull
  public final ImageView playerDetailPlayerImage;

  @NonNull
  public final FXTextView playerDetailPosition;

  @NonNull
  public final FXTextView playerDetailTeam;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, and only after each argument has been found non-null. Every
   * field is final, so the binding points at the same views for its whole life.
   */
  private FragmentFootballPlayerDetailTransparentNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout fragmentNewsCoordinator, @NonNull AppBarLayout mainAppbar,
      @NonNull FXCollapsingToolbarLayout mainCollapsing,
      @NonNull FrameLayout mainFramelayoutTitle, @NonNull Toolbar mainToolbar,
      @NonNull ImageView playerDetailBackgroundImage, @NonNull FXTextView playerDetailName,
      @NonNull ImageView playerDetailPlayerImage, @NonNull FXTextView playerDetailPosition,
      @NonNull FXTextView playerDetailTeam, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentNewsCoordinator = fragmentNewsCoordinator;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainToolbar = mainToolbar;
    this.playerDetailBackgroundImage = playerDetailBackgroundImage;
    this.playerDetailName = playerDetailName;
    this.playerDetailPlayerImage = playerDetailPlayerImage;
    this.playerDetailPosition = playerDetailPosition;
    this.playerDetailTeam = playerDetailTeam;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout's root layout_* attributes, and
   * the result is not attached to any container.
   */
  @NonNull
  public static FragmentFootballPlayerDetailTransparentNavBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballPlayerDetailTransparentNavBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. A non-null parent only supplies layout params
    // for the root. Attaching with true would make inflate return the parent instead of the
    // layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_football_player_detail_transparent_nav_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view whose tree holds these ids, such as one inflated elsewhere. The root
   * must be a RelativeLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentFootballPlayerDetailTransparentNavBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id being searched.
    // Lookups run in the order written, so if main_appbar and player_detail_name are both absent,
    // main_appbar is the one reported.
    missingId: {
      id = R.id.fragment_news_coordinator;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id.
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

      id = R.id.player_detail_backgroundImage;
      ImageView playerDetailBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailBackgroundImage == null) {
        break missingId;
      }

      id = R.id.player_detail_name;
      FXTextView playerDetailName = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailName == null) {
        break missingId;
      }

      id = R.id.player_detail_playerImage;
      ImageView playerDetailPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailPlayerImage == null) {
        break missingId;
      }

      id = R.id.player_detail_position;
      FXTextView playerDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailPosition == null) {
        break missingId;
      }

      id = R.id.player_detail_team;
      FXTextView playerDetailTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailTeam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentFootballPlayerDetailTransparentNavBarBinding((RelativeLayout) rootView,
          fragmentNewsCoordinator, mainAppbar, mainCollapsing, mainFramelayoutTitle, mainToolbar,
          playerDetailBackgroundImage, playerDetailName, playerDetailPlayerImage,
          playerDetailPosition, playerDetailTeam, recyclerView);
    }
    // The numeric id is turned into its resource name, so the message names the view that was not
    // found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an unchecked NullPointerException carrying that name,
    // instead of as a null field that fails later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
