package com.dalnenia.nunchee.fx.core.databinding;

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

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

/**
 * A view binding class generated for the {@code view_progress.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewProgressBinding implements ViewBinding {
  /**
   * rootView and viewProgressMainView are the same RelativeLayout, because bind casts the root for
   * both fields.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five child lookups in the order empty_state, empty_state_icon, progress,
    // progress_overlay, view_progress_frame. id tracks the current one, so the exception names the
    // first view missing, not every absent view.
    missingId: {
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
      FXAspectRatioRelativeLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.view_progress_frame;
      FrameLayout viewProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFrame == null) {
        break missingId;
      }

      // The root is never looked up because findChildViewById searches only below it. Any root
      // other than RelativeLayout throws ClassCastException here, after all five children exist.
      RelativeLayout viewProgressMainView = (RelativeLayout) rootView;

      return new ViewProgressBinding((RelativeLayout) rootView, emptyState, emptyStateIcon, progress,
          progressOverlay, viewProgressFrame, viewProgressMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
