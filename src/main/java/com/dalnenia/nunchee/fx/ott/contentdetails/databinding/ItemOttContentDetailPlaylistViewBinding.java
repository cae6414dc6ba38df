/*
 * Binds a layout whose root is a RecyclerView to an image and two text views found beneath it. The
 * inflate overloads inflate that layout and defer to bind. bind looks up image, subtitle and title
 * in that order. It builds the holder only if all three are present and otherwise throws with the
 * first missing id.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylistViewBinding implements ViewBinding {
  /**
   * Typed as RecyclerView, so getRoot hands callers the list view without a cast.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final FXAspectRatioImageView itemOttContentDetailPlaylistViewImage;

  @NonNull
  public final FXTextView itemOttContentDetailPlaylistViewSubtitle;

  @NonNull
  public final FXTextView itemOttContentDetailPlaylistViewTitle;

  /**
   * Reachable only from bind, so the three view fields always hold views that were found.
   */
  private ItemOttContentDetailPlaylistViewBinding(@NonNull RecyclerView rootView,
      @NonNull FXAspectRatioImageView itemOttContentDetailPlaylistViewImage,
      @NonNull FXTextView itemOttContentDetailPlaylistViewSubtitle,
      @NonNull FXTextView itemOttContentDetailPlaylistViewTitle) {
    this.rootView = rootView;
    this.itemOttContentDetailPlaylistViewImage = itemOttContentDetailPlaylistViewImage;
    this.itemOttContentDetailPlaylistViewSubtitle = itemOttContentDetailPlaylistViewSubtitle;
    this.itemOttContentDetailPlaylistViewTitle = itemOttContentDetailPlaylistViewTitle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylistViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and its root layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RecyclerView itself, which bind needs;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_view, parent, false);
    // Requires a non-null parent when true, since a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups search rootView's children, not rootView itself. Each of these ids must belong
      // to a view inside the RecyclerView when bind runs.
      id = R.id.item_ott_contentDetail_playlist_view_image;
      FXAspectRatioImageView itemOttContentDetailPlaylistViewImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailPlaylistViewImage == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_playlist_view_subtitle;
      FXTextView itemOttContentDetailPlaylistViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailPlaylistViewSubtitle == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_playlist_view_title;
      FXTextView itemOttContentDetailPlaylistViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailPlaylistViewTitle == null) {
        break missingId;
      }

      // A root that is not a RecyclerView fails this cast with ClassCastException.
      return new ItemOttContentDetailPlaylistViewBinding((RecyclerView) rootView,
          itemOttContentDetailPlaylistViewImage, itemOttContentDetailPlaylistViewSubtitle,
          itemOttContentDetailPlaylistViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
