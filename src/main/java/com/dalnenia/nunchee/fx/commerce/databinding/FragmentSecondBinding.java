/*
 * Binds the fragment_second layout: a FrameLayout root whose children include text views, progress
 * views, a button, a RecyclerView, a ViewPager2 and a nested layout bound through
 * LayoutMessageBinding. inflate produces the view tree and hands it to bind, which resolves every
 * required child in a fixed order before calling the private constructor. The first child not
 * found ends binding with a NullPointerException carrying that id's resource name, so callers get
 * either every field filled or no binding at all.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RelativeLayout fullScreenProgress;

  @NonNull
  public final LinearLayout goToWebsiteContainer;

  @NonNull
  public final NuncheeButton goWebsite;

  /**
   * Holds a nested binding rather than a raw view; the two text views of the no_result child are
   * reached through it.
   */
  @NonNull
  public final LayoutMessageBinding noResult;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final ViewPager2 productsVP;

  @NonNull
  public final ProgressBar sceneryFullscreenProgress;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView titleTV;

  private FragmentSecondBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFL,
      @NonNull TextView emptyTextView, @NonNull RelativeLayout fullScreenProgress,
      @NonNull LinearLayout goToWebsiteContainer, @NonNull NuncheeButton goWebsite,
      @NonNull LayoutMessageBinding noResult, @NonNull LinearLayout productsContainer,
      @NonNull RecyclerView productsRV, @NonNull ViewPager2 productsVP,
      @NonNull ProgressBar sceneryFullscreenProgress, @NonNull TextView subtitleTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.containerFL = containerFL;
    this.emptyTextView = emptyTextView;
    this.fullScreenProgress = fullScreenProgress;
    this.goToWebsiteContainer = goToWebsiteContainer;
    this.goWebsite = goWebsite;
    this.noResult = noResult;
    this.productsContainer = productsContainer;
    this.productsRV = productsRV;
    this.productsVP = productsVP;
    this.sceneryFullscreenProgress = sceneryFullscreenProgress;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout parameters are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the inflater returns the layout's own root,
    // and attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // containerFL is the argument itself, cast rather than searched among the children, so it
      // and rootView end up as the same object; a root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout containerFL = (FrameLayout) rootView;
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenProgress;
      RelativeLayout fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.goToWebsiteContainer;
      LinearLayout goToWebsiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (goToWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.goWebsite;
      NuncheeButton goWebsite = ViewBindings.findChildViewById(rootView, id);
      if (goWebsite == null) {
        break missingId;
      }

      id = R.id.no_result;
      // Fetched as a plain View; LayoutMessageBinding.bind then casts it to LinearLayout and
      // searches its own two children, throwing from there, with its own id in the message, if one
      // is missing.
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a problem inside no_result is
      // reported even when later children such as productsRV are also absent.
      LayoutMessageBinding binding_noResult = LayoutMessageBinding.bind(noResult);

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.productsVP;
      ViewPager2 productsVP = ViewBindings.findChildViewById(rootView, id);
      if (productsVP == null) {
        break missingId;
      }

      id = R.id.scenery_fullscreen_progress;
      ProgressBar sceneryFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFullscreenProgress == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point; the root is passed both as rootView and as
      // containerFL.
      return new FragmentSecondBinding((FrameLayout) rootView, containerFL, emptyTextView,
          fullScreenProgress, goToWebsiteContainer, goWebsite, binding_noResult, productsContainer,
          productsRV, productsVP, sceneryFullscreenProgress, subtitleTV, titleTV);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form; e.g.
    // stopping at R.id.titleTV gives a message ending in the qualified name of titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
