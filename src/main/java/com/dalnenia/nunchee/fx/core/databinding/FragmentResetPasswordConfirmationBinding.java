/*
 * Inflates or wraps the fragment_reset_password_confirmation layout and holds typed references to
 * its ConstraintLayout root, two TextView views and one NuncheeButton. The inflate overloads end
 * in bind, which requires all three IDs in a fixed order and returns an instance only when each is
 * found. Fields are final and set once by the private constructor.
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
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentResetPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final NuncheeButton okNBT;

  @NonNull
  public final TextView titleTv;

  private FragmentResetPasswordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTv, @NonNull NuncheeButton okNBT, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.okNBT = okNBT;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment happens in addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    // Lookups run messageTv, okNBT, titleTv; if okNBT is absent, titleTv is never checked and
    // okNBT's name is reported.
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.okNBT;
      NuncheeButton okNBT = ViewBindings.findChildViewById(rootView, id);
      if (okNBT == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast has no check and runs after the three lookups, so a non-ConstraintLayout
      // root throws ClassCastException here.
      return new FragmentResetPasswordConfirmationBinding((ConstraintLayout) rootView, messageTv,
          okNBT, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
