/*
 * Ties the five views of fragment_new_video_player to typed fields. inflate creates the tree from
 * the layout, then bind finds each view by id under the root in a fixed order and casts the root
 * to ConstraintLayout. The binding holds no state beyond these references, and getRoot returns the
 * root for a fragment or parent to show.
 */
package com.dalnenia.nunchee.fx.jwplayer.databinding;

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
import com.dalnenia.nunchee.fx.jwplayer.R;

/**
 * A view binding class for the layout {@code fragment_new_video_player.xml}.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; when attachToParent
    // is true it is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the missing view's id; reaching the return means all five views were found.
    missingId: {
      id = R.id.animationV;
      LottieAnimationView animationV = ViewBindings.findChildViewById(rootView, id);
      if (animationV == null) {
        break missingId;
      }

      id = R.id.messageGroup;
      // Lookup order decides which id is reported: if both textTV and titleTV are missing, only
      // textTV is named.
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

      return new FragmentNewVideoPlayerBinding((ConstraintLayout) rootView, animationV,
          messageGroup, textTV, titleTV, videoPlayerFL);
    }
    // getResourceName turns the int id into its package:type/name form for the message, for
    // example ending in id/videoPlayerFL when that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
