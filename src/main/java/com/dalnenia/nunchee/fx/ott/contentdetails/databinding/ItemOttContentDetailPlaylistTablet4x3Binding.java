/*
 * Binds a RelativeLayout-rooted item layout with a card view, an image, an overlay LinearLayout
 * and subtitle and title text views. Either inflate overload builds the tree and passes its root
 * to bind. bind resolves the five children in a fixed order and stops at the first one missing.
 * Otherwise it returns one holder whose fields keep those views for its lifetime.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemOttContentDetailPlaylistTablet4x3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioCardView cardImage;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  @NonNull
  public final FXTextView itemOttPlaylistSubtitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  /**
   * Only bind calls this, after all five lookups returned views, so each public field is non-null.
   */
  private ItemOttContentDetailPlaylistTablet4x3Binding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioCardView cardImage,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull FXTextView itemOttPlaylistSubtitle,
      @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
    this.itemOttPlaylistSubtitle = itemOttPlaylistSubtitle;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet4x3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes go unresolved and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet4x3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root, not the parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_tablet_4x3, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet4x3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // cardImage is checked first, so if it and any later view are missing, the error names
      // card_image.
      id = R.id.card_image;
      FXAspectRatioCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemOttContentDetailPlaylistTablet4x3Binding((RelativeLayout) rootView, cardImage,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistSubtitle, itemOttPlaylistTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
