/*
 * Wraps the item_ott_content_detail_playlist_4x3_v_alternative layout in an object holding only
 * its LinearLayout root, with no child views. Both inflate overloads end in bind, which checks for
 * null and casts.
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

public final class ItemOttContentDetailPlaylist4x3VAlternativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOttContentDetailPlaylist4x3VAlternativeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VAlternativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that root is always the item view itself, never the
    // parent.
    View root = inflater.inflate(R.layout.item_ott_content_detail_playlist_4x3_v_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOttContentDetailPlaylist4x3VAlternativeBinding bind(@NonNull View rootView) {
    // The lone check in bind, since there are no children to look up. A null view fails here with
    // the message "rootView", and a non-LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOttContentDetailPlaylist4x3VAlternativeBinding((LinearLayout) rootView);
  }
}
