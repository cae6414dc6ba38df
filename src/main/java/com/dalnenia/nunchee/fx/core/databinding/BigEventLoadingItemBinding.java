/*
 * Binds the big_event_loading_item layout, whose root is a ShimmerFrameLayout, to typed fields for
 * a start date, a title and two team names and icons. Those six ids are also looked up by the
 * future-item binding, but here there is no card, reminder, guideline or vs view. The inflate
 * methods inflate and then call bind; bind casts the root, finds each child by id in order and
 * throws with the name of the first id it cannot find.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class BigEventLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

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

  private BigEventLoadingItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull NuncheeTextView startDateTv,
      @NonNull ImageView teamIconAIv, @NonNull ImageView teamIconBIv,
      @NonNull NuncheeTextView teamNameATv, @NonNull NuncheeTextView teamNameBTv,
      @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.shimmerFL = shimmerFL;
    this.startDateTv = startDateTv;
    this.teamIconAIv = teamIconAIv;
    this.teamIconBIv = teamIconBIv;
    this.teamNameATv = teamNameATv;
    this.teamNameBTv = teamNameBTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; it is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.big_event_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEventLoadingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup; on a break it names the missing view.
    missingId: {
      // Casts first, so a root of another type throws ClassCastException before any child is
      // checked.
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) rootView;

      id = R.id.startDateTv;
      // Searches the root's descendants; null breaks out of the block.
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

      // Reached only when all six lookups found a view.
      return new BigEventLoadingItemBinding((ShimmerFrameLayout) rootView, shimmerFL, startDateTv,
          teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, titleTv);
    }
    // Reports the first missing id by full resource name; with titleTv and startDateTv both
    // absent, startDateTv is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
