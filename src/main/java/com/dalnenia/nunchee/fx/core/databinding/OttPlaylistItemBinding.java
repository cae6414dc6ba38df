/*
 * Holds the views of ott_playlist_item: a tag group (its container, a live-indicator image and a
 * text) and a thumbnail image with its title, all under a ConstraintLayout root. inflate inflates
 * detached, optionally adds the view to parent, and calls bind. bind checks the five children in
 * declaration order and builds the holder only when all are present; otherwise it throws with the
 * first missing id. All fields are final and set once, so the holder reflects the tree as it was
 * when bind ran.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class OttPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tagContainerCL;

  /**
   * Required like the other tag views. Whether it is shown is left to the callers, because bind
   * sets no visibility.
   */
  @NonNull
  public final AppCompatImageView tagLiveIndicatorIv;

  @NonNull
  public final NuncheeTextView tagTv;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  @NonNull
  public final NuncheeTextView thumbnailTitleTV;

  private OttPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagContainerCL, @NonNull AppCompatImageView tagLiveIndicatorIv,
      @NonNull NuncheeTextView tagTv, @NonNull FXAspectRatioImageView thumbnailIV,
      @NonNull NuncheeTextView thumbnailTitleTV) {
    this.rootView = rootView;
    this.tagContainerCL = tagContainerCL;
    this.tagLiveIndicatorIv = tagLiveIndicatorIv;
    this.tagTv = tagTv;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailTitleTV = thumbnailTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating, so bind receives the item root and not
    // the parent. attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.ott_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttPlaylistItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The tag views are checked before the thumbnail views. If tagTv and thumbnailIV were both
      // missing, tagTv would be reported.
      id = R.id.tagContainerCL;
      ConstraintLayout tagContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerCL == null) {
        break missingId;
      }

      id = R.id.tagLiveIndicatorIv;
      AppCompatImageView tagLiveIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (tagLiveIndicatorIv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      NuncheeTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup succeeds. A non-ConstraintLayout root that holds
      // all five children fails here with ClassCastException.
      return new OttPlaylistItemBinding((ConstraintLayout) rootView, tagContainerCL,
          tagLiveIndicatorIv, tagTv, thumbnailIV, thumbnailTitleTV);
    }
    // Example: a layout lacking thumbnailTitleTV passes the first four checks, leaves id at
    // R.id.thumbnailTitleTV, and produces a message ending in id/thumbnailTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
