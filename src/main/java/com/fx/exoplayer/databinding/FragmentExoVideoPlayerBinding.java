/*
 * Wraps the fragment_exo_video_player layout, whose root FrameLayout is itself the videoPlayerFL
 * view, so both fields refer to one object. inflate inflates the layout and hands it to bind. bind
 * does no child lookups, so it has no missing-view error path.
 */
package com.fx.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fx.exoplayer.R;

public final class FragmentExoVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoPlayerFL;

  private FragmentExoVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoPlayerFL) {
    this.rootView = rootView;
    this.videoPlayerFL = videoPlayerFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exo_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoVideoPlayerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the ID lookups the other bindings use, and fails fast
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of any other type throws
    // ClassCastException.
    FrameLayout videoPlayerFL = (FrameLayout) rootView;

    return new FragmentExoVideoPlayerBinding((FrameLayout) rootView, videoPlayerFL);
  }
}
