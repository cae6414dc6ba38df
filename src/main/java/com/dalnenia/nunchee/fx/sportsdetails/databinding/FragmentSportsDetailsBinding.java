/*
 * Gives typed access to the sports details layout: a RelativeLayout root holding one required
 * FrameLayout. The inflate methods produce the root and pass it to bind. bind looks the frame up
 * among the root's descendants and throws with its resource name when it is missing.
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

public final class FragmentSportsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentSportsDetailsFrame;

  /**
   * Private, so bind is the only way to build an instance, and it passes the frame only once it is
   * known to be non-null.
   */
  private FragmentSportsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentSportsDetailsFrame) {
    this.rootView = rootView;
    this.fragmentSportsDetailsFrame = fragmentSportsDetailsFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are ignored and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_sports_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsDetailsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment_sports_details_frame;
      // Returns null when no descendant of the root has this id, which leads to the error path
      // below.
      FrameLayout fragmentSportsDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSportsDetailsFrame == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentSportsDetailsBinding((RelativeLayout) rootView, fragmentSportsDetailsFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException naming the missing frame, so a layout without
    // it fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
