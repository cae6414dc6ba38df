/*
 * Wraps the item_ott_content_detail_playlist_4x3_h layout in an object that holds typed references
 * to its LinearLayout root and five children: an FXAspectRatioImageView, a second LinearLayout, an
 * ImageView and two FXTextViews. The two-argument inflate calls the full overload with no parent,
 * the full overload inflates and optionally attaches, and both then pass the root to bind. bind
 * resolves every child by id before it calls the private constructor. A binding therefore exists
 * only when all five views were found, and its fields never change afterwards.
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

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylist4x3HBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  /**
   * A LinearLayout found by id under the root, held apart from rootView. Code that changes this
   * layout must keep a view with this id and type, or bind will throw.
   */
  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  /**
   * Unlike the tablet variant of this layout, this one also holds a plain ImageView, so both
   * layouts must keep the ids they share if the same code fills either one.
   */
  @NonNull
  public final ImageView itemOttPlaylistPlay;

  @NonNull
  public final FXTextView itemOttPlaylistSubtitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  private ItemOttContentDetailPlaylist4x3HBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent, and the caller
    // is responsible for adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so that the returned binding always wraps the
    // item's own root, even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_4x3_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups in a fixed order: image, overlay, play, subtitle, title.
    // If several views are missing, only the first one in that order is reported.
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

      // The cast to LinearLayout fails with ClassCastException if bind is given a view of another
      // type.
      return new ItemOttContentDetailPlaylist4x3HBinding((LinearLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistPlay, itemOttPlaylistSubtitle,
          itemOttPlaylistTitle);
    }
    // getResourceName turns the stored id back into its resource name for the message, and it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
