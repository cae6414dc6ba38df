/*
 * Inflates or wraps the view_empty_state layout, a LinearLayout root holding a text view and an
 * aspect-ratio image view. bind finds those two children by id and reuses the root for
 * emptyStateCl. If either child is absent, it throws with that id's resource name.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXTextView emptyState;

  /**
   * Holds the same object as rootView and getRoot(), since bind fills it from the root without a
   * lookup.
   */
  @NonNull
  public final LinearLayout emptyStateCl;

  @NonNull
  public final FXAspectRatioImageView emptyStateIcon;

  private ViewEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull FXTextView emptyState,
      @NonNull LinearLayout emptyStateCl, @NonNull FXAspectRatioImageView emptyStateIcon) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateCl = emptyStateCl;
    this.emptyStateIcon = emptyStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // empty_state is checked first, so it is the one named when both children are missing.
      id = R.id.empty_state;
      FXTextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // Because the cast sits between the two lookups, a root that is not a LinearLayout throws
      // ClassCastException only after empty_state was found and before empty_state_icon is looked
      // up.
      LinearLayout emptyStateCl = (LinearLayout) rootView;

      id = R.id.empty_state_icon;
      FXAspectRatioImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding((LinearLayout) rootView, emptyState, emptyStateCl, emptyStateIcon);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
