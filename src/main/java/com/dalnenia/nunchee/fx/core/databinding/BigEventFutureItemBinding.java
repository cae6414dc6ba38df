/*
 * Wraps an inflated big_event_future_item layout and keeps a typed reference to each named view in
 * it, so callers can set them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves every child by id once, in a fixed order, and either returns an
 * instance with every field set or throws.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class BigEventFutureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline midG;

  @NonNull
  public final AppCompatImageView reminder;

  @NonNull
  public final NuncheeTextView startDateTv;

  @NonNull
  public final ImageView teamIconAIv;

  @NonNull
  public final ImageView teamIconBIv;

  @NonNull
  public final NuncheeTextView teamNameATv;

  @NonNull
  public final NuncheeTextView teamNameBTv;

  @NonNull
  public final NuncheeTextView titleTv;

  @NonNull
  public final NuncheeTextView vs;

  private BigEventFutureItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Guideline midG, @NonNull AppCompatImageView reminder,
      @NonNull NuncheeTextView startDateTv, @NonNull ImageView teamIconAIv,
      @NonNull ImageView teamIconBIv, @NonNull NuncheeTextView teamNameATv,
      @NonNull NuncheeTextView teamNameBTv, @NonNull NuncheeTextView titleTv,
      @NonNull NuncheeTextView vs) {
    this.rootView = rootView;
    this.card = card;
    this.midG = midG;
    this.reminder = reminder;
    this.startDateTv = startDateTv;
    this.teamIconAIv = teamIconAIv;
    this.teamIconBIv = teamIconBIv;
    this.teamNameATv = teamNameATv;
    this.teamNameBTv = teamNameBTv;
    this.titleTv = titleTv;
    this.vs = vs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEventFutureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEventFutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added explicitly below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.big_event_future_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEventFutureItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so after a break id names the view that was not
    // found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView card = (CardView) rootView;

      id = R.id.midG;
      // findChildViewById searches the root's descendants; a null result jumps past the
      // constructor to the throw below.
      Guideline midG = ViewBindings.findChildViewById(rootView, id);
      if (midG == null) {
        break missingId;
      }

      id = R.id.reminder;
      AppCompatImageView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      NuncheeTextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.teamIconAIv;
      ImageView teamIconAIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconAIv == null) {
        break missingId;
      }

      id = R.id.teamIconBIv;
      ImageView teamIconBIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconBIv == null) {
        break missingId;
      }

      id = R.id.teamNameATv;
      NuncheeTextView teamNameATv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameATv == null) {
        break missingId;
      }

      id = R.id.teamNameBTv;
      NuncheeTextView teamNameBTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameBTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vs;
      NuncheeTextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no argument is null.
      return new BigEventFutureItemBinding((CardView) rootView, card, midG, reminder, startDateTv,
          teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, titleTv, vs);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // message. Checks run in the order above, so if both reminder and vs were absent, only
    // reminder would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
