/*
 * Binds the views of big_event_finished_item to typed fields: a CardView root holding an action
 * LinearLayout, a Guideline, A and B pairs of team icon, name and score views, and title,
 * finished, vs and watch-now views. The inflate overloads build the tree and pass its root to
 * bind. bind looks up thirteen children by id in a fixed order and builds the object only if every
 * one is present. The root is stored twice, as rootView for getRoot and as the public card field,
 * so both refer to the same CardView.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class BigEventFinishedItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as card, so the two fields hold the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionLl;

  /**
   * Not looked up by id; bind takes it from the root cast, so its absence can never be the
   * reported missing view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final NuncheeTextView finishedTv;

  /**
   * A ConstraintLayout layout helper with no content of its own, yet bind still requires it to
   * exist by this id.
   */
  @NonNull
  public final Guideline midG;

  @NonNull
  public final ImageView teamIconAIv;

  @NonNull
  public final ImageView teamIconBIv;

  @NonNull
  public final NuncheeTextView teamNameATv;

  @NonNull
  public final NuncheeTextView teamNameBTv;

  @NonNull
  public final NuncheeTextView teamScoreATv;

  @NonNull
  public final NuncheeTextView teamScoreBTv;

  @NonNull
  public final NuncheeTextView titleTv;

  @NonNull
  public final NuncheeTextView vs;

  @NonNull
  public final ImageView watchNowIv;

  @NonNull
  public final NuncheeTextView watchNowTv;

  private BigEventFinishedItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actionLl,
      @NonNull CardView card, @NonNull NuncheeTextView finishedTv, @NonNull Guideline midG,
      @NonNull ImageView teamIconAIv, @NonNull ImageView teamIconBIv,
      @NonNull NuncheeTextView teamNameATv, @NonNull NuncheeTextView teamNameBTv,
      @NonNull NuncheeTextView teamScoreATv, @NonNull NuncheeTextView teamScoreBTv,
      @NonNull NuncheeTextView titleTv, @NonNull NuncheeTextView vs, @NonNull ImageView watchNowIv,
      @NonNull NuncheeTextView watchNowTv) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.card = card;
    this.finishedTv = finishedTv;
    this.midG = midG;
    this.teamIconAIv = teamIconAIv;
    this.teamIconBIv = teamIconBIv;
    this.teamNameATv = teamNameATv;
    this.teamNameBTv = teamNameBTv;
    this.teamScoreATv = teamScoreATv;
    this.teamScoreBTv = teamScoreBTv;
    this.titleTv = titleTv;
    this.vs = vs;
    this.watchNowIv = watchNowIv;
    this.watchNowTv = watchNowTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEventFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card's XML layout params are not resolved against any
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEventFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the card itself rather than the parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.big_event_finished_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEventFinishedItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the failed id for the
    // exception message.
    int id;
    missingId: {
      id = R.id.actionLl;
      // findChildViewById returns null when no descendant has the id; the break then skips every
      // later lookup and the constructor call.
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      // The root view itself is the card
      CardView card = (CardView) rootView;

      id = R.id.finishedTv;
      // Lookup order decides which id is reported; for example, if both teamIconBIv and vs are
      // missing, the message names teamIconBIv because it is checked earlier.
      NuncheeTextView finishedTv = ViewBindings.findChildViewById(rootView, id);
      if (finishedTv == null) {
        break missingId;
      }

      id = R.id.midG;
      // The lookup uses the Guideline type, so a view with this id of an unrelated type would fail
      // with a ClassCastException rather than the missing-view error.
      Guideline midG = ViewBindings.findChildViewById(rootView, id);
      if (midG == null) {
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

      id = R.id.teamScoreATv;
      NuncheeTextView teamScoreATv = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreATv == null) {
        break missingId;
      }

      id = R.id.teamScoreBTv;
      NuncheeTextView teamScoreBTv = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreBTv == null) {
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

      id = R.id.watchNowIv;
      ImageView watchNowIv = ViewBindings.findChildViewById(rootView, id);
      if (watchNowIv == null) {
        break missingId;
      }

      id = R.id.watchNowTv;
      NuncheeTextView watchNowTv = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTv == null) {
        break missingId;
      }

      // The root was already cast when card was assigned before the finishedTv lookup, so this
      // cast cannot fail here; a root that is not a CardView has already thrown
      // ClassCastException.
      return new BigEventFinishedItemBinding((CardView) rootView, actionLl, card, finishedTv, midG,
          teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, teamScoreATv, teamScoreBTv, titleTv,
          vs, watchNowIv, watchNowTv);
    }
    // getResourceName gives the full package:type/entry name; for a missing vs view, the message
    // ends in ":id/vs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
