/*
 * Binds the item_section_recyclerview_generic layout, a LinearLayout row with check, icon and text
 * views but no arrow or card. inflate builds the tree and hands it to bind, which resolves the
 * three children by ID in order and returns a holder or throws.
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

public final class ItemSectionRecyclerviewGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectionCheck;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final FXTextView sectionText;

  private ItemSectionRecyclerviewGenericBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sectionCheck, @NonNull ImageView sectionIcon,
      @NonNull FXTextView sectionText) {
    this.rootView = rootView;
    this.sectionCheck = sectionCheck;
    this.sectionIcon = sectionIcon;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRecyclerviewGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRecyclerviewGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_recyclerview_generic, parent, false);
    // The inflater never attaches, so the root is added here at most once; the returned binding
    // wraps the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRecyclerviewGenericBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with that id intact. For
    // example, if section_check is found but section_icon is absent, the error names section_icon
    // and section_text is never searched.
    missingId: {
      id = R.id.section_check;
      ImageView sectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (sectionCheck == null) {
        break missingId;
      }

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

      return new ItemSectionRecyclerviewGenericBinding((LinearLayout) rootView, sectionCheck,
          sectionIcon, sectionText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
