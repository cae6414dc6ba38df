/*
 * Binds item_view_selection_item, a LinearLayout row holding check, icon and text views. inflate
 * produces the root, and bind resolves the three children by ID before building the holder. The
 * extra linearMainContainer field is the root itself, not a looked-up child.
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

public final class ItemViewSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FXTextView itemText;

  /**
   * The same object as rootView and getRoot(), so any change made through this field changes the
   * row's root.
   */
  @NonNull
  public final LinearLayout linearMainContainer;

  private ItemViewSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheck, @NonNull ImageView itemIcon, @NonNull FXTextView itemText,
      @NonNull LinearLayout linearMainContainer) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.linearMainContainer = linearMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the parent only shapes layout params, and attachment happens in the branch
    // below.
    View root = inflater.inflate(R.layout.item_view_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check, then icon, then text, and the first null breaks out with id still set. A
    // row lacking item_icon, for example, reports item_icon and never searches for item_text.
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

      // Not searched for by ID: the root is reused directly, so this field cannot trigger the
      // missing-view error.
      LinearLayout linearMainContainer = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as linearMainContainer; both casts need a
      // LinearLayout root.
      return new ItemViewSelectionItemBinding((LinearLayout) rootView, itemCheck, itemIcon,
          itemText, linearMainContainer);
    }
    // Runs only after a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
