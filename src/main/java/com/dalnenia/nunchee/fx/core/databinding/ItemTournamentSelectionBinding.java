/*
 * Binds the item_tournament_selection layout: a LinearLayout root holding two guidelines, a colour
 * strip, a divider, an image, a name label and a card. Callers either inflate a fresh tree or pass
 * an existing root to bind. Both paths end in seven ID lookups that run in a fixed order and stop
 * at the first one that finds nothing. Success gives a holder whose final public fields reach
 * those seven views; failure raises a NullPointerException naming the unresolved ID.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class ItemTournamentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup treats guidelines as ordinary views, so they must be present under the root just
   * like the visible children, or bind throws.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final LinearLayout itemTournamentSelectionColor;

  @NonNull
  public final LinearLayout itemTournamentSelectionDivider;

  @NonNull
  public final ImageView itemTournamentSelectionImage;

  @NonNull
  public final AppCompatTextView itemTournamentSelectionName;

  @NonNull
  public final CardView tournamentCV;

  private ItemTournamentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline25, @NonNull Guideline guideline75,
      @NonNull LinearLayout itemTournamentSelectionColor,
      @NonNull LinearLayout itemTournamentSelectionDivider,
      @NonNull ImageView itemTournamentSelectionImage,
      @NonNull AppCompatTextView itemTournamentSelectionName, @NonNull CardView tournamentCV) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.guideline75 = guideline75;
    this.itemTournamentSelectionColor = itemTournamentSelectionColor;
    this.itemTournamentSelectionDivider = itemTournamentSelectionDivider;
    this.itemTournamentSelectionImage = itemTournamentSelectionImage;
    this.itemTournamentSelectionName = itemTournamentSelectionName;
    this.tournamentCV = tournamentCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, and addView below does
    // so when requested.
    View root = inflater.inflate(R.layout.item_tournament_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, then searches the root's descendants.
      // ViewBindings.findChildViewById checks only the root's children and their subtrees, so
      // these IDs must sit on children, not on the root itself.
      id = R.id.guideline_25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline_75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.item_tournamentSelection_color;
      LinearLayout itemTournamentSelectionColor = ViewBindings.findChildViewById(rootView, id);
      if (itemTournamentSelectionColor == null) {
        break missingId;
      }

      id = R.id.item_tournamentSelection_divider;
      LinearLayout itemTournamentSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemTournamentSelectionDivider == null) {
        break missingId;
      }

      id = R.id.item_tournamentSelection_image;
      ImageView itemTournamentSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTournamentSelectionImage == null) {
        break missingId;
      }

      id = R.id.item_tournamentSelection_name;
      AppCompatTextView itemTournamentSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (itemTournamentSelectionName == null) {
        break missingId;
      }

      // tournamentCV is checked last, so it is reported only when all six earlier IDs resolved. If
      // guideline_75 were absent, for instance, the error would name guideline_75 and no later IDs
      // would be searched.
      id = R.id.tournamentCV;
      CardView tournamentCV = ViewBindings.findChildViewById(rootView, id);
      if (tournamentCV == null) {
        break missingId;
      }

      // This cast ties the binding to a layout whose top element is a LinearLayout; any other root
      // type fails with ClassCastException.
      return new ItemTournamentSelectionBinding((LinearLayout) rootView, guideline25, guideline75,
          itemTournamentSelectionColor, itemTournamentSelectionDivider, itemTournamentSelectionImage,
          itemTournamentSelectionName, tournamentCV);
    }
    // Reached only through a break, with id holding the ID of the failed lookup; getResourceName
    // renders it as a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
