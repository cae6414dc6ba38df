/*
 * Keeps typed, final references to the views of the small_event_live_item layout, so callers reach
 * each child without searching the tree again. Instances come only through inflate or bind. Each
 * inflate builds the tree and passes its root to bind, which looks up every required child by ID
 * and stops at the first one that is missing. The root CardView is held privately and returned by
 * getRoot, and the public card field points to that same object, so both name one view. Because
 * every field is final, a binding stays tied to the single view tree it was built from.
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

/**
 * A view binding class for the layout file small_event_live_item.xml.
 */
public final class SmallEventLiveItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and bind passes the same instance as card.
   */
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

  /**
   * A Guideline is a View subclass, so findChildViewById can look it up like any other child.
   */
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

  /**
   * Private so that only bind creates instances, after it has checked that every argument was
   * found; the constructor only stores the references.
   */
  private SmallEventLiveItemBinding(@NonNull CardView rootView, @NonNull LinearLayout actionLl,
      @NonNull CardView card, @NonNull AppCompatImageView liveIndicatorIv,
      @NonNull NuncheeTextView liveTv, @NonNull Guideline midG, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView staticIndicatorIv, @NonNull ImageView teamIconAIv,
      @NonNull ImageView teamIconBIv, @NonNull NuncheeTextView teamNameATv,
      @NonNull NuncheeTextView teamNameBTv, @NonNull NuncheeTextView teamScoreATv,
      @NonNull NuncheeTextView teamScoreBTv, @NonNull NuncheeTextView titleTv,
      @NonNull NuncheeTextView vs, @NonNull ImageView watchNowIv,
      @NonNull NuncheeTextView watchNowTv) {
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

  /**
   * Calls the three-argument form with no parent and no attach, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static SmallEventLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallEventLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.small_event_live_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallEventLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // view that was absent; lookups run in the order written and stop at the first null.
    missingId: {
      id = R.id.actionLl;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      // The card is the root itself, not a child, because findChildViewById searches only below
      // the root; a root that is not a CardView throws ClassCastException here, after actionLl was
      // found.
      CardView card = (CardView) rootView;

      id = R.id.liveIndicatorIv;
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

      // Reaching this line means every lookup succeeded, so all the @NonNull fields hold real
      // views.
      return new SmallEventLiveItemBinding((CardView) rootView, actionLl, card, liveIndicatorIv,
          liveTv, midG, progress, staticIndicatorIv, teamIconAIv, teamIconBIv, teamNameATv,
          teamNameBTv, teamScoreATv, teamScoreBTv, titleTv, vs, watchNowIv, watchNowTv);
    }
    // Example: if liveTv is absent, id still equals R.id.liveTv, and getResourceName turns it into
    // a package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
