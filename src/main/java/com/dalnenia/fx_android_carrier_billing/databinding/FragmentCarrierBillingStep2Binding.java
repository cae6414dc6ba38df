/*
 * Binds fragment_carrier_billing_step2, a FrameLayout root holding an action button, an inner
 * FrameLayout, a header image, a progress bar, a RecyclerViewPager of plans and a text view. bind
 * looks up six child ids in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 * Unlike the base layout's binding, frameLayout here is a child found by id, not the root.
 */
package com.dalnenia.fx_android_carrier_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentCarrierBillingStep2Binding implements ViewBinding {
  /** The root view of this layout. */
  private final FrameLayout rootView;

  /** The view for this layout. */
  public final NuncheeButton cardViewButtonAction;

  /** The view for this layout. */
  public final FrameLayout frameLayout;

  /** The view for this layout. */
  public final ImageView imageViewHeader;

  /** The view for this layout. */
  public final ProgressBar progressBarLoader;

  /** The view for this layout. */
  public final RecyclerViewPager recyclerViewPlans;

  /** The view for this layout. */
  public final TextView textViewAbout;

  private FragmentCarrierBillingStep2Binding(FrameLayout rootView,
                                             NuncheeButton cardViewButtonAction,
                                             FrameLayout frameLayout, ImageView imageViewHeader,
                                             ProgressBar progressBarLoader,
                                             RecyclerViewPager recyclerViewPlans,
                                             TextView textViewAbout) {
    this.rootView = rootView;
    this.cardViewButtonAction = cardViewButtonAction;
    this.frameLayout = frameLayout;
    this.imageViewHeader = imageViewHeader;
    this.progressBarLoader = progressBarLoader;
    this.recyclerViewPlans = recyclerViewPlans;
    this.textViewAbout = textViewAbout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCarrierBillingStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
  }

  public static FragmentCarrierBillingStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attaching is left to addView below. That is
    // why a null parent is allowed here unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_carrier_billing_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarrierBillingStep2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    // A failed lookup breaks to the throw below. Success leaves the block through the return, so
    // the throw runs only after a break.
    missingId: {
      id = R.id.card_view_button_action;
      // The order of the lookups decides which id gets reported. If card_view_button_action and
      // frameLayout exist but image_view_header is missing, the message names image_view_header.
      NuncheeButton cardViewButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonAction == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // This is a separate FrameLayout child looked up by id. It is never the root, because the
      // root is not matched by this search.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view_plans;
      RecyclerViewPager recyclerViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = R.id.text_view_about;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentCarrierBillingStep2Binding((FrameLayout) rootView, cardViewButtonAction,
          frameLayout, imageViewHeader, progressBarLoader, recyclerViewPlans, textViewAbout);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
