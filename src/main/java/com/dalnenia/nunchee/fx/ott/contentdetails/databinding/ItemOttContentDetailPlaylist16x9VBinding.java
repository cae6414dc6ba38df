/*
 * Gives field access to the views of the item_ott_content_detail_playlist_16x9_v layout: image,
 * overlay, play icon, subtitle and title under a RelativeLayout root. Unlike the _h variant, it
 * binds a standalone subtitle view, item_ott_playlist_subtitle, instead of a title-subtitle view.
 * Callers get an instance from inflate, which builds the tree and calls bind, or from bind on an
 * existing tree. bind throws if any of the five children is missing.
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

public final class ItemOttContentDetailPlaylist16x9VBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  @NonNull
  public final ImageView itemOttPlaylistPlay;

  @NonNull
  public final FXTextView itemOttPlaylistSubtitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  /**
   * Stores the already-checked views; instances exist only through bind.
   */
  private ItemOttContentDetailPlaylist16x9VBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull ImageView itemOttPlaylistPlay,
      @NonNull FXTextView itemOttPlaylistSubtitle, @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
    this.itemOttPlaylistPlay = itemOttPlaylistPlay;
    this.itemOttPlaylistSubtitle = itemOttPlaylistSubtitle;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9VBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9VBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item, which bind needs as its root. A
    // requested attach then uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_16x9_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9VBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order image, overlay, play, subtitle, title. The first null
    // exits here with id holding its id, so a missing subtitle reports item_ott_playlist_subtitle
    // even if the title is also absent.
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

      id = R.id.item_ott_playlist_subtitle;
      FXTextView itemOttPlaylistSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistSubtitle == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_title;
      FXTextView itemOttPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemOttContentDetailPlaylist16x9VBinding((RelativeLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistPlay,
          itemOttPlaylistSubtitle, itemOttPlaylistTitle);
    }
    // Runs only after a break, turning the failed id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
