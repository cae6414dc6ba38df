package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Layout top dynamic blocks playlist item binding.
 */
public final class LayoutTopDynamicBlocksPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsWrapperLL;

  @NonNull
  public final ImageView dynamicBlockIV;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final FrameLayout playImageWrapperFL;

  @NonNull
  public final ImageView showMoreIV;

  @NonNull
  public final FrameLayout showMoreImageWrapperFL;

  @NonNull
  public final TextView titleTV;

  private LayoutTopDynamicBlocksPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsWrapperLL, @NonNull ImageView dynamicBlockIV,
      @NonNull ImageView playIV, @NonNull FrameLayout playImageWrapperFL,
      @NonNull ImageView showMoreIV, @NonNull FrameLayout showMoreImageWrapperFL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.actionsWrapperLL = actionsWrapperLL;
    this.dynamicBlockIV = dynamicBlockIV;
    this.playIV = playIV;
    this.playImageWrapperFL = playImageWrapperFL;
    this.showMoreIV = showMoreIV;
    this.showMoreImageWrapperFL = showMoreImageWrapperFL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout top dynamic blocks playlist item binding.
   *
   * @param inflater the inflater
   * @return the layout top dynamic blocks playlist item binding
   */
  @NonNull
  public static LayoutTopDynamicBlocksPlaylistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout top dynamic blocks playlist item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout top dynamic blocks playlist item binding
   */
  @NonNull
  public static LayoutTopDynamicBlocksPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so a non-null parent only supplies layout params. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_dynamic_blocks_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout top dynamic blocks playlist item binding.
   *
   * @param rootView the root view
   * @return the layout top dynamic blocks playlist item binding
   */
  @NonNull
  public static LayoutTopDynamicBlocksPlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Seven lookups run in field order, and the first absent view stops the search. For example, a
    // layout missing both playIV and titleTV reports only playIV.
    missingId: {
      id = R.id.actionsWrapperLL;
      LinearLayout actionsWrapperLL = ViewBindings.findChildViewById(rootView, id);
      if (actionsWrapperLL == null) {
        break missingId;
      }

      id = R.id.dynamicBlockIV;
      ImageView dynamicBlockIV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBlockIV == null) {
        break missingId;
      }

      // playIV and its wrapper playImageWrapperFL are separate required views, and both must be
      // present in the layout.
      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.playImageWrapperFL;
      FrameLayout playImageWrapperFL = ViewBindings.findChildViewById(rootView, id);
      if (playImageWrapperFL == null) {
        break missingId;
      }

      // showMoreIV and showMoreImageWrapperFL form a second pair of this kind. Dropping either one
      // from the layout makes every bind fail.
      id = R.id.showMoreIV;
      ImageView showMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIV == null) {
        break missingId;
      }

      id = R.id.showMoreImageWrapperFL;
      FrameLayout showMoreImageWrapperFL = ViewBindings.findChildViewById(rootView, id);
      if (showMoreImageWrapperFL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven children were found.
      return new LayoutTopDynamicBlocksPlaylistItemBinding((ConstraintLayout) rootView,
          actionsWrapperLL, dynamicBlockIV, playIV, playImageWrapperFL, showMoreIV,
          showMoreImageWrapperFL, titleTV);
    }
    // id is the last ID assigned before the break, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
