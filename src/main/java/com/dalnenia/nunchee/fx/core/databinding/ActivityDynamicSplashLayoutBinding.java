/*
 * Binds the views of the activity_dynamic_splash_layout resource to typed fields, so callers can
 * reach them without repeated lookups. A caller can pass a LayoutInflater to one of the inflate
 * overloads, which build the view tree and hand its root to bind. A caller can also call bind
 * directly on a tree it already has. bind looks up each required child by id and calls the private
 * constructor only when all eleven are found. The resulting object holds the root FrameLayout and
 * those children in final fields, which are never reassigned.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnenia.nunchee.fx.core.R;

public final class ActivityDynamicSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout animSimpleSplashFL;

  @NonNull
  public final ConstraintLayout animSplashFL;

  @NonNull
  public final LottieAnimationView animationSimpleView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView staticLogoIV;

  @NonNull
  public final FrameLayout staticSplashFL;

  @NonNull
  public final ImageView staticSplashIV;

  private ActivityDynamicSplashLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout animSimpleSplashFL, @NonNull ConstraintLayout animSplashFL,
      @NonNull LottieAnimationView animationSimpleView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView iconLogo, @NonNull ImageView logo, @NonNull MotionLayout motionLayout,
      @NonNull ProgressBar progress, @NonNull ImageView staticLogoIV,
      @NonNull FrameLayout staticSplashFL, @NonNull ImageView staticSplashIV) {
    this.rootView = rootView;
    this.animSimpleSplashFL = animSimpleSplashFL;
    this.animSplashFL = animSplashFL;
    this.animationSimpleView = animationSimpleView;
    this.animationView = animationView;
    this.iconLogo = iconLogo;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.progress = progress;
    this.staticLogoIV = staticLogoIV;
    this.staticSplashFL = staticSplashFL;
    this.staticSplashIV = staticSplashIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML layout params on the root are not
    // resolved against any parent, and the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because
    // LayoutInflater returns the parent rather than the new view when it attaches; with false,
    // root is the layout's own top view, which bind needs, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_dynamic_splash_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicSplashLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the error below can name that view.
    int id;
    missingId: {
      id = R.id.animSimpleSplashFL;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; each null breaks out of the block, so the later lookups are skipped and only the
      // first missing id in this order is reported.
      ConstraintLayout animSimpleSplashFL = ViewBindings.findChildViewById(rootView, id);
      if (animSimpleSplashFL == null) {
        break missingId;
      }

      id = R.id.animSplashFL;
      ConstraintLayout animSplashFL = ViewBindings.findChildViewById(rootView, id);
      if (animSplashFL == null) {
        break missingId;
      }

      id = R.id.animationSimpleView;
      LottieAnimationView animationSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (animationSimpleView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.staticLogoIV;
      ImageView staticLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (staticLogoIV == null) {
        break missingId;
      }

      id = R.id.staticSplashFL;
      FrameLayout staticSplashFL = ViewBindings.findChildViewById(rootView, id);
      if (staticSplashFL == null) {
        break missingId;
      }

      id = R.id.staticSplashIV;
      ImageView staticSplashIV = ViewBindings.findChildViewById(rootView, id);
      if (staticSplashIV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast means a root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityDynamicSplashLayoutBinding((FrameLayout) rootView, animSimpleSplashFL,
          animSplashFL, animationSimpleView, animationView, iconLogo, logo, motionLayout, progress,
          staticLogoIV, staticSplashFL, staticSplashIV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for a missing
    // logo view, the message ends in the package name followed by ":id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
