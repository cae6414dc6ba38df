/*
 * Binds the views of the fragment_ott_detail_tablet_nav layout to typed, final fields, so callers
 * reach each child without repeated id lookups. Callers either use an inflate method, which
 * inflates the layout and passes the new root to bind, or call bind directly on a view they
 * already inflated. bind looks up eighteen children in a fixed order and builds the object only
 * when every one is found. Otherwise it throws with the resource name of the first id that failed.
 * Once built, the binding only holds references and does no further lookups.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set from a lookup bind checked for null, so callers need no null checks.
 */
public final class FragmentOttDetailTabletNavBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, and getRoot is its only way out. bind casts the
   * inflated root to this type, so the layout's top element must be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXTextView fragmentOttContentDetailCastTitle;

  @NonNull
  public final FXTextView fragmentOttContentDetailCountry;

  @NonNull
  public final FXTextView fragmentOttContentDetailCreatedBy;

  @NonNull
  public final FXTextView fragmentOttContentDetailDuration;

  @NonNull
  public final LinearLayout fragmentOttContentDetailFullDetail;

  @NonNull
  public final FXAspectRatioImageView fragmentOttContentDetailMainImage;

  @NonNull
  public final LinearLayout fragmentOttContentDetailMainImageOverlay;

  @NonNull
  public final NestedScrollView fragmentOttContentDetailNestedScrollView;

  @NonNull
  public final ImageView fragmentOttContentDetailPlay;

  @NonNull
  public final FXTextView fragmentOttContentDetailYear;

  @NonNull
  public final CoordinatorLayout fragmentOttHomeCoordinatorLayout;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterDescription;

  @NonNull
  public final AppBarLayout ottContentDetailLightAppBar;

  @NonNull
  public final FrameLayout ottContentDetailLightCast;

  @NonNull
  public final FrameLayout ottContentDetailLightFrame;

  @NonNull
  public final FXTextView ottContentDetailLightSubtitle;

  @NonNull
  public final FXTextView ottContentDetailLightTitle;

  /**
   * Typed as FXCollapsingToolbarLayout here, while FragmentOttHomeBinding types the same id as the
   * Material CollapsingToolbarLayout. The field type must match the class placed at this id in
   * this layout, or the assignment in bind fails its cast.
   */
  @NonNull
  public final FXCollapsingToolbarLayout ottHomeHeaderCTL;

  /**
   * Takes every view already resolved by bind, in field order, and checks nothing itself, so the
   * non-null guarantee rests on bind.
   */
  private FragmentOttDetailTabletNavBinding(@NonNull RelativeLayout rootView,
      @NonNull FXTextView fragmentOttContentDetailCastTitle,
      @NonNull FXTextView fragmentOttContentDetailCountry,
      @NonNull FXTextView fragmentOttContentDetailCreatedBy,
      @NonNull FXTextView fragmentOttContentDetailDuration,
      @NonNull LinearLayout fragmentOttContentDetailFullDetail,
      @NonNull FXAspectRatioImageView fragmentOttContentDetailMainImage,
      @NonNull LinearLayout fragmentOttContentDetailMainImageOverlay,
      @NonNull NestedScrollView fragmentOttContentDetailNestedScrollView,
      @NonNull ImageView fragmentOttContentDetailPlay,
      @NonNull FXTextView fragmentOttContentDetailYear,
      @NonNull CoordinatorLayout fragmentOttHomeCoordinatorLayout,
      @NonNull FXTextView itemOttContentDetailTwitterDescription,
      @NonNull AppBarLayout ottContentDetailLightAppBar,
      @NonNull FrameLayout ottContentDetailLightCast, @NonNull FrameLayout ottContentDetailLightFrame,
      @NonNull FXTextView ottContentDetailLightSubtitle,
      @NonNull FXTextView ottContentDetailLightTitle,
      @NonNull FXCollapsingToolbarLayout ottHomeHeaderCTL) {
    this.rootView = rootView;
    this.fragmentOttContentDetailCastTitle = fragmentOttContentDetailCastTitle;
    this.fragmentOttContentDetailCountry = fragmentOttContentDetailCountry;
    this.fragmentOttContentDetailCreatedBy = fragmentOttContentDetailCreatedBy;
    this.fragmentOttContentDetailDuration = fragmentOttContentDetailDuration;
    this.fragmentOttContentDetailFullDetail = fragmentOttContentDetailFullDetail;
    this.fragmentOttContentDetailMainImage = fragmentOttContentDetailMainImage;
    this.fragmentOttContentDetailMainImageOverlay = fragmentOttContentDetailMainImageOverlay;
    this.fragmentOttContentDetailNestedScrollView = fragmentOttContentDetailNestedScrollView;
    this.fragmentOttContentDetailPlay = fragmentOttContentDetailPlay;
    this.fragmentOttContentDetailYear = fragmentOttContentDetailYear;
    this.fragmentOttHomeCoordinatorLayout = fragmentOttHomeCoordinatorLayout;
    this.itemOttContentDetailTwitterDescription = itemOttContentDetailTwitterDescription;
    this.ottContentDetailLightAppBar = ottContentDetailLightAppBar;
    this.ottContentDetailLightCast = ottContentDetailLightCast;
    this.ottContentDetailLightFrame = ottContentDetailLightFrame;
    this.ottContentDetailLightSubtitle = ottContentDetailLightSubtitle;
    this.ottContentDetailLightTitle = ottContentDetailLightTitle;
    this.ottHomeHeaderCTL = ottHomeHeaderCTL;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentOttDetailTabletNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are resolved against
   * it, and attaching is done afterwards by hand. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOttDetailTabletNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ott_detail_tablet_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in field order, and the first lookup that returns null
   * breaks out of the labelled block, skipping construction. Example: if the country view is
   * absent, the cast title is found, id is set to the country id, that lookup returns null, and
   * the exception names the country id; later ids are never tried.
   */
  @NonNull
  public static FragmentOttDetailTabletNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump straight to the error code below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.fragment_ott_contentDetail_cast_title;
      // The view type comes from the assignment target, and a null result means no descendant of
      // rootView carries this id.
      FXTextView fragmentOttContentDetailCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailCastTitle == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_country;
      FXTextView fragmentOttContentDetailCountry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailCountry == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_createdBy;
      FXTextView fragmentOttContentDetailCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailCreatedBy == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_duration;
      FXTextView fragmentOttContentDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailDuration == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_fullDetail;
      LinearLayout fragmentOttContentDetailFullDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailFullDetail == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_mainImage;
      FXAspectRatioImageView fragmentOttContentDetailMainImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailMainImage == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_mainImageOverlay;
      LinearLayout fragmentOttContentDetailMainImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailMainImageOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_nestedScrollView;
      NestedScrollView fragmentOttContentDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_play;
      ImageView fragmentOttContentDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailPlay == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_year;
      FXTextView fragmentOttContentDetailYear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailYear == null) {
        break missingId;
      }

      id = R.id.fragment_ott_home_coordinatorLayout;
      CoordinatorLayout fragmentOttHomeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttHomeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.item_ott_content_detail_twitter_description;
      FXTextView itemOttContentDetailTwitterDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterDescription == null) {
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

      id = R.id.ott_contentDetail_light_frame;
      FrameLayout ottContentDetailLightFrame = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailLightFrame == null) {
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

      // Last lookup: getting past this check means all eighteen ids resolved.
      id = R.id.ottHomeHeaderCTL;
      FXCollapsingToolbarLayout ottHomeHeaderCTL = ViewBindings.findChildViewById(rootView, id);
      if (ottHomeHeaderCTL == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout. Arguments must follow the constructor's
      // parameter order, which matches the field order.
      return new FragmentOttDetailTabletNavBinding((RelativeLayout) rootView,
          fragmentOttContentDetailCastTitle, fragmentOttContentDetailCountry,
          fragmentOttContentDetailCreatedBy, fragmentOttContentDetailDuration,
          fragmentOttContentDetailFullDetail, fragmentOttContentDetailMainImage,
          fragmentOttContentDetailMainImageOverlay, fragmentOttContentDetailNestedScrollView,
          fragmentOttContentDetailPlay, fragmentOttContentDetailYear,
          fragmentOttHomeCoordinatorLayout, itemOttContentDetailTwitterDescription,
          ottContentDetailLightAppBar, ottContentDetailLightCast, ottContentDetailLightFrame,
          ottContentDetailLightSubtitle, ottContentDetailLightTitle, ottHomeHeaderCTL);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, naming the required view this method could not
    // fill.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
