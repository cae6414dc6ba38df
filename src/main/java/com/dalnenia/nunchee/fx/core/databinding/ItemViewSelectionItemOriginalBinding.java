/*
 * Binds item_view_selection_item_original, a LinearLayout row with the same check, icon and text
 * IDs as ItemViewSelectionItemBinding but without its container field. inflate builds the tree,
 * and bind resolves the children in order, returning a holder or throwing on the first ID not
 * found.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemViewSelectionItemOriginalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FXTextView itemText;

  private ItemViewSelectionItemOriginalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheck, @NonNull ImageView itemIcon, @NonNull FXTextView itemText) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectionItemOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectionItemOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the row is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_view_selection_item_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectionItemOriginalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failed ID. If item_check itself
    // is absent, the error names item_check and neither later ID is searched.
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

      // Reached only when all three lookups returned views, so every @NonNull field receives a
      // real reference.
      return new ItemViewSelectionItemOriginalBinding((LinearLayout) rootView, itemCheck, itemIcon,
          itemText);
    }
    // Turns the failed numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
