/*
 * Inflates or wraps the fragment_pick_a_team layout and holds typed references to its
 * ConstraintLayout root, a RecyclerView, two NuncheeTextView views and a nested
 * SportsEmptyStateBinding. bind looks the views up in a fixed order, and the view for
 * sportsEmptyState is passed straight into SportsEmptyStateBinding.bind so this class exposes that
 * binding instead of a raw view. A returned instance has every field set; fields are final and set
 * once by the private constructor.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class FragmentPickATeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView playlistsContentRecycler;

  @NonNull
  public final NuncheeTextView skipButton;

  /**
   * A nested binding for the included subtree, not a View; use its getRoot() to reach the view
   * itself.
   */
  @NonNull
  public final SportsEmptyStateBinding sportsEmptyState;

  @NonNull
  public final NuncheeTextView titleTv;

  private FragmentPickATeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView playlistsContentRecycler, @NonNull NuncheeTextView skipButton,
      @NonNull SportsEmptyStateBinding sportsEmptyState, @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.playlistsContentRecycler = playlistsContentRecycler;
    this.skipButton = skipButton;
    this.sportsEmptyState = sportsEmptyState;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickATeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickATeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_a_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickATeamBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.playlistsContentRecycler;
      RecyclerView playlistsContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (playlistsContentRecycler == null) {
        break missingId;
      }

      id = R.id.skipButton;
      NuncheeTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.sportsEmptyState;
      // Found as a plain View because it is only the root handed to the nested binding below.
      View sportsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (sportsEmptyState == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and reaches the caller
      // directly; since it runs before the titleTv lookup, a failure inside the subtree surfaces
      // before a missing titleTv would be reported.
      SportsEmptyStateBinding binding_sportsEmptyState = SportsEmptyStateBinding.bind(sportsEmptyState);

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentPickATeamBinding((ConstraintLayout) rootView, playlistsContentRecycler,
          skipButton, binding_sportsEmptyState, titleTv);
    }
    // Only IDs checked in this method reach this message; the nested binding's own lookups do not
    // pass through this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
