/*
 * Binds the item_drawer_header layout: a RelativeLayout root with a background image, a foreground
 * image, a title and a subtitle. Callers either inflate, which creates the tree and delegates, or
 * call bind on an existing root. bind looks each child up by id and throws on the first one
 * missing, naming it by its resource name.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemDrawerHeaderBinding implements ViewBinding {
        /**
         * Root of the header; getRoot exposes it under its concrete RelativeLayout type.
         */
        @NonNull
        private final RelativeLayout rootView;

                @NonNull
public final ImageView itemDrawerHeaderBackgroundImage;

                @NonNull
public final ImageView itemDrawerHeaderImage;

                @NonNull
public final FXTextView itemDrawerHeaderSubTitle;

                @NonNull
public final FXTextView itemDrawerHeaderTitle;
  
  /**
   * Only bind calls this, after all four children are non-null.
   */
  private ItemDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDrawerHeaderBackgroundImage, @NonNull ImageView itemDrawerHeaderImage,
      @NonNull FXTextView itemDrawerHeaderSubTitle, @NonNull FXTextView itemDrawerHeaderTitle) {
    this.rootView = rootView;
    this.itemDrawerHeaderBackgroundImage = itemDrawerHeaderBackgroundImage;
    this.itemDrawerHeaderImage = itemDrawerHeaderImage;
    this.itemDrawerHeaderSubTitle = itemDrawerHeaderSubTitle;
    this.itemDrawerHeaderTitle = itemDrawerHeaderTitle;
  }

  @Override
  @NonNull
public RelativeLayout getRoot() {
    return rootView;
  }

              @NonNull
public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

              @NonNull
public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the header itself and not the parent. Attaching is
    // done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static ItemDrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // The background image is checked first, so when it and the title are both missing, the
      // error names item_drawer_header_backgroundImage.
      id = R.id.item_drawer_header_backgroundImage;
      ImageView itemDrawerHeaderBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderBackgroundImage == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_image;
      ImageView itemDrawerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_subTitle;
      FXTextView itemDrawerHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.item_drawer_header_title;
      FXTextView itemDrawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header's root is not a RelativeLayout.
      return new ItemDrawerHeaderBinding((RelativeLayout) rootView, itemDrawerHeaderBackgroundImage,
          itemDrawerHeaderImage, itemDrawerHeaderSubTitle, itemDrawerHeaderTitle);
    }
    // Maps the failed id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
