/*
 * Wraps the view_fullscreen_layout layout, whose RelativeLayout root holds one ProgressBar. The
 * root is exposed twice, as getRoot and as fullScreenProgress, and bind needs just one lookup, for
 * the progress bar.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class ViewFullscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the root view itself, which matches the id that SceneryViewPagerActivityBinding
   * finds as a child under the same name.
   */
  @NonNull
  public final RelativeLayout fullScreenProgress;

  @NonNull
  public final ProgressBar sceneryFullscreenProgress;

  private ViewFullscreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullScreenProgress, @NonNull ProgressBar sceneryFullscreenProgress) {
    this.rootView = rootView;
    this.fullScreenProgress = fullScreenProgress;
    this.sceneryFullscreenProgress = sceneryFullscreenProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fullscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullscreenLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root doubles as fullScreenProgress, so this step only casts and never breaks out. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout fullScreenProgress = (RelativeLayout) rootView;

      // scenery_fullscreen_progress is the only lookup, so it is the only id that can appear in
      // the exception message below.
      id = R.id.scenery_fullscreen_progress;
      ProgressBar sceneryFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFullscreenProgress == null) {
        break missingId;
      }

      return new ViewFullscreenLayoutBinding((RelativeLayout) rootView, fullScreenProgress,
          sceneryFullscreenProgress);
    }
    // id is always scenery_fullscreen_progress at this point, since no other step can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
