/*
 * Wraps the inflated item_playlist_selector layout, a ConstraintLayout root holding a guideline, a
 * name text, an overlay view and an aspect-ratio thumbnail. inflate creates the views and calls
 * bind. bind looks each of the four children up by id and throws, naming the id, at the first one
 * it cannot find. The returned binding therefore exposes all of them as non-null fields.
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

public final class ItemPlaylistSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NuncheeTextView nameTV;

  @NonNull
  public final View overlayV;

  @NonNull
  public final FXAspectRatioImageView thumbnailIV;

  private ItemPlaylistSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull NuncheeTextView nameTV, @NonNull View overlayV,
      @NonNull FXAspectRatioImageView thumbnailIV) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.nameTV = nameTV;
    this.overlayV = overlayV;
    this.thumbnailIV = thumbnailIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the item root while parent still supplies layout params;
    // a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the missing view. The order is
    // guideline, nameTV, overlayV, thumbnailIV, and none of these are included layouts.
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

      id = R.id.overlayV;
      // overlayV is typed as plain View, so a view of any class with this id passes the lookup.
      View overlayV = ViewBindings.findChildViewById(rootView, id);
      if (overlayV == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      FXAspectRatioImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      return new ItemPlaylistSelectorBinding((ConstraintLayout) rootView, guideline, nameTV,
          overlayV, thumbnailIV);
    }
    // The numeric id is mapped back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
