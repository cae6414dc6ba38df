/*
 * Wraps the inflated item_playlist_selector_loading layout, a ShimmerFrameLayout root holding a
 * guideline, a name text and an aspect-ratio thumbnail. It mirrors the selector item's fields but
 * has no overlay and exposes the root a second time as shimmerFL. inflate builds the tree and
 * calls bind. bind resolves the three children by id and throws on the first one missing.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;
import com.dalnenia.nunchee.fx.playlists.R;

public final class ItemPlaylistSelectorLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NuncheeTextView nameTV;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  private ItemPlaylistSelectorLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Guideline guideline, @NonNull NuncheeTextView nameTV,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull FXAspectRatioImageView thumbnailIV) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.nameTV = nameTV;
    this.shimmerFL = shimmerFL;
    this.thumbnailIV = thumbnailIV;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistSelectorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistSelectorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so inflate returns it rather than parent. If
    // attachToParent is true, it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_selector_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistSelectorLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id follows the running lookup, so the break leaves it on the first missing view: guideline,
    // then nameTV, then thumbnailIV.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameTV;
      NuncheeTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // shimmerFL is the root itself, taken by cast instead of a child lookup. A root that is not
      // a ShimmerFrameLayout fails with ClassCastException here.
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) rootView;

      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      // rootView and shimmerFL refer to the same view, so getRoot() and shimmerFL return one
      // object.
      return new ItemPlaylistSelectorLoadingBinding((ShimmerFrameLayout) rootView, guideline, nameTV,
          shimmerFL, thumbnailIV);
    }
    // The numeric id is mapped back to its resource name for the message, e.g. a missing
    // thumbnailIV gives a message ending in id/thumbnailIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
