/*
 * Holds typed references to the views of the item_selected_playlist layout so callers can reach
 * them without repeated id lookups. An instance comes either from one of the inflate methods,
 * which inflate the layout and pass its root on to bind, or from calling bind directly on a view
 * that is already inflated. bind looks up each required child by id in a fixed order. If one is
 * missing, it throws a NullPointerException naming the first id it could not find. Otherwise it
 * wraps the root, cast to ConstraintLayout, together with the children in one instance whose
 * fields never change.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;
import com.dalnenia.nunchee.fx.playlists.R;

public final class ItemSelectedPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleIndicatorV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View indicatorOverlayV;

  @NonNull
  public final View lineIndicatorV;

  @NonNull
  public final NuncheeTextView nameTV;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemSelectedPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleIndicatorV, @NonNull Guideline guideline,
      @NonNull View indicatorOverlayV, @NonNull View lineIndicatorV,
      @NonNull NuncheeTextView nameTV, @NonNull FXAspectRatioImageView thumbnailIV) {
    this.rootView = rootView;
    this.circleIndicatorV = circleIndicatorV;
    this.guideline = guideline;
    this.indicatorOverlayV = indicatorOverlayV;
    this.lineIndicatorV = lineIndicatorV;
    this.nameTV = nameTV;
    this.thumbnailIV = thumbnailIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPlaylistBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported: if both guideline and nameTV are
    // absent, the message names guideline.
    missingId: {
      id = R.id.circleIndicatorV;
      View circleIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicatorOverlayV;
      View indicatorOverlayV = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOverlayV == null) {
        break missingId;
      }

      id = R.id.lineIndicatorV;
      View lineIndicatorV = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      NuncheeTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException instead of the missing-view error.
      return new ItemSelectedPlaylistBinding((ConstraintLayout) rootView, circleIndicatorV,
          guideline, indicatorOverlayV, lineIndicatorV, nameTV, thumbnailIV);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
