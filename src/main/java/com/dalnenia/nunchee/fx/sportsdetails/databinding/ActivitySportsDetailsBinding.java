/*
 * Gives typed access to the views of the activity_sports_details layout: its RelativeLayout root
 * and the FrameLayout with id activity_sports_details_frame. Both inflate overloads build the view
 * tree and hand it to bind. bind is the only caller of the private constructor, so an instance
 * exists only once the frame has been found.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class ActivitySportsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activitySportsDetailsFrame;

  private ActivitySportsDetailsBinding(@NonNull RelativeLayout rootView,
                                       @NonNull FrameLayout activitySportsDetailsFrame) {
    this.rootView = rootView;
    this.activitySportsDetailsFrame = activitySportsDetailsFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach turned off, so it only shapes the root's layout
    // parameters. Attaching happens in addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sports_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_sports_details_frame;
      FrameLayout activitySportsDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (activitySportsDetailsFrame == null) {
        // Jumps past the return to the throw below, with id still naming the lookup that came back
        // null.
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySportsDetailsBinding((RelativeLayout) rootView,
          activitySportsDetailsFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
