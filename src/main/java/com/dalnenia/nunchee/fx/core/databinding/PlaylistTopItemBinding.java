/*
 * Holds the views of playlist_top_item under a ConstraintLayout root: a CardView, a Guideline, a
 * thumbnail image with its title and description, and a detail button. inflate inflates the layout
 * detached, adds it to parent if asked, and hands the root to bind. bind resolves the six children
 * in a fixed order and builds the holder only when all are found; otherwise it throws with the
 * first missing id. The root cast happens after the lookups, so a missing child is reported before
 * a wrong root type.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class PlaylistTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A Guideline is a layout helper that draws nothing, but bind still requires it. Renaming or
   * removing it in the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final NuncheeTextView thumbnailDescriptionTV;

  @NonNull
  public final AppCompatButton thumbnailDetailBT;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  @NonNull
  public final NuncheeTextView thumbnailTitleTV;

  /**
   * Private, so bind is the only caller, and it passes non-null values for all seven arguments.
   */
  private PlaylistTopItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guideline5, @NonNull NuncheeTextView thumbnailDescriptionTV,
      @NonNull AppCompatButton thumbnailDetailBT, @NonNull FXAspectRatioImageView thumbnailIV,
      @NonNull NuncheeTextView thumbnailTitleTV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline5 = guideline5;
    this.thumbnailDescriptionTV = thumbnailDescriptionTV;
    this.thumbnailDetailBT = thumbnailDetailBT;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailTitleTV = thumbnailTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. The manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.playlist_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistTopItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported. cardView comes first, so a layout missing
      // every child names cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.thumbnailDescriptionTV;
      NuncheeTextView thumbnailDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailDescriptionTV == null) {
        break missingId;
      }

      id = R.id.thumbnailDetailBT;
      AppCompatButton thumbnailDetailBT = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailDetailBT == null) {
        break missingId;
      }

      // thumbnailIV is checked after the detail button. If both were missing, thumbnailDetailBT
      // would be named.
      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailTitleTV;
      NuncheeTextView thumbnailTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitleTV == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The root cast can still throw
      // ClassCastException if the root is another type.
      return new PlaylistTopItemBinding((ConstraintLayout) rootView, cardView, guideline5,
          thumbnailDescriptionTV, thumbnailDetailBT, thumbnailIV, thumbnailTitleTV);
    }
    // id still holds the failed lookup's value, and getResourceName gives its full name, for
    // example one ending in id/guideline5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
