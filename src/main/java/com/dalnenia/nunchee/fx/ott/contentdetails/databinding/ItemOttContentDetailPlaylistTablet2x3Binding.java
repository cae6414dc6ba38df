/*
 * Binds a LinearLayout-rooted item layout with one image and one title text view to typed fields.
 * inflate creates the tree and always routes through bind. bind finds both children by id and
 * fails with the missing id's name if either is absent.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylistTablet2x3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  /**
   * Only bind creates instances, after both children were found, so neither field is null.
   */
  private ItemOttContentDetailPlaylistTablet2x3Binding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet2x3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet2x3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root and not the parent. A non-null
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_tablet_2x3, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistTablet2x3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_ott_playlist_image;
      FXAspectRatioImageView itemOttPlaylistImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistImage == null) {
        break missingId;
      }

      id = R.id.item_ott_playlist_title;
      FXTextView itemOttPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOttContentDetailPlaylistTablet2x3Binding((LinearLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistTitle);
    }
    // The image check runs first, so when both views are missing the message names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
