/*
 * Wraps the item_ott_content_detail_playlist_4x3_v layout in an object holding typed references to
 * its LinearLayout root, one FXAspectRatioImageView and two FXTextViews. Either inflate overload
 * hands the inflated root to bind, which can also be called alone on a view inflated elsewhere.
 * bind finds each child by id in turn and throws on the first one missing, so no binding is ever
 * built with a null field.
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

public final class ItemOttContentDetailPlaylist4x3VBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  @NonNull
  public final FXTextView itemOttPlaylistSubtitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  private ItemOttContentDetailPlaylist4x3VBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull FXTextView itemOttPlaylistSubtitle, @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistSubtitle = itemOttPlaylistSubtitle;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // attaching, and the attach step below keeps root as the item view itself.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_4x3_v, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, subtitle, title. id always holds the id being sought, so a break
    // leaves it on the first missing view, and that view is the one the exception names.
    missingId: {
      id = R.id.item_ott_playlist_image;
      FXAspectRatioImageView itemOttPlaylistImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttPlaylistImage == null) {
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

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemOttContentDetailPlaylist4x3VBinding((LinearLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistSubtitle, itemOttPlaylistTitle);
    }
    // getResourceName maps the id back to its resource name for the message, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
