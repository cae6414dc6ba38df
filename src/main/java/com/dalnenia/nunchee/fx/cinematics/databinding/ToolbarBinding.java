/*
 * Holds typed references to the views of the toolbar layout: an AppBarLayout root containing an
 * FXToolbar, a LinearLayout of buttons, an FXAspectRatioImageView icon and an FXTextView title.
 * bind either runs after inflate or is called from other bindings, as
 * SimpleNavigationSceneryBinding does for its included toolbar, and it requires all four children.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.FXToolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FXToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarButtons;

  @NonNull
  public final FXAspectRatioImageView toolbarIcon;

  @NonNull
  public final FXTextView toolbarTitle;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull FXToolbar toolbar,
      @NonNull LinearLayout toolbarButtons, @NonNull FXAspectRatioImageView toolbarIcon,
      @NonNull FXTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarButtons = toolbarButtons;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the AppBarLayout root rather than the parent. That
    // root is what bind expects to cast.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // The checks run in the order toolbar, toolbar_buttons, toolbar_icon, toolbar_title. If the
    // icon and title were both absent, only toolbar_icon would be reported.
    missingId: {
      id = R.id.toolbar;
      FXToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_buttons;
      LinearLayout toolbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtons == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      FXAspectRatioImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      FXTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be an AppBarLayout. This applies equally when an
      // including layout passes the view it found for its toolbar.
      return new ToolbarBinding((AppBarLayout) rootView, toolbar, toolbarButtons, toolbarIcon,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
