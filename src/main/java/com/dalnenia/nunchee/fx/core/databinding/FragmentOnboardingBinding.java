/*
 * Inflates or wraps the fragment_onboarding layout and holds typed references to its
 * ConstraintLayout root and six descendant views, one of them a Guideline. The root is exposed
 * twice, as getRoot() and as onboardingCL, and both refer to the same object. bind looks up the
 * six descendants in a fixed order and stops at the first absent one, so a returned instance
 * always has every field set. Fields are final and set once by the private constructor.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final FXAspectRatioLinearLayout bgLL;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView logoHeadIV;

  /**
   * Holds the same object that getRoot() returns, not a separate descendant view.
   */
  @NonNull
  public final ConstraintLayout onboardingCL;

  @NonNull
  public final FrameLayout whatsNewFL;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIV,
      @NonNull FXAspectRatioLinearLayout bgLL, @NonNull FrameLayout contentFL,
      @NonNull Guideline guideline1, @NonNull ImageView logoHeadIV,
      @NonNull ConstraintLayout onboardingCL, @NonNull FrameLayout whatsNewFL) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.bgLL = bgLL;
    this.contentFL = contentFL;
    this.guideline1 = guideline1;
    this.logoHeadIV = logoHeadIV;
    this.onboardingCL = onboardingCL;
    this.whatsNewFL = whatsNewFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.bgLL;
      FXAspectRatioLinearLayout bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.contentFL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper used only for positioning, yet it is still
      // required: if it is absent, bind fails like for any other view.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.logoHeadIV;
      ImageView logoHeadIV = ViewBindings.findChildViewById(rootView, id);
      if (logoHeadIV == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step cannot fail; id still holds
      // logoHeadIV's ID, which does no harm because each break follows its own id assignment.
      ConstraintLayout onboardingCL = (ConstraintLayout) rootView;

      id = R.id.whatsNewFL;
      FrameLayout whatsNewFL = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewFL == null) {
        break missingId;
      }

      // rootView is cast twice, as the root and as onboardingCL; a root that is not a
      // ConstraintLayout already fails with ClassCastException at the first cast, before the
      // whatsNewFL lookup.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, bgIV, bgLL, contentFL,
          guideline1, logoHeadIV, onboardingCL, whatsNewFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
