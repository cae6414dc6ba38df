/*
 * Binds the sports_empty_state layout, a ConstraintLayout root with an image view and a text view
 * among its descendants. Each inflate builds the tree and delegates to bind. bind casts the root,
 * then looks up the two children by ID, and throws a NullPointerException naming the first one it
 * cannot find. emptyStateCL and getRoot return the same root instance.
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

/**
 * A view binding class for the layout file sports_empty_state.xml.
 */
public final class SportsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyStateCL;

  @NonNull
  public final FXAspectRatioImageView emptyStateIv;

  @NonNull
  public final TextView emptyStateTv;

  /**
   * Private so that only bind constructs it, once both lookups have succeeded.
   */
  private SportsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyStateCL, @NonNull FXAspectRatioImageView emptyStateIv,
      @NonNull TextView emptyStateTv) {
    this.rootView = rootView;
    this.emptyStateCL = emptyStateCL;
    this.emptyStateIv = emptyStateIv;
    this.emptyStateTv = emptyStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.sports_empty_state, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsEmptyStateBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-ID check.
    ConstraintLayout emptyStateCL = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break it identifies the missing view.
    missingId: {
      id = R.id.emptyStateIv;
      FXAspectRatioImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.emptyStateTv;
      TextView emptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTv == null) {
        break missingId;
      }

      return new SportsEmptyStateBinding((ConstraintLayout) rootView, emptyStateCL, emptyStateIv,
          emptyStateTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
