/*
 * Binds the team_selector_view layout, a ConstraintLayout that holds an add button, an empty-state
 * group with its image and text, and a ViewPager2 for selecting teams. Callers inflate through
 * either overload or call bind on an existing view. bind looks up all five children before it
 * casts the root, then returns the typed holder. If any child is absent, it throws an exception
 * that names that child's ID.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class TeamSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuncheeButton addButton;

  @NonNull
  public final Group emptySelectorG;

  @NonNull
  public final FXAspectRatioImageView emptySelectorIv;

  @NonNull
  public final TextView emptySelectorTv;

  @NonNull
  public final ViewPager2 teamSelectorViewPager;

  private TeamSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuncheeButton addButton, @NonNull Group emptySelectorG,
      @NonNull FXAspectRatioImageView emptySelectorIv, @NonNull TextView emptySelectorTv,
      @NonNull ViewPager2 teamSelectorViewPager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptySelectorG = emptySelectorG;
    this.emptySelectorIv = emptySelectorIv;
    this.emptySelectorTv = emptySelectorTv;
    this.teamSelectorViewPager = teamSelectorViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the manual
    // addView then attaches, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The order of these five lookups decides which ID is reported when several are absent: the
      // earliest one in this sequence wins.
      id = R.id.addButton;
      NuncheeButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.emptySelectorG;
      // The Group is resolved by ID like any other child, and the field types the result; a view
      // of another class under this ID would fail the implicit cast.
      Group emptySelectorG = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectorG == null) {
        break missingId;
      }

      id = R.id.emptySelectorIv;
      FXAspectRatioImageView emptySelectorIv = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectorIv == null) {
        break missingId;
      }

      id = R.id.emptySelectorTv;
      TextView emptySelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectorTv == null) {
        break missingId;
      }

      id = R.id.teamSelectorViewPager;
      ViewPager2 teamSelectorViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type would surface as ClassCastException.
      return new TeamSelectorViewBinding((ConstraintLayout) rootView, addButton, emptySelectorG,
          emptySelectorIv, emptySelectorTv, teamSelectorViewPager);
    }
    // Example: if addButton and emptySelectorG resolve but emptySelectorIv does not, id is
    // R.id.emptySelectorIv here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
