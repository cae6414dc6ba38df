/*
 * Binds item_view_selection_header_original, a LinearLayout row with just an icon and a text view.
 * inflate produces the tree, and bind resolves the two children in order, returning a holder or
 * throwing on the first unresolved ID.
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

public final class ItemViewSelectionHeaderOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same section_icon ID as ItemSectionRecyclerviewBinding. Lookups are scoped to one
   * root's descendants, so the same ID in separate trees does not clash.
   */
  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final FXTextView sectionText;

  private ItemViewSelectionHeaderOriginalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sectionIcon, @NonNull FXTextView sectionText) {
    this.rootView = rootView;
    this.sectionIcon = sectionIcon;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSelectionHeaderOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSelectionHeaderOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment follows when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_selection_header_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSelectionHeaderOriginalBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a break leaves id as section_icon or section_text, whichever came
    // back null first.
    missingId: {
      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.section_text;
      FXTextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemViewSelectionHeaderOriginalBinding((LinearLayout) rootView, sectionIcon,
          sectionText);
    }
    // Reached only after a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
