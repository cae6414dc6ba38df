/*
 * Inflates the simple-message layout and binds its title, description, icon and root
 * ConstraintLayout into final fields. Both inflate overloads hand the inflated root to bind, which
 * looks up each child in a fixed order and throws on the first one missing, so construction
 * happens only when all are found.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;

public final class FragmentSimpleMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final FXAspectRatioImageView iconIv;

  @NonNull
  public final ConstraintLayout simpleMessageCl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every required view has been checked.
   */
  private FragmentSimpleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull FXAspectRatioImageView iconIv,
      @NonNull ConstraintLayout simpleMessageCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.simpleMessageCl = simpleMessageCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      FXAspectRatioImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // simpleMessageCl is the root view cast, not a looked-up child, so it holds the same object
      // as rootView and getRoot.
      ConstraintLayout simpleMessageCl = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentSimpleMessageBinding((ConstraintLayout) rootView, descriptionTv, iconIv,
          simpleMessageCl, titleTv);
    }
    // For example, a layout lacking titleTv passes the first two checks, breaks at the third, and
    // the exception names the titleTv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
