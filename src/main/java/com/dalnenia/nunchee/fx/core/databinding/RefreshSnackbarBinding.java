/*
 * Binds the refresh_snackbar layout: a LinearLayout root with three required descendants, a
 * LinearLayout button, an ImageView icon and a TextView. inflate builds the tree and passes it to
 * bind. bind looks each one up by id in a fixed order and throws on the first absent view, so any
 * holder it returns has all four fields set.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class RefreshSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout refreshSnackbarButton;

  @NonNull
  public final ImageView refreshSnackbarIcon;

  @NonNull
  public final TextView refreshSnackbarTextButton;

  private RefreshSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshSnackbarButton, @NonNull ImageView refreshSnackbarIcon,
      @NonNull TextView refreshSnackbarTextButton) {
    this.rootView = rootView;
    this.refreshSnackbarButton = refreshSnackbarButton;
    this.refreshSnackbarIcon = refreshSnackbarIcon;
    this.refreshSnackbarTextButton = refreshSnackbarTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break out of this block leaves id set to the lookup that just failed. For example, a
    // missing icon leaves id as R.id.refresh_snackbar_icon, which the message below names.
    missingId: {
      id = R.id.refresh_snackbar_button;
      LinearLayout refreshSnackbarButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshSnackbarButton == null) {
        break missingId;
      }

      id = R.id.refresh_snackbar_icon;
      ImageView refreshSnackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshSnackbarIcon == null) {
        break missingId;
      }

      id = R.id.refresh_snackbar_textButton;
      TextView refreshSnackbarTextButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshSnackbarTextButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong class
      // surfaces as ClassCastException here.
      return new RefreshSnackbarBinding((LinearLayout) rootView, refreshSnackbarButton,
          refreshSnackbarIcon, refreshSnackbarTextButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
