/*
 * Inflates or wraps the fragment_onboarding_actions layout and holds typed references to its
 * FrameLayout root, a CardView, a LinearLayout and four NuncheeButton views. It only locates
 * views; it sets no listeners or text. The inflate overloads end in bind, which requires all six
 * IDs in a fixed order and returns an instance only when every one is found. Fields are final and
 * set once by the private constructor.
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

public final class FragmentOnboardingActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView actionsCV;

  @NonNull
  public final LinearLayout actionsLL;

  @NonNull
  public final NuncheeButton anonymousNBT;

  @NonNull
  public final NuncheeButton companyNBT;

  @NonNull
  public final NuncheeButton loginNBT;

  @NonNull
  public final NuncheeButton registerNBT;

  private FragmentOnboardingActionsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView actionsCV, @NonNull LinearLayout actionsLL,
      @NonNull NuncheeButton anonymousNBT, @NonNull NuncheeButton companyNBT,
      @NonNull NuncheeButton loginNBT, @NonNull NuncheeButton registerNBT) {
    this.rootView = rootView;
    this.actionsCV = actionsCV;
    this.actionsLL = actionsLL;
    this.anonymousNBT = anonymousNBT;
    this.companyNBT = companyNBT;
    this.loginNBT = loginNBT;
    this.registerNBT = registerNBT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by addView below instead, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_onboarding_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingActionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in `id`, so a missing view is reported by name below.
    int id;
    missingId: {
      // Lookups run from actionsCV to registerNBT, and the first failure ends the block; for
      // example, if both loginNBT and registerNBT are absent, only loginNBT is named in the
      // exception.
      id = R.id.actionsCV;
      CardView actionsCV = ViewBindings.findChildViewById(rootView, id);
      if (actionsCV == null) {
        break missingId;
      }

      id = R.id.actionsLL;
      LinearLayout actionsLL = ViewBindings.findChildViewById(rootView, id);
      if (actionsLL == null) {
        break missingId;
      }

      id = R.id.anonymousNBT;
      NuncheeButton anonymousNBT = ViewBindings.findChildViewById(rootView, id);
      if (anonymousNBT == null) {
        break missingId;
      }

      id = R.id.companyNBT;
      NuncheeButton companyNBT = ViewBindings.findChildViewById(rootView, id);
      if (companyNBT == null) {
        break missingId;
      }

      id = R.id.loginNBT;
      NuncheeButton loginNBT = ViewBindings.findChildViewById(rootView, id);
      if (loginNBT == null) {
        break missingId;
      }

      id = R.id.registerNBT;
      NuncheeButton registerNBT = ViewBindings.findChildViewById(rootView, id);
      if (registerNBT == null) {
        break missingId;
      }

      // The FrameLayout cast has no check, so a tree with a different root type throws
      // ClassCastException only after all six buttons and containers are found.
      return new FragmentOnboardingActionsBinding((FrameLayout) rootView, actionsCV, actionsLL,
          anonymousNBT, companyNBT, loginNBT, registerNBT);
    }
    // id holds whichever ID was assigned just before the failing lookup, and getResourceName turns
    // it into a "package:id/name" string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
