/*
 * Inflates or wraps the fragment_main_login_view_tablet layout and holds typed references to its
 * LinearLayout root and five descendant views. It requires the same four IDs as
 * FragmentMainLoginViewBinding plus fragment_main_login_leftImage, and the shared fields have the
 * same names and types in both classes; only the root type differs. The inflate overloads feed
 * bind, which checks the views in a fixed order and either returns a fully filled instance or
 * throws naming the first absent ID. Fields are final and set once by the private constructor.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;

public final class FragmentMainLoginViewTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor;

  @NonNull
  public final ImageView fragmentMainLoginLeftImage;

  @NonNull
  public final ImageView fragmentMainLoginViewBackgroundImage;

  @NonNull
  public final TextView fragmentMainLoginWelcomeText;

  @NonNull
  public final RelativeLayout login;

  private FragmentMainLoginViewTabletBinding(@NonNull LinearLayout rootView,
      @NonNull FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor,
      @NonNull ImageView fragmentMainLoginLeftImage,
      @NonNull ImageView fragmentMainLoginViewBackgroundImage,
      @NonNull TextView fragmentMainLoginWelcomeText, @NonNull RelativeLayout login) {
    this.rootView = rootView;
    this.fragmentMainLoginBackgroundColor = fragmentMainLoginBackgroundColor;
    this.fragmentMainLoginLeftImage = fragmentMainLoginLeftImage;
    this.fragmentMainLoginViewBackgroundImage = fragmentMainLoginViewBackgroundImage;
    this.fragmentMainLoginWelcomeText = fragmentMainLoginWelcomeText;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoginViewTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoginViewTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_login_view_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoginViewTabletBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.fragment_main_login_backgroundColor;
      FXAspectRatioLinearLayout fragmentMainLoginBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLoginBackgroundColor == null) {
        break missingId;
      }

      // This lookup is the one the other login binding lacks: a layout that has every other ID but
      // not fragment_main_login_leftImage fails bind here.
      id = R.id.fragment_main_login_leftImage;
      ImageView fragmentMainLoginLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLoginLeftImage == null) {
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

      // The cast to LinearLayout is unchecked and comes after all five lookups, so a tree whose
      // root is some other layout type passes every lookup and then throws ClassCastException.
      return new FragmentMainLoginViewTabletBinding((LinearLayout) rootView,
          fragmentMainLoginBackgroundColor, fragmentMainLoginLeftImage,
          fragmentMainLoginViewBackgroundImage, fragmentMainLoginWelcomeText, login);
    }
    // For example, if the background color view is found but the left image is not, id was
    // overwritten with R.id.fragment_main_login_leftImage before its lookup, so that entry name
    // ends the message and the later three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
