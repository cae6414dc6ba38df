/*
 * Holds the views of ott_loading_item. Its root is a ShimmerFrameLayout, which is also exposed as
 * shimmerFL, and an FXAspectRatioImageView and a NuncheeTextView sit inside it. inflate produces a
 * detached tree, adds it to parent when asked, and hands it to bind. bind finds the two children
 * or throws with the first missing id.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class OttLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * This is the same instance that getRoot() returns, taken by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  @NonNull
  public final NuncheeTextView thumbnailTitleTV;

  private OttLoadingItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull FXAspectRatioImageView thumbnailIV,
      @NonNull NuncheeTextView thumbnailTitleTV) {
    this.rootView = rootView;
    this.shimmerFL = shimmerFL;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailTitleTV = thumbnailTitleTV;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the shimmer layout itself. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ott_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttLoadingItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) rootView;

      // If both children are missing, thumbnailIV is checked first, so it is the one named in the
      // error.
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

      return new OttLoadingItemBinding((ShimmerFrameLayout) rootView, shimmerFL, thumbnailIV,
          thumbnailTitleTV);
    }
    // id holds whichever lookup failed last, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
