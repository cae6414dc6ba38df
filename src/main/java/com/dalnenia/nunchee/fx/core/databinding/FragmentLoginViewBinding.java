/*
 * Binds the fragment_login_view layout: a ConstraintLayout root with seven children, among them an
 * FXAspectRatioLinearLayout, an FXTextView, two ImageViews, two FrameLayouts and a LinearLayout.
 * inflate builds the tree and hands it to bind, which resolves the seven children by id in field
 * order and stops at the first one absent, throwing with its resource name. The eighth field,
 * loginParent, is not searched for but is the root view itself, so it can never be the reported
 * missing view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class FragmentLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FXAspectRatioLinearLayout componentLoginBackgroundColor;

  @NonNull
  public final ImageView componentLoginBackgroundImage;

  @NonNull
  public final FrameLayout componentLoginContent;

  @NonNull
  public final ImageView componentLoginLogo;

  @NonNull
  public final FXTextView componentLoginTitle;

  @NonNull
  public final FrameLayout componentLoginWhatsnew;

  @NonNull
  public final LinearLayout identityContainer;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout loginParent;

  private FragmentLoginViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FXAspectRatioLinearLayout componentLoginBackgroundColor,
      @NonNull ImageView componentLoginBackgroundImage,
      @NonNull FrameLayout componentLoginContent, @NonNull ImageView componentLoginLogo,
      @NonNull FXTextView componentLoginTitle, @NonNull FrameLayout componentLoginWhatsnew,
      @NonNull LinearLayout identityContainer, @NonNull ConstraintLayout loginParent) {
    this.rootView = rootView;
    this.componentLoginBackgroundColor = componentLoginBackgroundColor;
    this.componentLoginBackgroundImage = componentLoginBackgroundImage;
    this.componentLoginContent = componentLoginContent;
    this.componentLoginLogo = componentLoginLogo;
    this.componentLoginTitle = componentLoginTitle;
    this.componentLoginWhatsnew = componentLoginWhatsnew;
    this.identityContainer = identityContainer;
    this.loginParent = loginParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's root and not parent, which the
    // inflater returns when it attaches; addView then applies the flag and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.component_login_backgroundColor;
      // Lookups run in field order, so in a layout that lacks both the logo and identityContainer,
      // the logo check breaks first and id holds R.id.component_login_logo.
      FXAspectRatioLinearLayout componentLoginBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginBackgroundColor == null) {
        break missingId;
      }

      id = R.id.component_login_backgroundImage;
      ImageView componentLoginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginBackgroundImage == null) {
        break missingId;
      }

      id = R.id.component_login_content;
      FrameLayout componentLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginContent == null) {
        break missingId;
      }

      id = R.id.component_login_logo;
      ImageView componentLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginLogo == null) {
        break missingId;
      }

      id = R.id.component_login_title;
      FXTextView componentLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginTitle == null) {
        break missingId;
      }

      id = R.id.component_login_whatsnew;
      FrameLayout componentLoginWhatsnew = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginWhatsnew == null) {
        break missingId;
      }

      id = R.id.identityContainer;
      LinearLayout identityContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityContainer == null) {
        break missingId;
      }

      // Takes the root directly rather than searching by id, so this step cannot break out; it
      // fails only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loginParent = (ConstraintLayout) rootView;

      // All eight fields are non-null at this point: seven were checked above, and loginParent is
      // the root itself.
      return new FragmentLoginViewBinding((ConstraintLayout) rootView,
          componentLoginBackgroundColor, componentLoginBackgroundImage, componentLoginContent,
          componentLoginLogo, componentLoginTitle, componentLoginWhatsnew, identityContainer,
          loginParent);
    }
    // Reached only through a break, with id naming the first of the seven children not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
