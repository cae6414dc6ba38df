/*
 * Gives typed access to the fragment_login_logo layout, a LinearLayout root containing one
 * ImageView. inflate builds the tree and bind finds the image by id, throwing with its resource
 * name when it is absent.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentLoginLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentLoginLogo;

  private FragmentLoginLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentLoginLogo) {
    this.rootView = rootView;
    this.fragmentLoginLogo = fragmentLoginLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind needs; the flag
    // is honored afterwards through addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginLogoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_login_logo;
      // Only one view is looked up, so a missing-view error always names fragment_login_logo.
      ImageView fragmentLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentLoginLogoBinding((LinearLayout) rootView, fragmentLoginLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
