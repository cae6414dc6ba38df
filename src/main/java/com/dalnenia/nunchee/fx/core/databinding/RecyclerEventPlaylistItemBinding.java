/*
 * Wraps the recycler_event_playlist_item layout, whose root is itself an EventPlaylistView, in a
 * ViewBinding. Both inflate overloads end in bind, which also accepts a view inflated elsewhere.
 * The holder exposes that single view as both getRoot and mainView.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.playlists.EventPlaylistView;

public final class RecyclerEventPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final EventPlaylistView rootView;

  @NonNull
  public final EventPlaylistView mainView;

  private RecyclerEventPlaylistItemBinding(@NonNull EventPlaylistView rootView,
      @NonNull EventPlaylistView mainView) {
    this.rootView = rootView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public EventPlaylistView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEventPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEventPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching the view. The addView below attaches only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.recycler_event_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEventPlaylistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so no child lookup is needed. A root of any other class
    // throws ClassCastException here.
    EventPlaylistView mainView = (EventPlaylistView) rootView;

    return new RecyclerEventPlaylistItemBinding((EventPlaylistView) rootView, mainView);
  }
}
