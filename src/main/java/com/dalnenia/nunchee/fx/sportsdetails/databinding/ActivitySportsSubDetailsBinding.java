/*
 * Binds the activity_sports_sub_details layout to typed fields: its RelativeLayout root and the
 * FrameLayout with id activity_sports_sub_details_frame. Either inflate overload ends in bind,
 * which searches beneath the root for the frame. bind then either builds the binding or throws, so
 * a returned object never holds a null frame.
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

public final class ActivitySportsSubDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activitySportsSubDetailsFrame;

  private ActivitySportsSubDetailsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull FrameLayout activitySportsSubDetailsFrame) {
    this.rootView = rootView;
    this.activitySportsSubDetailsFrame = activitySportsSubDetailsFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsSubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsSubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sports_sub_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsSubDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // If the frame lookup fails, the break leaves this block, and id is turned into a resource
    // name for the exception message.
    missingId: {
      id = R.id.activity_sports_sub_details_frame;
      FrameLayout activitySportsSubDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (activitySportsSubDetailsFrame == null) {
        break missingId;
      }

      return new ActivitySportsSubDetailsBinding((RelativeLayout) rootView,
          activitySportsSubDetailsFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks the required frame, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
