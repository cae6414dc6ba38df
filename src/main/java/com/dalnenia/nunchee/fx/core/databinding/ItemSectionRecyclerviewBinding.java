/*
 * Wraps the inflated item_section_recyclerview layout and holds direct references to its arrow,
 * card, check, icon and text views. Both inflate overloads pass their root to bind. bind looks up
 * each child by ID in a fixed order, then either builds the holder or throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemSectionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sectionArrow;

  @NonNull
  public final CardView sectionCard;

  @NonNull
  public final ImageView sectionCheck;

  @NonNull
  public final ImageView sectionIcon;

  @NonNull
  public final FXTextView sectionText;

  private ItemSectionRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sectionArrow, @NonNull CardView sectionCard,
      @NonNull ImageView sectionCheck, @NonNull ImageView sectionIcon,
      @NonNull FXTextView sectionText) {
    this.rootView = rootView;
    this.sectionArrow = sectionArrow;
    this.sectionCard = sectionCard;
    this.sectionCheck = sectionCheck;
    this.sectionIcon = sectionIcon;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be built from it. Attaching
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is reassigned
    // before each lookup, so after a break it holds the ID that failed. For example, if
    // section_arrow is found but section_card is not, the exception names section_card.
    missingId: {
      id = R.id.section_arrow;
      ImageView sectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sectionArrow == null) {
        break missingId;
      }

      id = R.id.section_card;
      CardView sectionCard = ViewBindings.findChildViewById(rootView, id);
      if (sectionCard == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout; any other root type fails here with ClassCastException
      // rather than with the missing-view error.
      return new ItemSectionRecyclerviewBinding((FrameLayout) rootView, sectionArrow, sectionCard,
          sectionCheck, sectionIcon, sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
