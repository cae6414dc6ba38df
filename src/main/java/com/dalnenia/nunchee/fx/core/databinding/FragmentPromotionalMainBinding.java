/*
 * Inflates or wraps the fragment_promotional_main layout and holds typed references to its
 * ConstraintLayout root and nine descendant views: a Lottie animation view, a Guideline, two
 * LinearLayout containers, three images and two texts. The class only locates these views; it does
 * not show, hide or animate any of them. The inflate overloads end in bind, which checks all nine
 * IDs in a fixed order and either returns a fully filled instance or throws naming the first
 * absent ID. Fields are final and set once by the private constructor.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnenia.nunchee.fx.core.R;

public final class FragmentPromotionalMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view at this ID must be that class or a subclass;
   * findChildViewById's generic result is assigned to this type without a check in bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final Guideline guideline4;

  /**
   * Both containers are plain LinearLayout references; nothing here relates them or chooses which
   * one is visible.
   */
  @NonNull
  public final LinearLayout loadingViewContainer;

  @NonNull
  public final ImageView mainFooterImageView;

  @NonNull
  public final ImageView mainLogoImageView;

  @NonNull
  public final TextView mainMessageTextView;

  @NonNull
  public final TextView mainTitleTextView;

  @NonNull
  public final LinearLayout mainViewContainer;

  private FragmentPromotionalMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backgroundImageView,
      @NonNull Guideline guideline4, @NonNull LinearLayout loadingViewContainer,
      @NonNull ImageView mainFooterImageView, @NonNull ImageView mainLogoImageView,
      @NonNull TextView mainMessageTextView, @NonNull TextView mainTitleTextView,
      @NonNull LinearLayout mainViewContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundImageView = backgroundImageView;
    this.guideline4 = guideline4;
    this.loadingViewContainer = loadingViewContainer;
    this.mainFooterImageView = mainFooterImageView;
    this.mainLogoImageView = mainLogoImageView;
    this.mainMessageTextView = mainMessageTextView;
    this.mainTitleTextView = mainTitleTextView;
    this.mainViewContainer = mainViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens through addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_promotional_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionalMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    // The order of these nine lookups decides which ID is reported: for example, if
    // mainLogoImageView and mainTitleTextView are both absent, the block stops at
    // mainLogoImageView and the later three views are never looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.loadingViewContainer;
      LinearLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.mainFooterImageView;
      ImageView mainFooterImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterImageView == null) {
        break missingId;
      }

      id = R.id.mainLogoImageView;
      ImageView mainLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainLogoImageView == null) {
        break missingId;
      }

      id = R.id.mainMessageTextView;
      TextView mainMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageTextView == null) {
        break missingId;
      }

      id = R.id.mainTitleTextView;
      TextView mainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      id = R.id.mainViewContainer;
      LinearLayout mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked and runs only after all nine lookups succeed, so a
      // tree with a different root type throws ClassCastException here, not the missing-view
      // exception.
      return new FragmentPromotionalMainBinding((ConstraintLayout) rootView, animationView,
          backgroundImageView, guideline4, loadingViewContainer, mainFooterImageView,
          mainLogoImageView, mainMessageTextView, mainTitleTextView, mainViewContainer);
    }
    // id holds the ID assigned just before the failing lookup, and getResourceName expands it to a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
