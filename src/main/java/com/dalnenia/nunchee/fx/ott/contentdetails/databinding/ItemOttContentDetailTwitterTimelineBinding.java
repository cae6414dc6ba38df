/*
 * Binds a LinearLayout-rooted item layout with one ImageView and four text views (name, text,
 * time, userName) to public fields. It uses the same id names as the related-item binding for
 * these five views but has no favorite, reply or retweet lookups, so its layout needs only these
 * five. inflate produces the tree and calls bind. bind checks each id in turn and throws with the
 * first missing one, or otherwise returns the holder.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailTwitterTimelineBinding implements ViewBinding {
  /**
   * getRoot returns this same instance on every call, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOttContentDetailTwitterImage;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterName;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterText;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterTime;

  @NonNull
  public final FXTextView itemOttContentDetailTwitterUserName;

  /**
   * Private and called only from bind after all five views were found, so none of the fields is
   * null.
   */
  private ItemOttContentDetailTwitterTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOttContentDetailTwitterImage,
      @NonNull FXTextView itemOttContentDetailTwitterName,
      @NonNull FXTextView itemOttContentDetailTwitterText,
      @NonNull FXTextView itemOttContentDetailTwitterTime,
      @NonNull FXTextView itemOttContentDetailTwitterUserName) {
    this.rootView = rootView;
    this.itemOttContentDetailTwitterImage = itemOttContentDetailTwitterImage;
    this.itemOttContentDetailTwitterName = itemOttContentDetailTwitterName;
    this.itemOttContentDetailTwitterText = itemOttContentDetailTwitterText;
    this.itemOttContentDetailTwitterTime = itemOttContentDetailTwitterTime;
    this.itemOttContentDetailTwitterUserName = itemOttContentDetailTwitterUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailTwitterTimelineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds the root somewhere later, and its
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailTwitterTimelineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item root itself, which bind casts to
    // LinearLayout. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.item_ott_content_detail_twitter_timeline, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailTwitterTimelineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Check order is image, name, text, time, userName. With name and userName both missing, the
      // message names the name id.
      id = R.id.item_ott_contentDetail_twitter_image;
      ImageView itemOttContentDetailTwitterImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterImage == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_twitter_name;
      FXTextView itemOttContentDetailTwitterName = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterName == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_twitter_text;
      FXTextView itemOttContentDetailTwitterText = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterText == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_twitter_time;
      FXTextView itemOttContentDetailTwitterTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterTime == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_twitter_userName;
      FXTextView itemOttContentDetailTwitterUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailTwitterUserName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root is not a LinearLayout. Four arguments
      // share the FXTextView type, so their order must match the constructor's.
      return new ItemOttContentDetailTwitterTimelineBinding((LinearLayout) rootView,
          itemOttContentDetailTwitterImage, itemOttContentDetailTwitterName,
          itemOttContentDetailTwitterText, itemOttContentDetailTwitterTime,
          itemOttContentDetailTwitterUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
