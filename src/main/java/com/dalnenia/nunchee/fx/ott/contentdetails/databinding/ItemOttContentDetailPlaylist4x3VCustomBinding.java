/*
 * Wraps the item_ott_content_detail_playlist_4x3_v_custom layout in an object holding typed
 * references to its RelativeLayout root, one FXAspectRatioImageView and one FXTextView. Both
 * inflate overloads end in bind, which finds the two children by id and builds the binding only if
 * both exist. getRoot returns a RelativeLayout rather than a LinearLayout, so code that treats
 * this item like its sibling layouts must not assume the root type.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylist4x3VCustomBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the other playlist item layouts in this package, and getRoot
   * returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  private ItemOttContentDetailPlaylist4x3VCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that root is the item view, and attaching is then
    // done by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_4x3_v_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the two lookups, so after a break it holds the id of whichever
    // view was not found first, image before title.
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

      // Casts to RelativeLayout, so passing a view of another root type to bind throws
      // ClassCastException.
      return new ItemOttContentDetailPlaylist4x3VCustomBinding((RelativeLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
