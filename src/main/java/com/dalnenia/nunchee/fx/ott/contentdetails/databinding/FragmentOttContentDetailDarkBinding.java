/*
 * Binds the fragment_ott_content_detail_dark layout, a CoordinatorLayout whose ten required
 * descendants are exposed as final fields: two images, tabs, two linear layouts, an app bar, a
 * collapsing toolbar, two toolbars and a view pager. inflate builds the view tree and passes the
 * root to bind. bind checks each ID in a fixed order and fails on the first absent one; only when
 * all ten are found does it cast the root and call the private constructor. Each field is
 * therefore non-null for the life of the binding, and the class keeps no other state.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailDarkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView animatedImage;

  @NonNull
  public final ImageView materialupProfileBackdrop;

  @NonNull
  public final TabLayout materialupTabs;

  @NonNull
  public final LinearLayout ottContentDetailLightAnchorView;

  @NonNull
  public final LinearLayout ottContentDetailLightAnimatedLay;

  @NonNull
  public final AppBarLayout ottContentDetailLightAppBar;

  @NonNull
  public final CollapsingToolbarLayout ottContentDetailLightCollapsingToolbar;

  /**
   * This and the next field share the Toolbar type and differ only by ID, so swapping the two IDs
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final Toolbar ottContentDetailLightPlaceholderToolbar;

  @NonNull
  public final Toolbar ottContentDetailLightReferencedView;

  @NonNull
  public final ViewPager ottContentDetailLightViewpager;

  /**
   * Parameters follow the same order as the lookups in bind; since several share a type, a
   * reordering here would still compile but bind the wrong views.
   */
  private FragmentOttContentDetailDarkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView animatedImage, @NonNull ImageView materialupProfileBackdrop,
      @NonNull TabLayout materialupTabs,
      @NonNull LinearLayout ottContentDetailLightAnchorView,
      @NonNull LinearLayout ottContentDetailLightAnimatedLay,
      @NonNull AppBarLayout ottContentDetailLightAppBar,
      @NonNull CollapsingToolbarLayout ottContentDetailLightCollapsingToolbar,
      @NonNull Toolbar ottContentDetailLightPlaceholderToolbar,
      @NonNull Toolbar ottContentDetailLightReferencedView,
      @NonNull ViewPager ottContentDetailLightViewpager) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
    this.materialupProfileBackdrop = materialupProfileBackdrop;
    this.materialupTabs = materialupTabs;
    this.ottContentDetailLightAnchorView = ottContentDetailLightAnchorView;
    this.ottContentDetailLightAnimatedLay = ottContentDetailLightAnimatedLay;
    this.ottContentDetailLightAppBar = ottContentDetailLightAppBar;
    this.ottContentDetailLightCollapsingToolbar = ottContentDetailLightCollapsingToolbar;
    this.ottContentDetailLightPlaceholderToolbar = ottContentDetailLightPlaceholderToolbar;
    this.ottContentDetailLightReferencedView = ottContentDetailLightReferencedView;
    this.ottContentDetailLightViewpager = ottContentDetailLightViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the CoordinatorLayout itself; attaching then
   * goes through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOttContentDetailDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailDarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Ten lookups run in field order, each assigning id before searching, so a break always leaves
    // id at the view that failed.
    missingId: {
      // If the layout lacked both animatedImage and the view pager, only animatedImage would be
      // reported; the pager's absence would show only once that one is present.
      id = R.id.animatedImage;
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.materialup_profile_backdrop;
      ImageView materialupProfileBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (materialupProfileBackdrop == null) {
        break missingId;
      }

      // The result is assigned straight to TabLayout, so a view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.materialup_tabs;
      TabLayout materialupTabs = ViewBindings.findChildViewById(rootView, id);
      if (materialupTabs == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_anchorView;
      LinearLayout ottContentDetailLightAnchorView = ViewBindings.findChildViewById(rootView, id);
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

      // Found by ID on its own; bind does not check that it sits inside the app bar found just
      // above.
      id = R.id.ott_contentDetail_light_collapsingToolbar;
      CollapsingToolbarLayout ottContentDetailLightCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightCollapsingToolbar == null) {
        break missingId;
      }

      // Both toolbars go through identical lookups, and only the ID tells them apart.
      id = R.id.ott_contentDetail_light_placeholderToolbar;
      Toolbar ottContentDetailLightPlaceholderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightPlaceholderToolbar == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_light_referencedView;
      Toolbar ottContentDetailLightReferencedView = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightReferencedView == null) {
        break missingId;
      }

      // This is the last lookup: if it fails, the nine views before it were all found, and id
      // holds ott_contentDetail_light_viewpager at the break.
      id = R.id.ott_contentDetail_light_viewpager;
      ViewPager ottContentDetailLightViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightViewpager == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when no ID is missing.
      return new FragmentOttContentDetailDarkBinding((CoordinatorLayout) rootView, animatedImage,
          materialupProfileBackdrop, materialupTabs, ottContentDetailLightAnchorView,
          ottContentDetailLightAnimatedLay, ottContentDetailLightAppBar,
          ottContentDetailLightCollapsingToolbar, ottContentDetailLightPlaceholderToolbar,
          ottContentDetailLightReferencedView, ottContentDetailLightViewpager);
    }
    // Reached only by a break; the full resource name, such as one ending in "id/materialup_tabs",
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
