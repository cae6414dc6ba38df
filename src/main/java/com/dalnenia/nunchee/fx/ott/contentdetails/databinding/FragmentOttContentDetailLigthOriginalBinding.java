/*
 * Gives typed access to the views of the content-detail layout so callers don't have to look each
 * one up by ID. Callers either inflate that layout through one of the inflate overloads, which
 * pass the new root to bind, or call bind directly on a view they already inflated. bind looks up
 * twenty-two required child IDs in a fixed order and builds an instance only if every one is
 * found. Otherwise it throws and names the first missing ID. All fields are final and set once by
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
 * Implements ViewBinding so that generic code can reach the layout root through getRoot. Because
 * the constructor is private, new instances come only from bind.
 */
public final class FragmentOttContentDetailLigthOriginalBinding implements ViewBinding {
  /**
   * Top view of the bound layout. It stays private, and getRoot narrows the ViewBinding return
   * type to RelativeLayout so callers need no cast.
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
  public final RelativeLayout fragmentOttContentDetailDescriptionContainer;

  @NonNull
  public final ImageView fragmentOttContentDetailMainImage;

  @NonNull
  public final LinearLayout fragmentOttContentDetailMainImageOverlay;

  @NonNull
  public final ImageView fragmentOttContentDetailPlay;

  @NonNull
  public final ScrollView fragmentOttContentDetailPlaylistScroll;

  @NonNull
  public final FrameLayout fragmentOttContentDetailShadow;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription2;

  @NonNull
  public final FXAspectRatioLinearLayout ottContentDetailLightAnchorView;

  @NonNull
  public final LinearLayout ottContentDetailLightAnimatedLay;

  @NonNull
  public final AppBarLayout ottContentDetailLightAppBar;

  @NonNull
  public final FrameLayout ottContentDetailLightCast;

  @NonNull
  public final FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar;

  @NonNull
  public final FloatingActionMenu ottContentDetailLightFabMenu;

  @NonNull
  public final FrameLayout ottContentDetailLightFrame;

  @NonNull
  public final FXToolbar ottContentDetailLightPlaceholderToolbar;

  @NonNull
  public final Toolbar ottContentDetailLightReferencedView;

  @NonNull
  public final FXTextView ottContentDetailLightSubtitle;

  @NonNull
  public final FXTextView ottContentDetailLightTitle;

  private FragmentOttContentDetailLigthOriginalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animatedImage, @NonNull LinearLayout animatedImageContainer,
      @NonNull FrameLayout bottomSheet,
      @NonNull RelativeLayout fragmentOttContentDetailDescriptionContainer,
      @NonNull ImageView fragmentOttContentDetailMainImage,
      @NonNull LinearLayout fragmentOttContentDetailMainImageOverlay,
      @NonNull ImageView fragmentOttContentDetailPlay,
      @NonNull ScrollView fragmentOttContentDetailPlaylistScroll,
      @NonNull FrameLayout fragmentOttContentDetailShadow,
      @NonNull FXTextView itemOttContentDetailTwitterDescription,
      @NonNull FXTextView itemOttContentDetailTwitterDescription2,
      @NonNull FXAspectRatioLinearLayout ottContentDetailLightAnchorView,
      @NonNull LinearLayout ottContentDetailLightAnimatedLay,
      @NonNull AppBarLayout ottContentDetailLightAppBar,
      @NonNull FrameLayout ottContentDetailLightCast,
      @NonNull FXCollapsingToolbarLayout ottContentDetailLightCollapsingToolbar,
      @NonNull FloatingActionMenu ottContentDetailLightFabMenu,
      @NonNull FrameLayout ottContentDetailLightFrame,
      @NonNull FXToolbar ottContentDetailLightPlaceholderToolbar,
      @NonNull Toolbar ottContentDetailLightReferencedView,
      @NonNull FXTextView ottContentDetailLightSubtitle, @NonNull FXTextView ottContentDetailLightTitle) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
    this.animatedImageContainer = animatedImageContainer;
    this.bottomSheet = bottomSheet;
    this.fragmentOttContentDetailDescriptionContainer = fragmentOttContentDetailDescriptionContainer;
    this.fragmentOttContentDetailMainImage = fragmentOttContentDetailMainImage;
    this.fragmentOttContentDetailMainImageOverlay = fragmentOttContentDetailMainImageOverlay;
    this.fragmentOttContentDetailPlay = fragmentOttContentDetailPlay;
    this.fragmentOttContentDetailPlaylistScroll = fragmentOttContentDetailPlaylistScroll;
    this.fragmentOttContentDetailShadow = fragmentOttContentDetailShadow;
    this.itemOttContentDetailTwitterDescription = itemOttContentDetailTwitterDescription;
    this.itemOttContentDetailTwitterDescription2 = itemOttContentDetailTwitterDescription2;
    this.ottContentDetailLightAnchorView = ottContentDetailLightAnchorView;
    this.ottContentDetailLightAnimatedLay = ottContentDetailLightAnimatedLay;
    this.ottContentDetailLightAppBar = ottContentDetailLightAppBar;
    this.ottContentDetailLightCast = ottContentDetailLightCast;
    this.ottContentDetailLightCollapsingToolbar = ottContentDetailLightCollapsingToolbar;
    this.ottContentDetailLightFabMenu = ottContentDetailLightFabMenu;
    this.ottContentDetailLightFrame = ottContentDetailLightFrame;
    this.ottContentDetailLightPlaceholderToolbar = ottContentDetailLightPlaceholderToolbar;
    this.ottContentDetailLightReferencedView = ottContentDetailLightReferencedView;
    this.ottContentDetailLightSubtitle = ottContentDetailLightSubtitle;
    this.ottContentDetailLightTitle = ottContentDetailLightTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, so adding it to a container or setting it
   * as a fragment's view uses the layout's own root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root's
   * layout_ attributes are dropped. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static FragmentOttContentDetailLigthOriginalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailLigthOriginalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot is false so
    // that inflate returns the layout's own root rather than the parent, and bind then searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_ligth_original, parent, false);
    // Attaching is done by hand after inflating. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a view tree inflated elsewhere. The tree's root must be a RelativeLayout, and it
   * must contain every ID checked below, or an exception is thrown.
   */
  @NonNull
  public static FragmentOttContentDetailLigthOriginalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures. Any failed lookup breaks out to the
    // throw after the block, and only a run where all lookups succeed reaches the return inside
    // it.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the ID that failed.
      // For example, if animatedImage is found but animatedImageContainer is not, id is
      // R.id.animatedImageContainer when the block exits.
      id = R.id.animatedImage;
      // ViewBindings.findChildViewById searches the views beneath rootView, and the result's type
      // comes from the variable it is assigned to. If the view under this ID has a different
      // class, the assignment fails with a ClassCastException rather than returning null.
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.animatedImageContainer;
      LinearLayout animatedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedImageContainer == null) {
        break missingId;
      }

      // Lookups run in declaration order. If several IDs are missing, only the first one in this
      // sequence is reported.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_descriptionContainer;
      RelativeLayout fragmentOttContentDetailDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailDescriptionContainer == null) {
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

      id = R.id.fragment_ott_contentDetail_playlistScroll;
      ScrollView fragmentOttContentDetailPlaylistScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailPlaylistScroll == null) {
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

      id = R.id.ott_contentDetail_light_cast;
      FrameLayout ottContentDetailLightCast = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightCast == null) {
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

      id = R.id.ott_contentDetail_light_title;
      FXTextView ottContentDetailLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is safe to rely on only if the layout's root is one. A root of
      // any other type fails here with a ClassCastException, after all child lookups have already
      // passed.
      return new FragmentOttContentDetailLigthOriginalBinding((RelativeLayout) rootView, animatedImage,
          animatedImageContainer, bottomSheet, fragmentOttContentDetailDescriptionContainer,
          fragmentOttContentDetailMainImage, fragmentOttContentDetailMainImageOverlay,
          fragmentOttContentDetailPlay, fragmentOttContentDetailPlaylistScroll,
          fragmentOttContentDetailShadow, itemOttContentDetailTwitterDescription,
          itemOttContentDetailTwitterDescription2, ottContentDetailLightAnchorView,
          ottContentDetailLightAnimatedLay, ottContentDetailLightAppBar, ottContentDetailLightCast,
          ottContentDetailLightCollapsingToolbar, ottContentDetailLightFabMenu,
          ottContentDetailLightFrame, ottContentDetailLightPlaceholderToolbar,
          ottContentDetailLightReferencedView, ottContentDetailLightSubtitle,
          ottContentDetailLightTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view resource instead of an opaque number. For example, a missing title view is
    // reported by its ott_contentDetail_light_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than returned as null, so both
    // inflate overloads also throw when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
