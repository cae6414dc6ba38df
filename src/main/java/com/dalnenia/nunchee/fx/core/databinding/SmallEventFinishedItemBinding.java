/*
 * Binds the small_event_finished_item layout, a CardView whose bound children are a title, A and B
 * team icons, names and scores, a vs label, a finished label, a watch-now icon and label, an
 * action LinearLayout and a Guideline. inflate builds the tree, and bind collects the children by
 * id in a fixed order. bind throws on the first child not found, so a returned holder has every
 * field set.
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

public final class SmallEventFinishedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionLl;

  /**
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final NuncheeTextView finishedTv;

  /**
   * Although a Guideline draws nothing, bind treats midG as required like every other child.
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

  /**
   * The constructor is private, so bind is the only caller, and it passes each argument only after
   * its lookup succeeded.
   */
  private SmallEventFinishedItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actionLl,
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
  public static SmallEventFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallEventFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params. addView then
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.small_event_finished_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallEventFinishedItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      // actionLl is looked up before the root is cast, so a missing actionLl is reported by id
      // even when the root is also the wrong class.
      id = R.id.actionLl;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      // card needs no id, so it never sets id. A root that is not a CardView throws
      // ClassCastException here instead of reaching the missing-view error.
      CardView card = (CardView) rootView;

      id = R.id.finishedTv;
      NuncheeTextView finishedTv = ViewBindings.findChildViewById(rootView, id);
      if (finishedTv == null) {
        break missingId;
      }

      id = R.id.midG;
      Guideline midG = ViewBindings.findChildViewById(rootView, id);
      if (midG == null) {
        break missingId;
      }

      id = R.id.teamIconAIv;
      // findChildViewById returns whatever View matches the id. If that view is not an ImageView,
      // the assignment throws ClassCastException rather than reaching the missing-view path.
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

      // rootView is passed twice: once as the root and once, via card, as the card field.
      return new SmallEventFinishedItemBinding((CardView) rootView, actionLl, card, finishedTv, midG,
          teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, teamScoreATv, teamScoreBTv, titleTv,
          vs, watchNowIv, watchNowTv);
    }
    // id now holds the first id, in lookup order, that returned null. If teamScoreATv and vs were
    // both absent, only teamScoreATv would be named, since the block stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
