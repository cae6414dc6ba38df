/*
 * Binds the views of the fragment_ott_content_detail_full layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the 18 required child ids in a fixed order and throws at the
 * first one that is absent. Only when all are found does it call the private constructor. The
 * result holds nothing beyond those references, so it belongs to the one inflated tree it was
 * built from.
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
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * holds a view that was found under the root passed to bind.
 */
public final class FragmentOttContentDetailFullBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animatedImage;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Toolbar contentDetailTB;

  @NonNull
  public final ImageView fragmentOttContentDetailMainImage;

  @NonNull
  public final LinearLayout fragmentOttContentDetailMainImageOverlay;

  @NonNull
  public final ImageView fragmentOttContentDetailPlay;

  @NonNull
  public final FrameLayout fragmentOttContentDetailShadow;

  @NonNull
  public final LinearLayout headerDataHolderLL;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription2;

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

  @NonNull
  public final FXTextView ottContentDetailLightSubtitle;

  @NonNull
  public final FXTextView ottContentDetailLightTitle;

  @NonNull
  public final ImageView toolbarPosterIV;

  @NonNull
  public final FXTextView toolbarTitleTV;

  /**
   * Copies each view into its field with no checks of its own; the non-null guarantee comes from
   * bind testing every lookup before it gets here.
   */
  private FragmentOttContentDetailFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatedImage, @NonNull FrameLayout bottomSheet,
      @NonNull Toolbar contentDetailTB, @NonNull ImageView fragmentOttContentDetailMainImage,
      @NonNull LinearLayout fragmentOttContentDetailMainImageOverlay,
      @NonNull ImageView fragmentOttContentDetailPlay,
      @NonNull FrameLayout fragmentOttContentDetailShadow,
      @NonNull LinearLayout headerDataHolderLL,
      @NonNull FXTextView itemOttContentDetailTwitterDescription2,
      @NonNull AppBarLayout ottContentDetailLightAppBar,
      @NonNull FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar,
      @NonNull FloatingActionMenu ottContentDetailLightFabMenu,
      @NonNull FrameLayout ottContentDetailLightFrame,
      @NonNull FrameLayout ottContentDetailLightFrameCast,
      @NonNull FXTextView ottContentDetailLightSubtitle,
      @NonNull FXTextView ottContentDetailLightTitle, @NonNull ImageView toolbarPosterIV,
      @NonNull FXTextView toolbarTitleTV) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
    this.bottomSheet = bottomSheet;
    this.contentDetailTB = contentDetailTB;
    this.fragmentOttContentDetailMainImage = fragmentOttContentDetailMainImage;
    this.fragmentOttContentDetailMainImageOverlay = fragmentOttContentDetailMainImageOverlay;
    this.fragmentOttContentDetailPlay = fragmentOttContentDetailPlay;
    this.fragmentOttContentDetailShadow = fragmentOttContentDetailShadow;
    this.headerDataHolderLL = headerDataHolderLL;
    this.itemOttContentDetailTwitterDescription2 = itemOttContentDetailTwitterDescription2;
    this.ottContentDetailLightAppBar = ottContentDetailLightAppBar;
    this.ottContentDetailLightCollapsingToolbar = ottContentDetailLightCollapsingToolbar;
    this.ottContentDetailLightFabMenu = ottContentDetailLightFabMenu;
    this.ottContentDetailLightFrame = ottContentDetailLightFrame;
    this.ottContentDetailLightFrameCast = ottContentDetailLightFrameCast;
    this.ottContentDetailLightSubtitle = ottContentDetailLightSubtitle;
    this.ottContentDetailLightTitle = ottContentDetailLightTitle;
    this.toolbarPosterIV = toolbarPosterIV;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View type declared by
   * ViewBinding through a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_
    // attributes on the root element stay unapplied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attachment stays false so that the
    // inflater returns the layout root itself, which bind needs as its starting view, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_full, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailFullBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported when several views are absent: if
    // both bottom_sheet and toolbarTitleTV are missing, the exception names bottom_sheet and the
    // later lookups never run.
    missingId: {
      id = R.id.animatedImage;
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.contentDetailTB;
      Toolbar contentDetailTB = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailTB == null) {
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

      id = R.id.headerDataHolderLL;
      LinearLayout headerDataHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (headerDataHolderLL == null) {
        break missingId;
      }

      id = R.id.item_ott_content_detail_twitter_description2;
      FXTextView itemOttContentDetailTwitterDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterDescription2 == null) {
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

      id = R.id.ott_contentDetail_light_subtitle;
      FXTextView ottContentDetailLightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightSubtitle == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_title;
      FXTextView ottContentDetailLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightTitle == null) {
        break missingId;
      }

      id = R.id.toolbarPosterIV;
      ImageView toolbarPosterIV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPosterIV == null) {
        break missingId;
      }

      // This is the last required view; once this check passes, every local above is known to be
      // non-null.
      id = R.id.toolbarTitleTV;
      FXTextView toolbarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTV == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. The cast assumes the root passed in is a
      // RelativeLayout and fails with ClassCastException otherwise, even though every lookup has
      // already succeeded.
      return new FragmentOttContentDetailFullBinding((RelativeLayout) rootView, animatedImage,
          bottomSheet, contentDetailTB, fragmentOttContentDetailMainImage,
          fragmentOttContentDetailMainImageOverlay, fragmentOttContentDetailPlay,
          fragmentOttContentDetailShadow, headerDataHolderLL, itemOttContentDetailTwitterDescription2,
          ottContentDetailLightAppBar, ottContentDetailLightCollapsingToolbar,
          ottContentDetailLightFabMenu, ottContentDetailLightFrame, ottContentDetailLightFrameCast,
          ottContentDetailLightSubtitle, ottContentDetailLightTitle, toolbarPosterIV, toolbarTitleTV);
    }
    // getResourceName gives the package-qualified name, in a form like package:id/bottom_sheet, so
    // the message shows the layout id rather than a bare integer. The local String shares its name
    // with the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
