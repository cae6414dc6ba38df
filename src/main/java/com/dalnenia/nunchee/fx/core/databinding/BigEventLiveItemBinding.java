/*
 * Holds typed references to the views of the big_event_live_item layout: two team names and icons,
 * two score fields, live and static indicators, a progress bar and a watch-now action group. Both
 * inflate methods inflate the layout and hand the root to bind, which can also be called directly
 * on an inflated view. bind looks up sixteen children by id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name; otherwise it returns an
 * instance whose fields are all set. The root must be a CardView, which also fills the card field.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class BigEventLiveItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView liveIndicatorIv;

  @NonNull
  public final NuncheeTextView liveTv;

  @NonNull
  public final Guideline midG;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView staticIndicatorIv;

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

  private BigEventLiveItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actionLl,
      @NonNull CardView card, @NonNull AppCompatImageView liveIndicatorIv,
      @NonNull NuncheeTextView liveTv, @NonNull Guideline midG, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView staticIndicatorIv, @NonNull ImageView teamIconAIv,
      @NonNull ImageView teamIconBIv, @NonNull NuncheeTextView teamNameATv,
      @NonNull NuncheeTextView teamNameBTv, @NonNull NuncheeTextView teamScoreATv,
      @NonNull NuncheeTextView teamScoreBTv, @NonNull NuncheeTextView titleTv,
      @NonNull NuncheeTextView vs, @NonNull ImageView watchNowIv,
      @NonNull NuncheeTextView watchNowTv) {
    // Stores references only; the views stay in the hierarchy under rootView and are not copied.
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.card = card;
    this.liveIndicatorIv = liveIndicatorIv;
    this.liveTv = liveTv;
    this.midG = midG;
    this.progress = progress;
    this.staticIndicatorIv = staticIndicatorIv;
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
  public static BigEventLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEventLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself when asked; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.big_event_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEventLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view.
    missingId: {
      // Looked up before the root is cast, so a layout missing actionLl reports that id even if
      // the root is not a CardView.
      id = R.id.actionLl;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this happens only after actionLl
      // was found.
      CardView card = (CardView) rootView;

      id = R.id.liveIndicatorIv;
      // Each findChildViewById searches below rootView; null sends control to the throw after the
      // block.
      AppCompatImageView liveIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorIv == null) {
        break missingId;
      }

      id = R.id.liveTv;
      NuncheeTextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.midG;
      Guideline midG = ViewBindings.findChildViewById(rootView, id);
      if (midG == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.staticIndicatorIv;
      AppCompatImageView staticIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (staticIndicatorIv == null) {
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

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as rootView
      // and once as card.
      return new BigEventLiveItemBinding((CardView) rootView, actionLl, card, liveIndicatorIv,
          liveTv, midG, progress, staticIndicatorIv, teamIconAIv, teamIconBIv, teamNameATv,
          teamNameBTv, teamScoreATv, teamScoreBTv, titleTv, vs, watchNowIv, watchNowTv);
    }
    // getResourceName gives the full name, in the form package:id/entry. Because checks run in
    // order, if liveTv and watchNowTv were both missing, the message would name only liveTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
