/*
 * Holds the recycler_news_playlist_item layout, whose root is a plain FrameLayout with no bound
 * children. inflate creates the tree and hands it to bind, which casts the root and stores it
 * twice, so rootView and mainView are one object.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;

public final class RecyclerNewsPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainView;

  private RecyclerNewsPlaylistItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewsPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_news_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException, not the NullPointerException
    // used for a null root.
    FrameLayout mainView = (FrameLayout) rootView;

    return new RecyclerNewsPlaylistItemBinding((FrameLayout) rootView, mainView);
  }
}
