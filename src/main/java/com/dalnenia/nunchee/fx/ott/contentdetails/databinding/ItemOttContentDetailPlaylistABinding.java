/*
 * Wraps the item_ott_content_detail_playlist_a layout in an object holding only its LinearLayout
 * root, with no child fields. Both inflate overloads end in bind, which checks the view for null
 * and casts it.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemOttContentDetailPlaylistABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOttContentDetailPlaylistABinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylistABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that root is the item view itself, and addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylistABinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView". A view that is not a LinearLayout gets
    // past this check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOttContentDetailPlaylistABinding((LinearLayout) rootView);
  }
}
