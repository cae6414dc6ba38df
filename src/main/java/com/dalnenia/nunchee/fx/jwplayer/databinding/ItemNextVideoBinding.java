/*
 * Ties the four views of item_next_video to typed fields: a close button, an image and two text
 * views. The binding is either inflated alone or attached through bind to an existing view, as
 * FragmentJwplayerBinding does for its nextVideoContainer. In the second case the container view
 * itself must be a ConstraintLayout holding these four children.
 */
package com.dalnenia.nunchee.fx.jwplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.jwplayer.R;

/**
 * A view binding class for the layout {@code item_next_video.xml}.
 */
public final class ItemNextVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatImageView nextVideoIv;

  @NonNull
  public final TextView nextVideoSecondsTv;

  @NonNull
  public final TextView nextVideoTitleTv;

  private ItemNextVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull AppCompatImageView nextVideoIv, @NonNull TextView nextVideoSecondsTv,
      @NonNull TextView nextVideoTitleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextVideoIv = nextVideoIv;
    this.nextVideoSecondsTv = nextVideoSecondsTv;
    this.nextVideoTitleTv = nextVideoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of by the inflater, so bind always gets
    // the item root.
    View root = inflater.inflate(R.layout.item_next_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and stop at the first null, and the message names that view; with
    // closeBtn and nextVideoTitleTv both absent, only closeBtn is reported.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nextVideoIv;
      AppCompatImageView nextVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoIv == null) {
        break missingId;
      }

      id = R.id.nextVideoSecondsTv;
      TextView nextVideoSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoSecondsTv == null) {
        break missingId;
      }

      id = R.id.nextVideoTitleTv;
      TextView nextVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoTitleTv == null) {
        break missingId;
      }

      // Because the root is cast, a root of any other type fails with ClassCastException, not with
      // the missing-view message.
      return new ItemNextVideoBinding((ConstraintLayout) rootView, closeBtn, nextVideoIv,
          nextVideoSecondsTv, nextVideoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
