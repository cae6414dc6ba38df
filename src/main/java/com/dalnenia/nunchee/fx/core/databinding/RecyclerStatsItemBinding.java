/*
 * Gives typed access to the recycler_stats_item layout, whose root is a StatsView. Inflating or
 * binding yields a holder whose getRoot and mainView return the same StatsView, because bind
 * passes the one cast view for both.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.stats.StatsView;

public final class RecyclerStatsItemBinding implements ViewBinding {
  @NonNull
  private final StatsView rootView;

  @NonNull
  public final StatsView mainView;

  private RecyclerStatsItemBinding(@NonNull StatsView rootView, @NonNull StatsView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public StatsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the root joins
    // parent. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStatsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root was rejected above; a non-null root of another class throws ClassCastException
    // here.
    StatsView mainView = (StatsView) rootView;

    return new RecyclerStatsItemBinding((StatsView) rootView, mainView);
  }
}
