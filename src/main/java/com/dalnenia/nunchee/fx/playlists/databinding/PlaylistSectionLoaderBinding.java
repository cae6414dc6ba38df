/*
 * Binds the playlist_section_loader layout, a LinearLayout that holds a shimmer container from the
 * Facebook Shimmer library and two item views. inflate builds the view tree and passes it to bind,
 * and bind finds item1, item2 and shimmerFL in that order, throwing a NullPointerException with
 * the resource name of the first absent id. The resulting object keeps the root and the three
 * children for the caller.
 */
package com.dalnenia.nunchee.fx.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.playlists.R;

public final class PlaylistSectionLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can size or hide these items but get no subclass methods.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  private PlaylistSectionLoaderBinding(@NonNull LinearLayout rootView, @NonNull View item1,
      @NonNull View item2, @NonNull ShimmerFrameLayout shimmerFL) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.shimmerFL = shimmerFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSectionLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSectionLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.playlist_section_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSectionLoaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // item1 is checked first, so if it is missing, the error names it even when later views are
      // missing too.
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.shimmerFL;
      ShimmerFrameLayout shimmerFL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFL == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new PlaylistSectionLoaderBinding((LinearLayout) rootView, item1, item2, shimmerFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
