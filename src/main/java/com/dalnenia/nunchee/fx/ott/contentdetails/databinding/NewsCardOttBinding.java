/*
 * Inflates or wraps the news_card_ott layout and exposes typed references to ten views, among them
 * the card, its background image, the title and the date icon and text. Both inflate overloads end
 * in bind. bind looks up nine children by id in a fixed order, stops at the first one missing, and
 * fills newsCardItem with the root itself. The private constructor only stores these views, so an
 * instance exists only after every required child has been found.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioCardView;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class NewsCardOttBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout cardTouchView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final FXAspectRatioCardView newsCard;

  @NonNull
  public final FXAspectRatioImageView newsCardBackgroundImage;

  /**
   * Holds the same object as rootView, so this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout newsCardItem;

  @NonNull
  public final FXTextView newsCardTitle;

  @NonNull
  public final LinearLayout newsOverlay;

  @NonNull
  public final FXTextView textviewDate;

  private NewsCardOttBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout cardTouchView, @NonNull ImageView dateIcon,
      @NonNull ImageView imagePlay, @NonNull FXAspectRatioCardView newsCard,
      @NonNull FXAspectRatioImageView newsCardBackgroundImage, @NonNull RelativeLayout newsCardItem,
      @NonNull FXTextView newsCardTitle, @NonNull LinearLayout newsOverlay,
      @NonNull FXTextView textviewDate) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cardTouchView = cardTouchView;
    this.dateIcon = dateIcon;
    this.imagePlay = imagePlay;
    this.newsCard = newsCard;
    this.newsCardBackgroundImage = newsCardBackgroundImage;
    this.newsCardItem = newsCardItem;
    this.newsCardTitle = newsCardTitle;
    this.newsOverlay = newsOverlay;
    this.textviewDate = textviewDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardOttBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters until
    // the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardOttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below only when asked. A true attachToParent with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.news_card_ott, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardOttBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in field order. When several are absent, only the first in this order
      // is reported; for example, bottomView is reported before news_overlay.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.card_touchView;
      LinearLayout cardTouchView = ViewBindings.findChildViewById(rootView, id);
      if (cardTouchView == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.news_card;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // of another class throws ClassCastException at this assignment instead of being reported as
      // missing.
      FXAspectRatioCardView newsCard = ViewBindings.findChildViewById(rootView, id);
      if (newsCard == null) {
        break missingId;
      }

      id = R.id.news_card_backgroundImage;
      FXAspectRatioImageView newsCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (newsCardBackgroundImage == null) {
        break missingId;
      }

      // newsCardItem takes the root without a lookup, so it can never trigger the missing-id
      // error. A root that is not a RelativeLayout throws ClassCastException here, before the last
      // three lookups run.
      RelativeLayout newsCardItem = (RelativeLayout) rootView;

      id = R.id.news_card_title;
      FXTextView newsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsCardTitle == null) {
        break missingId;
      }

      id = R.id.news_overlay;
      LinearLayout newsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (newsOverlay == null) {
        break missingId;
      }

      id = R.id.textview_date;
      FXTextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      return new NewsCardOttBinding((RelativeLayout) rootView, bottomView, cardTouchView, dateIcon,
          imagePlay, newsCard, newsCardBackgroundImage, newsCardItem, newsCardTitle, newsOverlay,
          textviewDate);
    }
    // id still holds the value set just before the failed lookup. If news_card_title is the first
    // absent child, the message ends with that entry's resource name even when textview_date is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
