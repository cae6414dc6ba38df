/*
 * Binds the fragment_football_detail_header layout: a RelativeLayout root holding nine views,
 * namely score, status, vs and name text views plus background and shield images. Either inflate
 * overload passes the new tree to bind. bind checks the ids in field order and throws on the first
 * one absent, and the private constructor runs only after all nine are found.
 * header_backgroundImage is also bound under the same id by the football detail binding.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentFootballDetailHeaderBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and given back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXTextView headerAwayScore;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final FXTextView headerHomeScore;

  @NonNull
  public final FXTextView headerHomeStatus;

  @NonNull
  public final FXTextView headerHomeVs;

  @NonNull
  public final FXTextView headerNameAway;

  @NonNull
  public final FXTextView headerNameHome;

  @NonNull
  public final ImageView headerShieldAway;

  @NonNull
  public final ImageView headerShieldHome;

  /**
   * Only bind calls this; the nine view arguments follow the order of the lookups and of the
   * fields.
   */
  private FragmentFootballDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FXTextView headerAwayScore, @NonNull ImageView headerBackgroundImage,
      @NonNull FXTextView headerHomeScore, @NonNull FXTextView headerHomeStatus,
      @NonNull FXTextView headerHomeVs, @NonNull FXTextView headerNameAway,
      @NonNull FXTextView headerNameHome, @NonNull ImageView headerShieldAway,
      @NonNull ImageView headerShieldHome) {
    this.rootView = rootView;
    this.headerAwayScore = headerAwayScore;
    this.headerBackgroundImage = headerBackgroundImage;
    this.headerHomeScore = headerHomeScore;
    this.headerHomeStatus = headerHomeStatus;
    this.headerHomeVs = headerHomeVs;
    this.headerNameAway = headerNameAway;
    this.headerNameHome = headerNameHome;
    this.headerShieldAway = headerShieldAway;
    this.headerShieldHome = headerShieldHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. With attachToParent true, the code adds the root itself and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out here, past the return, leaving id on the view that failed.
    missingId: {
      id = R.id.header_away_score;
      FXTextView headerAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (headerAwayScore == null) {
        break missingId;
      }

      // This id also appears in the football detail binding; the search covers only this root's
      // descendants.
      id = R.id.header_backgroundImage;
      ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.header_home_score;
      FXTextView headerHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeScore == null) {
        break missingId;
      }

      id = R.id.header_home_status;
      FXTextView headerHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeStatus == null) {
        break missingId;
      }

      id = R.id.header_home_vs;
      FXTextView headerHomeVs = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeVs == null) {
        break missingId;
      }

      id = R.id.header_name_away;
      FXTextView headerNameAway = ViewBindings.findChildViewById(rootView, id);
      if (headerNameAway == null) {
        break missingId;
      }

      id = R.id.header_name_home;
      FXTextView headerNameHome = ViewBindings.findChildViewById(rootView, id);
      if (headerNameHome == null) {
        break missingId;
      }

      id = R.id.header_shield_away;
      ImageView headerShieldAway = ViewBindings.findChildViewById(rootView, id);
      if (headerShieldAway == null) {
        break missingId;
      }

      // This is the last lookup. If only header_shield_home is missing, all eight earlier views
      // are found first and the message then names header_shield_home.
      id = R.id.header_shield_home;
      ImageView headerShieldHome = ViewBindings.findChildViewById(rootView, id);
      if (headerShieldHome == null) {
        break missingId;
      }

      // All nine views exist at this point; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentFootballDetailHeaderBinding((RelativeLayout) rootView, headerAwayScore,
          headerBackgroundImage, headerHomeScore, headerHomeStatus, headerHomeVs, headerNameAway,
          headerNameHome, headerShieldAway, headerShieldHome);
    }
    // The message uses the resource name of id, so it reads as package:id/entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
