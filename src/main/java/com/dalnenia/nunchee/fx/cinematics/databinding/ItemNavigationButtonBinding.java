/*
 * Binds the item_navigation_button layout, whose root is a single FXAspectRatioImageView with no
 * bound children, so the binding holds only that root.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;

public final class ItemNavigationButtonBinding implements ViewBinding {
        @NonNull
        private final FXAspectRatioImageView rootView;
  
  private ItemNavigationButtonBinding(@NonNull FXAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
public FXAspectRatioImageView getRoot() {
    return rootView;
  }

              @NonNull
public static ItemNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

              @NonNull
public static ItemNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the image view itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static ItemNavigationButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root; a null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an FXAspectRatioImageView.
    return new ItemNavigationButtonBinding((FXAspectRatioImageView) rootView);
  }
}
