/*
 * Binds item_video_selection, giving typed access to its aspect-ratio image, play icon, subtitle
 * and title. The two inflate overloads produce a root view and pass it to bind. bind resolves the
 * four children in a fixed order and builds the holder, or throws naming the first ID not found.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemVideoSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioImageView itemVideoSelectionImage;

  @NonNull
  public final ImageView itemVideoSelectionPlay;

  @NonNull
  public final FXTextView itemVideoSelectionSubtitle;

  @NonNull
  public final FXTextView itemVideoSelectionTitle;

  private ItemVideoSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioImageView itemVideoSelectionImage,
      @NonNull ImageView itemVideoSelectionPlay, @NonNull FXTextView itemVideoSelectionSubtitle,
      @NonNull FXTextView itemVideoSelectionTitle) {
    this.rootView = rootView;
    this.itemVideoSelectionImage = itemVideoSelectionImage;
    this.itemVideoSelectionPlay = itemVideoSelectionPlay;
    this.itemVideoSelectionSubtitle = itemVideoSelectionSubtitle;
    this.itemVideoSelectionTitle = itemVideoSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_selection, parent, false);
    // Attaching happens only here, after a detached inflate. When attachToParent is false, the
    // caller must place getRoot() into a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a complete binding or by a break that leaves id set to
    // the failing lookup. For example, a missing item_videoSelection_subtitle stops the scan
    // before the title is searched.
    missingId: {
      id = R.id.item_videoSelection_image;
      FXAspectRatioImageView itemVideoSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionImage == null) {
        break missingId;
      }

      id = R.id.item_videoSelection_play;
      ImageView itemVideoSelectionPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionPlay == null) {
        break missingId;
      }

      id = R.id.item_videoSelection_subtitle;
      FXTextView itemVideoSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.item_videoSelection_title;
      FXTextView itemVideoSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSelectionTitle == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields; the root must be a
      // LinearLayout for this cast.
      return new ItemVideoSelectionBinding((LinearLayout) rootView, itemVideoSelectionImage,
          itemVideoSelectionPlay, itemVideoSelectionSubtitle, itemVideoSelectionTitle);
    }
    // Converts the numeric id into its resource name so the exception text identifies the layout
    // element by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
