/*
 * Holds typed, non-null references to the twenty-two named views of the full_detail layout and its
 * RelativeLayout root, so callers reach them as fields instead of through repeated findViewById
 * calls. Both inflate overloads create the view tree and pass it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every ID in a fixed order and, on
 * the first miss, throws an exception carrying that ID's resource name, so a binding exists only
 * when every view was found. Instances are immutable after construction.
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

public final class FullDetailBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and handed out only through getRoot. It is the same object
   * bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field after it, this is final and never null, because bind calls the
   * constructor only after every lookup has returned a view. Callers need no null checks.
   */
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

  /**
   * Declared as the appcompat Toolbar, unlike the FXToolbar above it, so only Toolbar members are
   * reachable without a cast.
   */
  @NonNull
  public final Toolbar ottContentDetailLightReferencedView;

  @NonNull
  public final FXTextView ottContentDetailLightSubtitle;

  @NonNull
  public final FXTextView ottContentDetailLightTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given, with
   * no copying or checks of its own.
   */
  private FullDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animatedImage,
      @NonNull LinearLayout animatedImageContainer, @NonNull FrameLayout bottomSheet,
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
      @NonNull FXTextView ottContentDetailLightSubtitle,
      @NonNull FXTextView ottContentDetailLightTitle) {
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
   * RelativeLayout members without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout_ attributes; the
   * caller must set them or add the view to a parent that supplies defaults.
   */
  @NonNull
  public static FullDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FullDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. Attaching is done separately because inflating with attach
    // set to true would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.full_detail, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing, the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all the IDs below, whether it was
   * inflated here or elsewhere. It never returns null.
   */
  @NonNull
  public static FullDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it names the first view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code at its end; the
    // success path leaves only through the return inside it.
    missingId: {
      id = R.id.animatedImage;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup. The generic result is cast on assignment,
      // so a view of a different class under this ID fails with ClassCastException rather than
      // null.
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.animatedImageContainer;
      LinearLayout animatedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedImageContainer == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several IDs are absent only the first in this
      // sequence is reported. For example, if both bottom_sheet and ott_contentDetail_light_title
      // are missing, the error names bottom_sheet.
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

      // Reached only after all twenty-two lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, since that type is not checked earlier.
      return new FullDetailBinding((RelativeLayout) rootView, animatedImage, animatedImageContainer,
          bottomSheet, fragmentOttContentDetailDescriptionContainer, fragmentOttContentDetailMainImage,
          fragmentOttContentDetailMainImageOverlay, fragmentOttContentDetailPlay,
          fragmentOttContentDetailPlaylistScroll, fragmentOttContentDetailShadow,
          itemOttContentDetailTwitterDescription, itemOttContentDetailTwitterDescription2,
          ottContentDetailLightAnchorView, ottContentDetailLightAnimatedLay, ottContentDetailLightAppBar,
          ottContentDetailLightCast, ottContentDetailLightCollapsingToolbar, ottContentDetailLightFabMenu,
          ottContentDetailLightFrame, ottContentDetailLightPlaceholderToolbar,
          ottContentDetailLightReferencedView, ottContentDetailLightSubtitle, ottContentDetailLightTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in <package>:id/ott_contentDetail_light_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; the exception reaches whoever called bind
    // or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
