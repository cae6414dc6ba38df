/*
 * Inflates or wraps the view_progress layout: a RelativeLayout root with a progress bar, an
 * overlay, a frame, and empty-state text and icon. bind looks up five children by id in order,
 * stops at the first missing one and reports its resource name, then reuses the root for
 * viewProgressMainView. It looks up the empty_state and empty_state_icon ids with the same view
 * classes as ViewEmptyStateBinding.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXTextView emptyState;

  @NonNull
  public final FXAspectRatioImageView emptyStateIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FXAspectRatioRelativeLayout progressOverlay;

  @NonNull
  public final FrameLayout viewProgressFrame;

  /**
   * Holds the same object as rootView, filled from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout viewProgressMainView;

  private ViewProgressBinding(@NonNull RelativeLayout rootView, @NonNull FXTextView emptyState,
      @NonNull FXAspectRatioImageView emptyStateIcon, @NonNull ProgressBar progress,
      @NonNull FXAspectRatioRelativeLayout progressOverlay,
      @NonNull FrameLayout viewProgressFrame, @NonNull RelativeLayout viewProgressMainView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateIcon = emptyStateIcon;
    this.progress = progress;
    this.progressOverlay = progressOverlay;
    this.viewProgressFrame = viewProgressFrame;
    this.viewProgressMainView = viewProgressMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below runs only for a true attachToParent and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides what is reported. If progress and view_progress_frame are both absent, the
      // message names progress because it is checked first.
      id = R.id.empty_state;
      FXTextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      FXAspectRatioImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      // The generic lookup casts to FXAspectRatioRelativeLayout at this assignment, so a
      // progress_overlay view of another class throws ClassCastException instead of being reported
      // missing.
      FXAspectRatioRelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.view_progress_frame;
      FrameLayout viewProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFrame == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a wrong root class is detected. ViewEmptyStateBinding does the opposite, casting
      // its root between its two lookups.
      RelativeLayout viewProgressMainView = (RelativeLayout) rootView;

      return new ViewProgressBinding((RelativeLayout) rootView, emptyState, emptyStateIcon,
          progress, progressOverlay, viewProgressFrame, viewProgressMainView);
    }
    // id holds the entry whose lookup failed, and getResourceName expands it to the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
