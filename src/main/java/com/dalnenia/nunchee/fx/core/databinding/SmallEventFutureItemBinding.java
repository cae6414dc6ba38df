/*
 * Binds the small_event_future_item layout, a CardView holding a title, A and B team icons and
 * names, a vs label, a start date label, a reminder image and a Guideline. inflate builds the
 * tree, and bind gathers the children by id in a fixed order. bind throws on the first absent
 * child, so every field of a returned holder is non-null. Unlike SmallEventFinishedItemBinding it
 * binds no score, action, finished or watch-now views.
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

public final class SmallEventFutureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline midG;

  /**
   * The view found under R.id.reminder must be an AppCompatImageView, or bind throws
   * ClassCastException at its assignment.
   */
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

  /**
   * Private; bind is the only caller and passes rootView for both rootView and card.
   */
  private SmallEventFutureItemBinding(@NonNull CardView rootView, @NonNull CardView card,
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
  public static SmallEventFutureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallEventFutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. When attachToParent is true, addView attaches
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.small_event_future_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallEventFutureItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // before any id is checked.
      CardView card = (CardView) rootView;

      // From here each miss breaks out with id set to that lookup. For example, a missing
      // startDateTv leaves id as R.id.startDateTv.
      id = R.id.midG;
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

      return new SmallEventFutureItemBinding((CardView) rootView, card, midG, reminder, startDateTv,
          teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, titleTv, vs);
    }
    // Only reached through a break, when id names the first child in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
