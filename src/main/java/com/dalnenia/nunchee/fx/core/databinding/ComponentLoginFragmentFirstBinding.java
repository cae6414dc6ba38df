/*
 * Binds the views of the first login layout, which has a FrameLayout root and three
 * NuncheeButtons, a LinearLayout and a CardView below it. inflate hands its freshly inflated root
 * to bind. bind checks the five children one by one in field order and throws on the first one
 * that is absent, so a returned instance never carries a null field.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class ComponentLoginFragmentFirstBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NuncheeButton componentLoginAnonymous;

  @NonNull
  public final NuncheeButton componentLoginRegister;

  @NonNull
  public final LinearLayout componentLoginRegular;

  @NonNull
  public final NuncheeButton componentLoginRegularInitSesion;

  /**
   * Looked up with the same id, component_register_cardView, that the second login layout and the
   * register layout also use; each binding searches only under its own root.
   */
  @NonNull
  public final CardView componentRegisterCardView;

  private ComponentLoginFragmentFirstBinding(@NonNull FrameLayout rootView,
      @NonNull NuncheeButton componentLoginAnonymous,
      @NonNull NuncheeButton componentLoginRegister,
      @NonNull LinearLayout componentLoginRegular,
      @NonNull NuncheeButton componentLoginRegularInitSesion,
      @NonNull CardView componentRegisterCardView) {
    this.rootView = rootView;
    this.componentLoginAnonymous = componentLoginAnonymous;
    this.componentLoginRegister = componentLoginRegister;
    this.componentLoginRegular = componentLoginRegular;
    this.componentLoginRegularInitSesion = componentLoginRegularInitSesion;
    this.componentRegisterCardView = componentRegisterCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the root gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static ComponentLoginFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLoginFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_login_fragment_first, parent, false);
    // Requires a non-null parent, since addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLoginFragmentFirstBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first missing view, so only one id is reported even
    // if several are absent.
    missingId: {
      id = R.id.component_login_anonymous;
      NuncheeButton componentLoginAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginAnonymous == null) {
        break missingId;
      }

      id = R.id.component_login_register;
      NuncheeButton componentLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegister == null) {
        break missingId;
      }

      id = R.id.component_login_regular;
      LinearLayout componentLoginRegular = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegular == null) {
        break missingId;
      }

      id = R.id.component_login_regular_initSesion;
      NuncheeButton componentLoginRegularInitSesion = ViewBindings.findChildViewById(rootView, id);
      if (componentLoginRegularInitSesion == null) {
        break missingId;
      }

      id = R.id.component_register_cardView;
      CardView componentRegisterCardView = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterCardView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new ComponentLoginFragmentFirstBinding((FrameLayout) rootView,
          componentLoginAnonymous, componentLoginRegister, componentLoginRegular,
          componentLoginRegularInitSesion, componentRegisterCardView);
    }
    // Here id is the one whose lookup returned null, turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
