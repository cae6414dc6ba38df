/*
 * Holds typed references to the views of the fragment_new_video_player layout: an animation view,
 * a message group with title and text, and the frame that hosts the video player. inflate()
 * creates the layout and hands the root to bind(). bind() looks up each child by id and throws if
 * one is absent, so a constructed binding always has all five children.
 */
package com.dalnenia.nunchee.fx.valsafen.databinding;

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
import com.dalnenia.nunchee.fx.valsafen.R;

public final class FragmentNewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationV;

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
    // Passes a null parent, so the root is inflated detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here and the parent only supplies layout parameters. Attachment
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_new_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewVideoPlayerBinding((ConstraintLayout) rootView, animationV,
          messageGroup, textTV, titleTV, videoPlayerFL);
    }
    // getResourceName turns the numeric id into its qualified name, ending in id/textTV when
    // textTV is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
