/*
 * Holds typed references to the views of the simple_navigation_scenery layout, whose
 * ConstraintLayout root contains a progress bar, its FrameLayout, a CoordinatorLayout, a content
 * FrameLayout and an included toolbar. bind resolves the plain children by id, reuses the root
 * itself as sceneryMl, and delegates the toolbar subtree to ToolbarBinding.bind, storing the
 * resulting nested binding. A failure in either bind surfaces as a NullPointerException that names
 * the missing id.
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

public final class SimpleNavigationSceneryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final FrameLayout contentProgressFl;

  @NonNull
  public final CoordinatorLayout sceneryCl;

  @NonNull
  public final FrameLayout sceneryFr;

  @NonNull
  public final ConstraintLayout sceneryMl;

  /**
   * This is a nested binding rather than a view. The toolbar's own children are reached through
   * sceneryTb.toolbar, sceneryTb.toolbarTitle and so on.
   */
  @NonNull
  public final ToolbarBinding sceneryTb;

  private SimpleNavigationSceneryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentProgress, @NonNull FrameLayout contentProgressFl,
      @NonNull CoordinatorLayout sceneryCl, @NonNull FrameLayout sceneryFr,
      @NonNull ConstraintLayout sceneryMl, @NonNull ToolbarBinding sceneryTb) {
    this.rootView = rootView;
    this.contentProgress = contentProgress;
    this.contentProgressFl = contentProgressFl;
    this.sceneryCl = sceneryCl;
    this.sceneryFr = sceneryFr;
    this.sceneryMl = sceneryMl;
    this.sceneryTb = sceneryTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleNavigationSceneryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleNavigationSceneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_navigation_scenery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleNavigationSceneryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // sceneryMl is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. It is the same object as getRoot.
      ConstraintLayout sceneryMl = (ConstraintLayout) rootView;

      id = R.id.sceneryTb;
      // The view is found as a plain View because its typed children are resolved by
      // ToolbarBinding in the next step.
      View sceneryTb = ViewBindings.findChildViewById(rootView, id);
      if (sceneryTb == null) {
        break missingId;
      }
      // ToolbarBinding.bind casts this view to AppBarLayout and looks up its four children. If one
      // is missing, its exception names that inner id rather than sceneryTb.
      ToolbarBinding binding_sceneryTb = ToolbarBinding.bind(sceneryTb);

      return new SimpleNavigationSceneryBinding((ConstraintLayout) rootView, contentProgress,
          contentProgressFl, sceneryCl, sceneryFr, sceneryMl, binding_sceneryTb);
    }
    // This point is reached only from the break statements above. Failures inside
    // ToolbarBinding.bind are thrown from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
