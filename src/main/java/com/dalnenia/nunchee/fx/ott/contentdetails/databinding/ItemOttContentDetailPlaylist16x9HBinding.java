/*
 * Holds the views of the item_ott_content_detail_playlist_16x9_h layout: an aspect-ratio image, an
 * overlay, a play icon, a title and a title-subtitle text under a RelativeLayout root. inflate
 * turns that layout into views and bind resolves the five children in order. bind returns a holder
 * only when all exist and otherwise throws a NullPointerException naming the first missing id.
 * Fields are final, so a holder keeps the same views for its whole life.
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

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylist16x9HBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  @NonNull
  public final ImageView itemOttPlaylistPlay;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  /**
   * Bound to item_ott_playlist_title_subtitle, a separate view from itemOttPlaylistTitle.
   */
  @NonNull
  public final FXTextView itemOttPlaylistTitleSubtitle;

  private ItemOttContentDetailPlaylist16x9HBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull ImageView itemOttPlaylistPlay,
      @NonNull FXTextView itemOttPlaylistTitle,
      @NonNull FXTextView itemOttPlaylistTitleSubtitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
    this.itemOttPlaylistPlay = itemOttPlaylistPlay;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
    this.itemOttPlaylistTitleSubtitle = itemOttPlaylistTitleSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, and passing parent still
    // lets the inflater set matching layout params. The optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_16x9_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both the overlay and the play icon were
    // absent, the break after the overlay check fires first and the message names
    // item_ott_playlist_overlay.
    missingId: {
      id = R.id.item_ott_playlist_image;
      FXAspectRatioImageView itemOttPlaylistImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistImage == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_overlay;
      LinearLayout itemOttPlaylistOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistOverlay == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_play;
      ImageView itemOttPlaylistPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistPlay == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_title;
      FXTextView itemOttPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_title_subtitle;
      FXTextView itemOttPlaylistTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistTitleSubtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemOttContentDetailPlaylist16x9HBinding((RelativeLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistPlay, itemOttPlaylistTitle,
          itemOttPlaylistTitleSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
