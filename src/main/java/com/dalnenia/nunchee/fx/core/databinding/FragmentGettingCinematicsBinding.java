/*
 * Wraps the fragment_getting_cinematics layout, a ConstraintLayout root holding one ProgressBar,
 * in a typed binding. inflate creates the tree and bind resolves the progress bar by id, so the
 * only possible missing-view error names loading_cinematics.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentGettingCinematicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingCinematics;

  private FragmentGettingCinematicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingCinematics) {
    this.rootView = rootView;
    this.loadingCinematics = loadingCinematics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGettingCinematicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGettingCinematicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_getting_cinematics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGettingCinematicsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.loading_cinematics;
      // A null result breaks out to the error path; with only one lookup, id there always equals
      // R.id.loading_cinematics.
      ProgressBar loadingCinematics = ViewBindings.findChildViewById(rootView, id);
      if (loadingCinematics == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentGettingCinematicsBinding((ConstraintLayout) rootView, loadingCinematics);
    }
    // getResourceName maps the numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
