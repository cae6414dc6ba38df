/*
 * Binds item_view_selection_header, whose FrameLayout root holds a check image, an icon and a text
 * view. inflate creates the tree, and bind looks up the three children in order, returning a
 * holder or throwing on the first absent ID.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemViewSelectionHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. bind casts the root to this type, so the layout must
   * keep a FrameLayout at the top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FXTextView itemText;

  private ItemViewSelectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemCheck, @NonNull ImageView itemIcon, @NonNull FXTextView itemText) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the branch below attach, so here the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_view_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the lookup that failed. If item_check and item_icon resolve but
    // item_text does not, the message names item_text.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      FXTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemViewSelectionHeaderBinding((FrameLayout) rootView, itemCheck, itemIcon,
          itemText);
    }
    // Runs only after a break out of the block above; it builds the readable resource name used in
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
