/*
 * Binds the fragment_bottom_navigation_scenery layout. Its ConstraintLayout root holds a progress
 * bar and its frame, an FXBottomNavigationView, a CoordinatorLayout, two frame containers and a
 * toolbar. inflate builds the tree and hands its root to bind, which resolves each child by id in
 * order and stops at the first absent one. Two fields differ from plain lookups: sceneryMl is the
 * root itself, and sceneryTb is a nested ToolbarBinding built from the toolbar's view.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.navigation.FXBottomNavigationView;

public final class FragmentBottomNavigationSceneryBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;

                @NonNull
public final ProgressBar contentProgress;

                @NonNull
public final FrameLayout contentProgressFl;

                @NonNull
public final FXBottomNavigationView sceneryBottomNav;

                @NonNull
public final CoordinatorLayout sceneryCl;

                @NonNull
public final FrameLayout sceneryFr;

                /**
                 * Same object as rootView, exposed under its own name.
                 */
                @NonNull
public final ConstraintLayout sceneryMl;

                @NonNull
public final FrameLayout sceneryNestedFr;

                /**
                 * A nested binding over the toolbar child rather than the toolbar view itself; the
                 * toolbar's views are reached through it.
                 */
                @NonNull
public final ToolbarBinding sceneryTb;
  
  private FragmentBottomNavigationSceneryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull FrameLayout contentProgressFl,
      @NonNull FXBottomNavigationView sceneryBottomNav, @NonNull CoordinatorLayout sceneryCl,
      @NonNull FrameLayout sceneryFr, @NonNull ConstraintLayout sceneryMl,
      @NonNull FrameLayout sceneryNestedFr, @NonNull ToolbarBinding sceneryTb) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.contentProgressFl = contentProgressFl;
    this.sceneryBottomNav = sceneryBottomNav;
    this.sceneryCl = sceneryCl;
    this.sceneryFr = sceneryFr;
    this.sceneryMl = sceneryMl;
    this.sceneryNestedFr = sceneryNestedFr;
    this.sceneryTb = sceneryTb;
  }

  @Override
  @NonNull
public ConstraintLayout getRoot() {
    return rootView;
  }

              @NonNull
public static FragmentBottomNavigationSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

              @NonNull
public static FragmentBottomNavigationSceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation_scenery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static FragmentBottomNavigationSceneryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: with contentProgress and sceneryTb
      // both absent, the message names contentProgress.
      id = R.id.contentProgress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.contentProgressFl;
      FrameLayout contentProgressFl = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressFl == null) {
        break missingId;
      }

      id = R.id.sceneryBottomNav;
      FXBottomNavigationView sceneryBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (sceneryBottomNav == null) {
        break missingId;
      }

      id = R.id.sceneryCl;
      CoordinatorLayout sceneryCl = ViewBindings.findChildViewById(rootView, id);
      if (sceneryCl == null) {
        break missingId;
      }

      id = R.id.sceneryFr;
      FrameLayout sceneryFr = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFr == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this step cannot hit the
      // missing-id path. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout sceneryMl = (ConstraintLayout) rootView;

      id = R.id.sceneryNestedFr;
      FrameLayout sceneryNestedFr = ViewBindings.findChildViewById(rootView, id);
      if (sceneryNestedFr == null) {
        break missingId;
      }

      id = R.id.sceneryTb;
      // Fetched as a plain View and wrapped on the next line by ToolbarBinding.bind; the wrapper,
      // not the view, is what gets stored.
      View sceneryTb = ViewBindings.findChildViewById(rootView, id);
      if (sceneryTb == null) {
        break missingId;
      }
      ToolbarBinding binding_sceneryTb = ToolbarBinding.bind(sceneryTb);

      return new FragmentBottomNavigationSceneryBinding((ConstraintLayout) rootView, contentProgress,
          contentProgressFl, sceneryBottomNav, sceneryCl, sceneryFr, sceneryMl, sceneryNestedFr,
          binding_sceneryTb);
    }
    // Resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
