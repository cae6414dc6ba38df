/*
 * Binds the item_next_video_main layout: a ConstraintLayout root with a close ImageButton, an
 * AppCompatImageView and two TextViews. It can be inflated on its own, or bound to an existing
 * view, as FragmentVideoExoplayerBinding does when it passes its next_video_container view
 * straight to bind. In both cases bind checks each child before building the binding.
 */
package com.fx.exoplayer.databinding;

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

import com.fx.exoplayer.R;

public final class ItemNextVideoMainBinding implements ViewBinding {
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

  private ItemNextVideoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull AppCompatImageView nextVideoIv,
      @NonNull TextView nextVideoSecondsTv, @NonNull TextView nextVideoTitleTv) {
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
  public static ItemNextVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the same flow as the other bindings.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_next_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextVideoMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // When reached from the enclosing binding, rootView is the included panel root. The lookups
    // search only its children, not the root itself.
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

      // The cast requires the panel's root to be a ConstraintLayout. An include whose root differs
      // fails here, not at lookup.
      return new ItemNextVideoMainBinding((ConstraintLayout) rootView, closeBtn, nextVideoIv,
          nextVideoSecondsTv, nextVideoTitleTv);
    }
    // For example, if closeBtn and nextVideoIv were found but nextVideoSecondsTv was not, id still
    // holds R.id.nextVideoSecondsTv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
