/*
 * Gives typed access to the channel entry layout, whose LinearLayout root also serves as the
 * container and holds a channel image and a name. inflate builds the tree from that layout and
 * bind gathers the two children. As a result, itemOttContentDetailChannelContainer and getRoot are
 * one and the same view.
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

public final class ItemOttContentDetailChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemOttContentDetailChannelContainer;

  @NonNull
  public final ImageView itemOttContentDetailChannelImage;

  @NonNull
  public final FXTextView itemOttContentDetailChannelName;

  /**
   * Private: instances come only from bind, after both children were found.
   */
  private ItemOttContentDetailChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOttContentDetailChannelContainer,
      @NonNull ImageView itemOttContentDetailChannelImage,
      @NonNull FXTextView itemOttContentDetailChannelName) {
    this.rootView = rootView;
    this.itemOttContentDetailChannelContainer = itemOttContentDetailChannelContainer;
    this.itemOttContentDetailChannelImage = itemOttContentDetailChannelImage;
    this.itemOttContentDetailChannelName = itemOttContentDetailChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The view is attached by addView only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout itemOttContentDetailChannelContainer = (LinearLayout) rootView;

      id = R.id.item_ott_contentDetail_channel_image;
      ImageView itemOttContentDetailChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailChannelImage == null) {
        break missingId;
      }

      id = R.id.item_ott_contentDetail_channel_name;
      FXTextView itemOttContentDetailChannelName = ViewBindings.findChildViewById(rootView, id);
      if (itemOttContentDetailChannelName == null) {
        break missingId;
      }

      return new ItemOttContentDetailChannelBinding((LinearLayout) rootView,
          itemOttContentDetailChannelContainer, itemOttContentDetailChannelImage,
          itemOttContentDetailChannelName);
    }
    // Only the break path gets here, with id still holding the failed lookup. For example, if the
    // image was found but the name was not, it holds item_ott_contentDetail_channel_name, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
