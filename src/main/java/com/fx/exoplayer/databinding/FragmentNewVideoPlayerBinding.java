/*
 * Binds the fragment_new_video_player layout: a ConstraintLayout root holding a Lottie animation
 * view, a message Group, two TextViews and a FrameLayout named videoPlayerFL. inflate inflates
 * without attaching, adds the root to the parent only when asked, and passes it to bind. bind
 * looks up each child in a fixed order and stops at the first one that is absent, so only one
 * missing ID is reported even when several are gone.
 */
package com.fx.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fx.exoplayer.R;

public final class FragmentNewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationV;

  /**
   * A ConstraintLayout Group does not contain views. It sets the visibility of the views it
   * references as one unit.
   */
  @NonNull
  public final Group messageGroup;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final FrameLayout videoPlayerFL;

  private FragmentNewVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationV, @NonNull Group messageGroup,
      @NonNull TextView textTV, @NonNull TextView titleTV, @NonNull FrameLayout videoPlayerFL) {
    this.rootView = rootView;
    this.animationV = animationV;
    this.messageGroup = messageGroup;
    this.textTV = textTV;
    this.titleTV = titleTV;
    this.videoPlayerFL = videoPlayerFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one code path for both values of
    // attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The lookup order decides which ID the error reports when more than one view is missing.
      id = R.id.animationV;
      LottieAnimationView animationV = ViewBindings.findChildViewById(rootView, id);
      if (animationV == null) {
        break missingId;
      }

      id = R.id.messageGroup;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.videoPlayerFL;
      FrameLayout videoPlayerFL = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFL == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentNewVideoPlayerBinding((ConstraintLayout) rootView, animationV,
          messageGroup, textTV, titleTV, videoPlayerFL);
    }
    // id holds the last ID tried. For example, if animationV and messageGroup were found but
    // textTV was not, the message names R.id.textTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
