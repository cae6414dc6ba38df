/*
 * Wraps the inflated fragment_football_player_detail layout, a RelativeLayout root with 11
 * required child views. These include a coordinator, an app bar with collapsing toolbar and
 * toolbar, player background and portrait images, text views for name, position and team, and a
 * RecyclerView. Inflating ends in bind, which looks the children up in a fixed order and builds
 * the holder only once all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentFootballPlayerDetailBinding implements ViewBinding {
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
   * Private, so the only source of instances is bind, which has already checked each of the 11
   * children for null.
   */
  private FragmentFootballPlayerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout fragmentNewsCoordinator, @NonNull AppBarLayout mainAppbar,
      @NonNull FXCollapsingToolbarLayout mainCollapsing, @NonNull FrameLayout mainFramelayoutTitle,
      @NonNull Toolbar mainToolbar, @NonNull ImageView playerDetailBackgroundImage,
      @NonNull FXTextView playerDetailName, @NonNull ImageView playerDetailPlayerImage,
      @NonNull FXTextView playerDetailPosition, @NonNull FXTextView playerDetailTeam,
      @NonNull RecyclerView recyclerView) {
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

  @NonNull
  public static FragmentFootballPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of parent, keeping
    // bind's argument the RelativeLayout; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_football_player_detail, parent, false);
    // A true attachToParent with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballPlayerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break from this block leaves it on the view that was
    // not found.
    missingId: {
      // First in the order: if the coordinator and later views are all absent, only
      // fragment_news_coordinator is reported.
      id = R.id.fragment_news_coordinator;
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
      // The generic return type is inferred from this variable, so a view with id main_collapsing
      // but of another class throws ClassCastException rather than yielding null.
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

      // recyclerView is also an id in the timeline layout. The search is limited to views under
      // this rootView, so the two layouts do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the RelativeLayout cast requires that type
      // at the layout's top level.
      return new FragmentFootballPlayerDetailBinding((RelativeLayout) rootView,
          fragmentNewsCoordinator, mainAppbar, mainCollapsing, mainFramelayoutTitle, mainToolbar,
          playerDetailBackgroundImage, playerDetailName, playerDetailPlayerImage,
          playerDetailPosition, playerDetailTeam, recyclerView);
    }
    // Example: a missing player_detail_team leaves id at R.id.player_detail_team, and the message
    // ends in id/player_detail_team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
