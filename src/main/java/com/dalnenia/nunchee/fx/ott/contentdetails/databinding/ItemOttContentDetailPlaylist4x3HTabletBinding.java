/*
 * Wraps the item_ott_content_detail_playlist_4x3_h_tablet layout in an object that holds typed
 * references to its LinearLayout root, an FXAspectRatioImageView, an inner LinearLayout and two
 * FXTextViews. Inflation through either inflate overload always goes through bind, which finds
 * each child by id and builds the binding only when all four are present. The fields are final, so
 * a binding stays tied to the one view tree it was built from.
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

public final class ItemOttContentDetailPlaylist4x3HTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttPlaylistImage;

  /**
   * A LinearLayout looked up by id under the root, not the root itself. It must keep this id and
   * type in the layout, or bind throws.
   */
  @NonNull
  public final LinearLayout itemOttPlaylistOverlay;

  @NonNull
  public final FXTextView itemOttPlaylistSubtitle;

  @NonNull
  public final FXTextView itemOttPlaylistTitle;

  private ItemOttContentDetailPlaylist4x3HTabletBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioImageView itemOttPlaylistImage,
      @NonNull LinearLayout itemOttPlaylistOverlay, @NonNull FXTextView itemOttPlaylistSubtitle,
      @NonNull FXTextView itemOttPlaylistTitle) {
    this.rootView = rootView;
    this.itemOttPlaylistImage = itemOttPlaylistImage;
    this.itemOttPlaylistOverlay = itemOttPlaylistOverlay;
    this.itemOttPlaylistSubtitle = itemOttPlaylistSubtitle;
    this.itemOttPlaylistTitle = itemOttPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and no attaching, so the root is returned free of any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only reads layout params from parent, and the method attaches the
    // view itself so that root remains the inflated item view.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_4x3_h_tablet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3HTabletBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being sought, so leaving the block early leaves it
    // on the first missing one. The lookup order is image, overlay, subtitle, title.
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

      // Reached only after all four lookups return non-null, which is why the constructor can mark
      // every field NonNull. The cast throws if the root is not a LinearLayout.
      return new ItemOttContentDetailPlaylist4x3HTabletBinding((LinearLayout) rootView,
          itemOttPlaylistImage, itemOttPlaylistOverlay, itemOttPlaylistSubtitle,
          itemOttPlaylistTitle);
    }
    // The id is turned back into its resource name so the exception shows which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
