/*
 * Binds the item_ott_content_detail_playlist_2x3 layout, a LinearLayout root with an aspect-ratio
 * image and a title, to a holder with two final view fields. inflate builds the tree and bind
 * finds both children by id, throwing a NullPointerException that names whichever is missing
 * first.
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

public final class ItemOttContentDetailPlaylist2x3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  /**
   * Private; only bind creates holders, after both lookups succeeded.
   */
  private ItemOttContentDetailPlaylist2x3Binding(@NonNull LinearLayout rootView,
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
  public static ItemOttContentDetailPlaylist2x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist2x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_2x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist2x3Binding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, the block breaks with id at item_ott_playlist_image and the title
    // is never looked up.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOttContentDetailPlaylist2x3Binding((LinearLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistTitle);
    }
    // getResourceName converts the id kept from the failed lookup into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
