/*
 * Binds the item_ott_content_detail_playlist_16x9_h_tablet layout to a holder with its image,
 * overlay, title and title-subtitle views. Unlike ItemOttContentDetailPlaylist16x9HBinding, it has
 * no play icon field. inflate creates the view tree and bind checks the four children one by one,
 * so a layout lacking any of them fails at bind time rather than at first use.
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

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylist16x9HTabletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitleSubtitle;

  /**
   * Private; bind is the sole caller and passes views it has already null-checked.
   */
  private ItemOttContentDetailPlaylist16x9HTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull FXTextView itemOttPlaylistTitle,
      @NonNull FXTextView itemOttPlaylistTitleSubtitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
    this.itemOttPlaylistTitleSubtitle = itemOttPlaylistTitleSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the item root. Attachment, if asked for,
    // follows through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_16x9_h_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist16x9HTabletBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id left at that view's id. For
    // example, a layout without item_ott_playlist_title reports that id even though the image and
    // overlay were found.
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

      return new ItemOttContentDetailPlaylist16x9HTabletBinding((RelativeLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistTitle,
          itemOttPlaylistTitleSubtitle);
    }
    // getResourceName maps the stored id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
