/*
 * Wraps the fragment_video_player layout, whose root is itself the video player frame: bind does
 * no child lookup and stores the same FrameLayout as both root and videoPlayerFL.
 */
package com.dalnenia.nunchee.fx.jwplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.jwplayer.R;

/**
 * A view binding class for the layout {@code fragment_video_player.xml}.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoPlayerFL;

  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // This check is explicit because bind does no lookup that would otherwise fail on a null root,
    // and the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of the
    // missing-view error that the other bindings use.
    FrameLayout videoPlayerFL = (FrameLayout) rootView;

    return new FragmentVideoPlayerBinding((FrameLayout) rootView, videoPlayerFL);
  }
}
