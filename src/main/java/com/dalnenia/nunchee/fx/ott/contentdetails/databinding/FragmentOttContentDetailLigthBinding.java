/*
 * Binds the views of the fragment_ott_content_detail_ligth layout to typed final fields. It
 * follows the same inflate-then-bind path as the full variant, but with its own set of 21 required
 * child ids. inflate creates the tree and passes its root to bind, which searches for each id in a
 * fixed order. bind stops at the first absent view and throws with that view's resource name;
 * otherwise it hands all references to the private constructor. Nothing is kept beyond those
 * references, so the binding is tied to the one inflated tree.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.FXToolbar;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * Unlike the full variant, this binding has no contentDetailTB, headerDataHolderLL,
 * toolbarPosterIV or toolbarTitleTV fields. It requires the anchor, animated-container,
 * description and placeholder-toolbar views instead, so code written against one binding class
 * does not compile against the other for those fields.
 */
public final class FragmentOttContentDetailLigthBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, which exposes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatedImage;

  @NonNull
  public final LinearLayout animatedImageContainer;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout fragmentOttContentDetailDescriptionContainer2;

  @NonNull
  public final ImageView fragmentOttContentDetailMainImage;

  @NonNull
  public final LinearLayout fragmentOttContentDetailMainImageOverlay;

  @NonNull
  public final ImageView fragmentOttContentDetailPlay;

  @NonNull
  public final FrameLayout fragmentOttContentDetailShadow;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription2;

  /**
   * Typed as FXAspectRatioLinearLayout. The generic lookup in bind infers this type, so the layout
   * must declare a view of that class under this id, or a ClassCastException surfaces at the
   * assignment in bind.
   */
  @NonNull
  public final FXAspectRatioLinearLayout ottContentDetailLightAnchorView;

  @NonNull
  public final LinearLayout ottContentDetailLightAnimatedLay;

  @NonNull
  public final AppBarLayout ottContentDetailLightAppBar;

  @NonNull
  public final FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar;

  @NonNull
  public final FloatingActionMenu ottContentDetailLightFabMenu;

  @NonNull
  public final FrameLayout ottContentDetailLightFrame;

  @NonNull
  public final FrameLayout ottContentDetailLightFrameCast;

  /**
   * The two toolbar fields use different types, FXToolbar here and the appcompat Toolbar below.
   * Each lookup casts to its declared type, so swapping the classes in the layout breaks bind.
   */
  @NonNull
  public final FXToolbar ottContentDetailLightPlaceholderToolbar;

  @NonNull
  public final Toolbar ottContentDetailLightReferencedView;

  @NonNull
  public final FXTextView ottContentDetailLightSubtitle;

  @NonNull
  public final FXTextView ottContentDetailLightTitle;

  /**
   * Stores the 21 references as given. Since only bind calls it, each one has already been
   * null-checked.
   */
  private FragmentOttContentDetailLigthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatedImage, @NonNull LinearLayout animatedImageContainer,
      @NonNull FrameLayout bottomSheet,
      @NonNull LinearLayout fragmentOttContentDetailDescriptionContainer2,
      @NonNull ImageView fragmentOttContentDetailMainImage,
      @NonNull LinearLayout fragmentOttContentDetailMainImageOverlay,
      @NonNull ImageView fragmentOttContentDetailPlay,
      @NonNull FrameLayout fragmentOttContentDetailShadow,
      @NonNull FXTextView itemOttContentDetailTwitterDescription,
      @NonNull FXTextView itemOttContentDetailTwitterDescription2,
      @NonNull FXAspectRatioLinearLayout ottContentDetailLightAnchorView,
      @NonNull LinearLayout ottContentDetailLightAnimatedLay,
      @NonNull AppBarLayout ottContentDetailLightAppBar,
      @NonNull FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar,
      @NonNull FloatingActionMenu ottContentDetailLightFabMenu,
      @NonNull FrameLayout ottContentDetailLightFrame,
      @NonNull FrameLayout ottContentDetailLightFrameCast,
      @NonNull FXToolbar ottContentDetailLightPlaceholderToolbar,
      @NonNull Toolbar ottContentDetailLightReferencedView,
      @NonNull FXTextView ottContentDetailLightSubtitle,
      @NonNull FXTextView ottContentDetailLightTitle) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
    this.animatedImageContainer = animatedImageContainer;
    this.bottomSheet = bottomSheet;
    this.fragmentOttContentDetailDescriptionContainer2 = fragmentOttContentDetailDescriptionContainer2;
    this.fragmentOttContentDetailMainImage = fragmentOttContentDetailMainImage;
    this.fragmentOttContentDetailMainImageOverlay = fragmentOttContentDetailMainImageOverlay;
    this.fragmentOttContentDetailPlay = fragmentOttContentDetailPlay;
    this.fragmentOttContentDetailShadow = fragmentOttContentDetailShadow;
    this.itemOttContentDetailTwitterDescription = itemOttContentDetailTwitterDescription;
    this.itemOttContentDetailTwitterDescription2 = itemOttContentDetailTwitterDescription2;
    this.ottContentDetailLightAnchorView = ottContentDetailLightAnchorView;
    this.ottContentDetailLightAnimatedLay = ottContentDetailLightAnimatedLay;
    this.ottContentDetailLightAppBar = ottContentDetailLightAppBar;
    this.ottContentDetailLightCollapsingToolbar = ottContentDetailLightCollapsingToolbar;
    this.ottContentDetailLightFabMenu = ottContentDetailLightFabMenu;
    this.ottContentDetailLightFrame = ottContentDetailLightFrame;
    this.ottContentDetailLightFrameCast = ottContentDetailLightFrameCast;
    this.ottContentDetailLightPlaceholderToolbar = ottContentDetailLightPlaceholderToolbar;
    this.ottContentDetailLightReferencedView = ottContentDetailLightReferencedView;
    this.ottContentDetailLightSubtitle = ottContentDetailLightSubtitle;
    this.ottContentDetailLightTitle = ottContentDetailLightTitle;
  }

  /**
   * Returns the root held since bind, typed as RelativeLayout instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailLigthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailLigthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root receive layout params from
    // parent while the inflater still returns the root itself; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_ligth, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's ids, not only one made by inflate. The
   * lookups start under rootView, and rootView must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static FragmentOttContentDetailLigthBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order, so when several views are absent the earliest one is
    // reported. For example, if both animatedImageContainer and ott_contentDetail_light_title are
    // absent, the message names animatedImageContainer and the title lookup never runs.
    missingId: {
      id = R.id.animatedImage;
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.animatedImageContainer;
      LinearLayout animatedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedImageContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_descriptionContainer2;
      LinearLayout fragmentOttContentDetailDescriptionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailDescriptionContainer2 == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_mainImage;
      ImageView fragmentOttContentDetailMainImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailMainImage == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_mainImageOverlay;
      LinearLayout fragmentOttContentDetailMainImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailMainImageOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_play;
      ImageView fragmentOttContentDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailPlay == null) {
        break missingId;
      }

      id = R.id.fragment_ott_content_detail_shadow;
      FrameLayout fragmentOttContentDetailShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailShadow == null) {
        break missingId;
      }

      id = R.id.item_ott_content_detail_twitter_description;
      FXTextView itemOttContentDetailTwitterDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterDescription == null) {
        break missingId;
      }

      id = R.id.item_ott_content_detail_twitter_description2;
      FXTextView itemOttContentDetailTwitterDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterDescription2 == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_anchorView;
      FXAspectRatioLinearLayout ottContentDetailLightAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightAnchorView == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_animatedLay;
      LinearLayout ottContentDetailLightAnimatedLay = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightAnimatedLay == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_appBar;
      AppBarLayout ottContentDetailLightAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightAppBar == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_collapsingToolbar;
      FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_fabMenu;
      FloatingActionMenu ottContentDetailLightFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightFabMenu == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_frame;
      FrameLayout ottContentDetailLightFrame = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightFrame == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_frameCast;
      FrameLayout ottContentDetailLightFrameCast = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightFrameCast == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_placeholderToolbar;
      FXToolbar ottContentDetailLightPlaceholderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightPlaceholderToolbar == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_referencedView;
      Toolbar ottContentDetailLightReferencedView = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightReferencedView == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_subtitle;
      FXTextView ottContentDetailLightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightSubtitle == null) {
        break missingId;
      }

      // Last of the 21 lookups; once this check passes, every local is known to be non-null.
      id = R.id.ott_contentDetail_light_title;
      FXTextView ottContentDetailLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      return new FragmentOttContentDetailLigthBinding((RelativeLayout) rootView, animatedImage,
          animatedImageContainer, bottomSheet, fragmentOttContentDetailDescriptionContainer2,
          fragmentOttContentDetailMainImage, fragmentOttContentDetailMainImageOverlay,
          fragmentOttContentDetailPlay, fragmentOttContentDetailShadow,
          itemOttContentDetailTwitterDescription, itemOttContentDetailTwitterDescription2,
          ottContentDetailLightAnchorView, ottContentDetailLightAnimatedLay,
          ottContentDetailLightAppBar, ottContentDetailLightCollapsingToolbar,
          ottContentDetailLightFabMenu, ottContentDetailLightFrame, ottContentDetailLightFrameCast,
          ottContentDetailLightPlaceholderToolbar, ottContentDetailLightReferencedView,
          ottContentDetailLightSubtitle, ottContentDetailLightTitle);
    }
    // Turns the failed integer id into its full resource name, in the form package:id/entry, so
    // the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the required view that could not be found and ends bind
    // without returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
