/*
 * Binds the view_timeline_description_home layout, a LinearLayout that holds a player-name text, a
 * team-shield image and a title text. Both inflate overloads inflate that layout and end in bind.
 * bind resolves the three children in turn and then casts the root. It returns a holder only when
 * all three are present; otherwise it throws an exception that names the missing ID.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class ViewTimelineDescriptionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final ImageView teamShield;

  @NonNull
  public final AppCompatTextView title;

  private ViewTimelineDescriptionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView playerName, @NonNull ImageView teamShield,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.playerName = playerName;
    this.teamShield = teamShield;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineDescriptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineDescriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while the false flag defers attaching to addView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_description_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineDescriptionHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups use the layout IDs player_name, team_shield and title in that order, and the first
      // null one is the ID reported.
      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.team_shield;
      ImageView teamShield = ViewBindings.findChildViewById(rootView, id);
      if (teamShield == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup's result is cast to the declared type, so a title of a different view class
      // throws ClassCastException instead of the missing-view error.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces only when no child is missing.
      return new ViewTimelineDescriptionHomeBinding((LinearLayout) rootView, playerName, teamShield,
          title);
    }
    // Example: player_name and team_shield are found but title is not, so id remains R.id.title
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
