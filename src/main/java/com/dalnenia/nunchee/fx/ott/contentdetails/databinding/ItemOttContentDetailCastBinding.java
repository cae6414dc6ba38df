/*
 * Binds the cast entry layout, a LinearLayout root holding an image, a title and a subtitle, to a
 * holder with one final field per view. inflate builds the tree and bind resolves each child by
 * id, throwing with the resource name of the first missing one. A returned holder therefore has
 * every field set.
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

import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOttContentDetailCastImage;

  @NonNull
  public final FXTextView itemOttContentDetailCastSubtitle;

  @NonNull
  public final FXTextView itemOttContentDetailCastTitle;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ItemOttContentDetailCastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOttContentDetailCastImage,
      @NonNull FXTextView itemOttContentDetailCastSubtitle,
      @NonNull FXTextView itemOttContentDetailCastTitle) {
    this.rootView = rootView;
    this.itemOttContentDetailCastImage = itemOttContentDetailCastImage;
    this.itemOttContentDetailCastSubtitle = itemOttContentDetailCastSubtitle;
    this.itemOttContentDetailCastTitle = itemOttContentDetailCastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root. When requested, the item is
    // added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_ott_content_detail_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailCastBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run image, subtitle, then title. The first null breaks here, and id names that
    // view in the exception.
    missingId: {
      id = R.id.item_ott_contentDetail_cast_image;
      ImageView itemOttContentDetailCastImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailCastImage == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_cast_subtitle;
      FXTextView itemOttContentDetailCastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailCastSubtitle == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_cast_title;
      FXTextView itemOttContentDetailCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailCastTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ItemOttContentDetailCastBinding((LinearLayout) rootView,
          itemOttContentDetailCastImage, itemOttContentDetailCastSubtitle,
          itemOttContentDetailCastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
