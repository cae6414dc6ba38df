/*
 * Inflates or wraps the fragment_main_login_view layout and holds typed references to its
 * RelativeLayout root and four descendant views. Both inflate overloads end in bind, which can
 * also be called on a view tree inflated elsewhere; the one-argument overload just passes a null
 * parent and no attachment. bind looks the views up in a fixed order and stops at the first absent
 * one, so an instance exists only with every field filled. All fields are final and set once, by
 * the private constructor called from bind.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;

public final class FragmentMainLoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor;

  @NonNull
  public final ImageView fragmentMainLoginViewBackgroundImage;

  @NonNull
  public final TextView fragmentMainLoginWelcomeText;

  @NonNull
  public final RelativeLayout login;

  private FragmentMainLoginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor,
      @NonNull ImageView fragmentMainLoginViewBackgroundImage,
      @NonNull TextView fragmentMainLoginWelcomeText, @NonNull RelativeLayout login) {
    this.rootView = rootView;
    this.fragmentMainLoginBackgroundColor = fragmentMainLoginBackgroundColor;
    this.fragmentMainLoginViewBackgroundImage = fragmentMainLoginViewBackgroundImage;
    this.fragmentMainLoginWelcomeText = fragmentMainLoginWelcomeText;
    this.login = login;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attaching is
    // left to the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoginViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.fragment_main_login_backgroundColor;
      FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLoginBackgroundColor == null) {
        break missingId;
      }

      id = R.id.fragment_main_login_view_backgroundImage;
      ImageView fragmentMainLoginViewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLoginViewBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fragment_main_login_welcomeText;
      TextView fragmentMainLoginWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLoginWelcomeText == null) {
        break missingId;
      }

      id = R.id.login;
      RelativeLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a RelativeLayout throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new FragmentMainLoginViewBinding((RelativeLayout) rootView,
          fragmentMainLoginBackgroundColor, fragmentMainLoginViewBackgroundImage,
          fragmentMainLoginWelcomeText, login);
    }
    // getResourceName gives the full "package:type/entry" name; for example, if the background
    // color view is found but the background image is not, id still holds
    // R.id.fragment_main_login_view_backgroundImage and the message ends in
    // ":id/fragment_main_login_view_backgroundImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
