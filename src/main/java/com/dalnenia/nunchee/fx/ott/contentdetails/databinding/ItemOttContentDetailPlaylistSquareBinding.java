/*
 * Wraps the item_ott_content_detail_playlist_square layout in an object holding typed references
 * to its LinearLayout root and five children: an FXAspectRatioImageView, three FXTextViews and an
 * inner LinearLayout. Unlike the other playlist item bindings, its child ids follow the
 * item_ott_contentDetail_playlist_view_ pattern, with one id, item_search_result_separator, from
 * another naming scheme. Either inflate overload hands the root to bind. bind finds every child by
 * id and builds the binding only when all five exist, so code that fills this item can use the
 * fields without null checks.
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

public final class ItemOttContentDetailPlaylistSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids are looked up under the layout names given in bind, which use contentDetail in mixed
   * case, while the field names are camel-cased forms of those ids.
   */
  @NonNull
  public final FXTextView itemOttContentDetailPlaylistViewDescription;

  @NonNull
  public final FXAspectRatioImageView itemOttContentDetailPlaylistViewImage;

  @NonNull
  public final FXTextView itemOttContentDetailPlaylistViewSubtitle;

  @NonNull
  public final FXTextView itemOttContentDetailPlaylistViewTitle;

  /**
   * Found under the id item_search_result_separator. Renaming that id in the layout changes this
   * field's name and breaks any code that refers to it.
   */
  @NonNull
  public final LinearLayout itemSearchResultSeparator;

  private ItemOttContentDetailPlaylistSquareBinding(@NonNull LinearLayout rootView,
      @NonNull FXTextView itemOttContentDetailPlaylistViewDescription,
      @NonNull FXAspectRatioImageView itemOttContentDetailPlaylistViewImage,
      @NonNull FXTextView itemOttContentDetailPlaylistViewSubtitle,
      @NonNull FXTextView itemOttContentDetailPlaylistViewTitle,
      @NonNull LinearLayout itemSearchResultSeparator) {
    this.rootView = rootView;
    this.itemOttContentDetailPlaylistViewDescription = itemOttContentDetailPlaylistViewDescription;
    this.itemOttContentDetailPlaylistViewImage = itemOttContentDetailPlaylistViewImage;
    this.itemOttContentDetailPlaylistViewSubtitle = itemOttContentDetailPlaylistViewSubtitle;
    this.itemOttContentDetailPlaylistViewTitle = itemOttContentDetailPlaylistViewTitle;
    this.itemSearchResultSeparator = itemSearchResultSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylistSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, and attaching, if asked for, happens on the
    // next lines, which keeps root as the item view.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_square, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistSquareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: description, image, subtitle, title, separator. id is
    // overwritten before each one, so if both the subtitle and the separator were missing, the
    // break after the subtitle lookup leaves id on the subtitle, and only the subtitle is
    // reported.
    missingId: {
      id = R.id.item_ott_contentDetail_playlist_view_description;
      FXTextView itemOttContentDetailPlaylistViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailPlaylistViewDescription == null) {
        break missingId;
      }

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

      id = R.id.item_search_result_separator;
      // The separator is a LinearLayout inside the root, distinct from rootView. A view with this
      // id but of another type would fail where the found view is assigned to this LinearLayout
      // variable.
      LinearLayout itemSearchResultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchResultSeparator == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOttContentDetailPlaylistSquareBinding((LinearLayout) rootView,
          itemOttContentDetailPlaylistViewDescription, itemOttContentDetailPlaylistViewImage,
          itemOttContentDetailPlaylistViewSubtitle, itemOttContentDetailPlaylistViewTitle,
          itemSearchResultSeparator);
    }
    // The numeric id is turned back into its resource name so the exception names the missing
    // view, and getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
