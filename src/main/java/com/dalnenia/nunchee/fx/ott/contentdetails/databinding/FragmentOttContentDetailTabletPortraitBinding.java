/*
 * Holds typed references to the views of the tablet-portrait content-detail layout, whose root is
 * a ScrollView. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind on a root they already inflated. Bind looks up
 * eighteen child views by ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws and names the first missing ID. All fields are final and set once in the
 * private constructor, so an instance keeps pointing at the same views and holds no other state.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot, while this
 * screen's code uses the public fields directly instead of repeated findViewById calls.
 */
public final class FragmentOttContentDetailTabletPortraitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ottContentDetailTabletButton;

  @NonNull
  public final TextView ottContentDetailTabletCountry;

  @NonNull
  public final TextView ottContentDetailTabletCountryText;

  @NonNull
  public final TextView ottContentDetailTabletCreatedBy;

  @NonNull
  public final TextView ottContentDetailTabletCreatedByText;

  @NonNull
  public final TextView ottContentDetailTabletDescription;

  @NonNull
  public final FrameLayout ottContentDetailTabletFrame;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, but bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline ottContentDetailTabletGuidelineDescription;

  @NonNull
  public final ImageView ottContentDetailTabletImage;

  @NonNull
  public final TextView ottContentDetailTabletLength;

  @NonNull
  public final TextView ottContentDetailTabletLengthText;

  @NonNull
  public final LinearLayout ottContentDetailTabletOverlay;

  @NonNull
  public final ImageView ottContentDetailTabletPlay;

  @NonNull
  public final TextView ottContentDetailTabletSubtitle;

  @NonNull
  public final TextView ottContentDetailTabletTitle;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View ottContentDetailTabletTitleGuide;

  @NonNull
  public final TextView ottContentDetailTabletYear;

  @NonNull
  public final TextView ottContentDetailTabletYearText;

  /**
   * Private, so bind is the only way to build an instance; because bind calls it only after every
   * lookup returned non-null, each field of an instance refers to a real view.
   */
  private FragmentOttContentDetailTabletPortraitBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout ottContentDetailTabletButton,
      @NonNull TextView ottContentDetailTabletCountry,
      @NonNull TextView ottContentDetailTabletCountryText,
      @NonNull TextView ottContentDetailTabletCreatedBy,
      @NonNull TextView ottContentDetailTabletCreatedByText,
      @NonNull TextView ottContentDetailTabletDescription,
      @NonNull FrameLayout ottContentDetailTabletFrame,
      @NonNull Guideline ottContentDetailTabletGuidelineDescription,
      @NonNull ImageView ottContentDetailTabletImage, @NonNull TextView ottContentDetailTabletLength,
      @NonNull TextView ottContentDetailTabletLengthText,
      @NonNull LinearLayout ottContentDetailTabletOverlay,
      @NonNull ImageView ottContentDetailTabletPlay, @NonNull TextView ottContentDetailTabletSubtitle,
      @NonNull TextView ottContentDetailTabletTitle, @NonNull View ottContentDetailTabletTitleGuide,
      @NonNull TextView ottContentDetailTabletYear, @NonNull TextView ottContentDetailTabletYearText) {
    this.rootView = rootView;
    this.ottContentDetailTabletButton = ottContentDetailTabletButton;
    this.ottContentDetailTabletCountry = ottContentDetailTabletCountry;
    this.ottContentDetailTabletCountryText = ottContentDetailTabletCountryText;
    this.ottContentDetailTabletCreatedBy = ottContentDetailTabletCreatedBy;
    this.ottContentDetailTabletCreatedByText = ottContentDetailTabletCreatedByText;
    this.ottContentDetailTabletDescription = ottContentDetailTabletDescription;
    this.ottContentDetailTabletFrame = ottContentDetailTabletFrame;
    this.ottContentDetailTabletGuidelineDescription = ottContentDetailTabletGuidelineDescription;
    this.ottContentDetailTabletImage = ottContentDetailTabletImage;
    this.ottContentDetailTabletLength = ottContentDetailTabletLength;
    this.ottContentDetailTabletLengthText = ottContentDetailTabletLengthText;
    this.ottContentDetailTabletOverlay = ottContentDetailTabletOverlay;
    this.ottContentDetailTabletPlay = ottContentDetailTabletPlay;
    this.ottContentDetailTabletSubtitle = ottContentDetailTabletSubtitle;
    this.ottContentDetailTabletTitle = ottContentDetailTabletTitle;
    this.ottContentDetailTabletTitleGuide = ottContentDetailTabletTitleGuide;
    this.ottContentDetailTabletYear = ottContentDetailTabletYear;
    this.ottContentDetailTabletYearText = ottContentDetailTabletYearText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build layout params from and drops
   * the root's own layout_ attributes until the view is added somewhere.
   */
  @NonNull
  public static FragmentOttContentDetailTabletPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout params for the root;
   * attaching is done by this method. If attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentOttContentDetailTabletPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so inflate returns the layout root
    // itself and not the parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_tablet_portrait, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // created from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's ScrollView, or the cast at the end throws ClassCastException.
   * findChildViewById searches only below the root, so each ID must belong to a descendant.
   */
  @NonNull
  public static FragmentOttContentDetailTabletPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the country view exists but ott_contentDetail_tablet_country_text
    // does not, the break happens with id still holding that text view's ID, and the message names
    // it. Checks stop at the first gap, so only one missing view is reported per call.
    missingId: {
      id = R.id.ott_contentDetail_tablet_button;
      LinearLayout ottContentDetailTabletButton = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletButton == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_country;
      TextView ottContentDetailTabletCountry = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletCountry == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_country_text;
      TextView ottContentDetailTabletCountryText = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletCountryText == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_createdBy;
      TextView ottContentDetailTabletCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletCreatedBy == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_createdBy_text;
      TextView ottContentDetailTabletCreatedByText = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletCreatedByText == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_description;
      TextView ottContentDetailTabletDescription = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletDescription == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_frame;
      FrameLayout ottContentDetailTabletFrame = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletFrame == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_guidelineDescription;
      Guideline ottContentDetailTabletGuidelineDescription = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletGuidelineDescription == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_image;
      ImageView ottContentDetailTabletImage = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletImage == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_length;
      TextView ottContentDetailTabletLength = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletLength == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_length_text;
      TextView ottContentDetailTabletLengthText = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletLengthText == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_overlay;
      LinearLayout ottContentDetailTabletOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletOverlay == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_play;
      ImageView ottContentDetailTabletPlay = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletPlay == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_subtitle;
      TextView ottContentDetailTabletSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletSubtitle == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_title;
      TextView ottContentDetailTabletTitle = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletTitle == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_titleGuide;
      View ottContentDetailTabletTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletTitleGuide == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_year;
      TextView ottContentDetailTabletYear = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletYear == null) {
        break missingId;
      }

      id = R.id.ott_contentDetail_tablet_year_text;
      TextView ottContentDetailTabletYearText = ViewBindings.findChildViewById(rootView, id);
      if (ottContentDetailTabletYearText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast rather than looked up
      // because it is the view passed in.
      return new FragmentOttContentDetailTabletPortraitBinding((ScrollView) rootView,
          ottContentDetailTabletButton, ottContentDetailTabletCountry,
          ottContentDetailTabletCountryText, ottContentDetailTabletCreatedBy,
          ottContentDetailTabletCreatedByText, ottContentDetailTabletDescription,
          ottContentDetailTabletFrame, ottContentDetailTabletGuidelineDescription,
          ottContentDetailTabletImage, ottContentDetailTabletLength, ottContentDetailTabletLengthText,
          ottContentDetailTabletOverlay, ottContentDetailTabletPlay, ottContentDetailTabletSubtitle,
          ottContentDetailTabletTitle, ottContentDetailTabletTitleGuide, ottContentDetailTabletYear,
          ottContentDetailTabletYearText);
    }
    // Converts the numeric ID into its readable resource name, in the package:type/entry form, so
    // the exception points to the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so bind never returns a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
