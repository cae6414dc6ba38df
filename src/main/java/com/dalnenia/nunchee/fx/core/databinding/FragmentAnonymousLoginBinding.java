/*
 * Binds the fragment_anonymous_login layout, exposing its root LinearLayout plus one Button and
 * one ImageView as typed fields. inflate creates the view tree and hands it to bind, which looks
 * up both children by id in a fixed order and throws with the resource name of the first absent
 * one rather than returning a partly filled binding.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentAnonymousLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentAnonymousLoginButton;

  @NonNull
  public final ImageView fragmentAnonymousLoginImage;

  private FragmentAnonymousLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentAnonymousLoginButton,
      @NonNull ImageView fragmentAnonymousLoginImage) {
    this.rootView = rootView;
    this.fragmentAnonymousLoginButton = fragmentAnonymousLoginButton;
    this.fragmentAnonymousLoginImage = fragmentAnonymousLoginImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnonymousLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnonymousLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anonymous_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnonymousLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_anonymous_login_button;
      // The button is checked before the image; when both are missing, id still holds the button's
      // id at the break, so only that name is reported.
      Button fragmentAnonymousLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnonymousLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_anonymous_login_image;
      ImageView fragmentAnonymousLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnonymousLoginImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout, even when both
      // children were found.
      return new FragmentAnonymousLoginBinding((LinearLayout) rootView,
          fragmentAnonymousLoginButton, fragmentAnonymousLoginImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
