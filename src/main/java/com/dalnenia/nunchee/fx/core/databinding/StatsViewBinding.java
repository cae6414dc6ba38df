/*
 * Binds the stats_view layout: a ConstraintLayout root holding text views, tournament arrows, a
 * tab row, two ViewPager2 instances and an included loader section. Each inflate builds the tree
 * and delegates to bind. bind looks up each child by ID in the order written and throws a
 * NullPointerException naming the first one missing. The included loader is not stored as a raw
 * view: its root is found by ID and passed to StatsSectionLoaderViewBinding.bind, so this binding
 * exposes a nested binding with its own typed fields. parentCl and getRoot return the same root.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

/**
 * A view binding class for the layout file stats_view.xml.
 */
public final class StatsViewBinding implements ViewBinding {
  /**
   * Outermost view; parentCl refers to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FXTextView emptyStateTv;

  @NonNull
  public final AppCompatImageView nextTournamentIv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final AppCompatImageView previousTournamentIv;

  @NonNull
  public final LinearLayout statsTablesLl;

  @NonNull
  public final TabLayout statsTablesTl;

  @NonNull
  public final ViewPager2 statsTablesVp;

  @NonNull
  public final NuncheeTextView titleTv;

  /**
   * Nested binding for the included loader layout; callers reach its views through this object,
   * and its getRoot is the included view itself.
   */
  @NonNull
  public final StatsSectionLoaderViewBinding tournamentDetailProgress;

  @NonNull
  public final ViewPager2 tournamentSelectorVp;

  /**
   * Private so that only bind constructs it, after every lookup and the nested bind have
   * succeeded.
   */
  private StatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FXTextView emptyStateTv, @NonNull AppCompatImageView nextTournamentIv,
      @NonNull ConstraintLayout parentCl, @NonNull AppCompatImageView previousTournamentIv,
      @NonNull LinearLayout statsTablesLl, @NonNull TabLayout statsTablesTl,
      @NonNull ViewPager2 statsTablesVp, @NonNull NuncheeTextView titleTv,
      @NonNull StatsSectionLoaderViewBinding tournamentDetailProgress,
      @NonNull ViewPager2 tournamentSelectorVp) {
    this.rootView = rootView;
    this.emptyStateTv = emptyStateTv;
    this.nextTournamentIv = nextTournamentIv;
    this.parentCl = parentCl;
    this.previousTournamentIv = previousTournamentIv;
    this.statsTablesLl = statsTablesLl;
    this.statsTablesTl = statsTablesTl;
    this.statsTablesVp = statsTablesVp;
    this.titleTv = titleTv;
    this.tournamentDetailProgress = tournamentDetailProgress;
    this.tournamentSelectorVp = tournamentSelectorVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.stats_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.emptyStateTv;
      FXTextView emptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTv == null) {
        break missingId;
      }

      id = R.id.nextTournamentIv;
      AppCompatImageView nextTournamentIv = ViewBindings.findChildViewById(rootView, id);
      if (nextTournamentIv == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below it; a
      // non-ConstraintLayout root throws ClassCastException here, after the first two lookups.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.previousTournamentIv;
      AppCompatImageView previousTournamentIv = ViewBindings.findChildViewById(rootView, id);
      if (previousTournamentIv == null) {
        break missingId;
      }

      id = R.id.statsTablesLl;
      LinearLayout statsTablesLl = ViewBindings.findChildViewById(rootView, id);
      if (statsTablesLl == null) {
        break missingId;
      }

      id = R.id.statsTablesTl;
      TabLayout statsTablesTl = ViewBindings.findChildViewById(rootView, id);
      if (statsTablesTl == null) {
        break missingId;
      }

      id = R.id.statsTablesVp;
      ViewPager2 statsTablesVp = ViewBindings.findChildViewById(rootView, id);
      if (statsTablesVp == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tournamentDetailProgress;
      // This lookup finds the root of the included layout, which must exist before it can be
      // bound.
      View tournamentDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (tournamentDetailProgress == null) {
        break missingId;
      }
      // The nested bind runs its own checks: it can throw a NullPointerException naming an ID
      // inside the included layout, or a ClassCastException if the included root is not a
      // ShimmerFrameLayout.
      StatsSectionLoaderViewBinding binding_tournamentDetailProgress = StatsSectionLoaderViewBinding.bind(tournamentDetailProgress);

      // This lookup runs after the nested bind, so a faulty include is reported before a missing
      // tournamentSelectorVp.
      id = R.id.tournamentSelectorVp;
      ViewPager2 tournamentSelectorVp = ViewBindings.findChildViewById(rootView, id);
      if (tournamentSelectorVp == null) {
        break missingId;
      }

      // All lookups and the nested bind succeeded, so every @NonNull field is filled.
      return new StatsViewBinding((ConstraintLayout) rootView, emptyStateTv, nextTournamentIv,
          parentCl, previousTournamentIv, statsTablesLl, statsTablesTl, statsTablesVp, titleTv,
          binding_tournamentDetailProgress, tournamentSelectorVp);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
