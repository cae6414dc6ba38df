/*
 * Binds the stats_tournament_item layout, a ConstraintLayout root with a single AppCompatImageView
 * child. Each inflate builds the tree and hands the root to bind, which throws a
 * NullPointerException naming iconIv if that view is absent.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class for the layout file stats_tournament_item.xml.
 */
public final class StatsTournamentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  private StatsTournamentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the parent only provides layout params; a true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static StatsTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsTournamentItemBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used by the bindings that
    // look up several children.
    int id = R.id.iconIv;
    AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
    if (iconIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing icon is reported before a wrong root type
    // raises ClassCastException.
    return new StatsTournamentItemBinding((ConstraintLayout) rootView, iconIv);
  }
}
