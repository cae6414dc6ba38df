/*
 * Gives typed handles to the views of a product card, mostly text views plus an image and the
 * containers around them, under a FrameLayout root. inflate creates the tree without attaching it,
 * adds it to the parent on request and passes it to bind. bind resolves ten children by id in a
 * fixed order. The first absent view stops binding with a NullPointerException carrying its
 * resource name, so every instance holds all ten views.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class ItemProductViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView discountTV;

  @NonNull
  public final FrameLayout productActionFL;

  @NonNull
  public final TextView productActionTV;

  @NonNull
  public final CardView productCV;

  @NonNull
  public final TextView productCurrentPriceTV;

  @NonNull
  public final TextView productDescriptionTV;

  @NonNull
  public final ConstraintLayout productHolderCL;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView productOriginalPriceTV;

  private ItemProductViewBinding(@NonNull FrameLayout rootView, @NonNull TextView discountTV,
      @NonNull FrameLayout productActionFL, @NonNull TextView productActionTV,
      @NonNull CardView productCV, @NonNull TextView productCurrentPriceTV,
      @NonNull TextView productDescriptionTV, @NonNull ConstraintLayout productHolderCL,
      @NonNull ImageView productIV, @NonNull TextView productNameTV,
      @NonNull TextView productOriginalPriceTV) {
    this.rootView = rootView;
    this.discountTV = discountTV;
    this.productActionFL = productActionFL;
    this.productActionTV = productActionTV;
    this.productCV = productCV;
    this.productCurrentPriceTV = productCurrentPriceTV;
    this.productDescriptionTV = productDescriptionTV;
    this.productHolderCL = productHolderCL;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.productOriginalPriceTV = productOriginalPriceTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root's layout_ attributes don't become LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams built by the parent. The actual
    // attaching is left to the branch below, so the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.item_product_view, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block reports the view that failed.
      // If productCV and productIV are both absent, the message names productCV, because it is
      // looked up first.
      id = R.id.discountTV;
      TextView discountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.productActionFL;
      FrameLayout productActionFL = ViewBindings.findChildViewById(rootView, id);
      if (productActionFL == null) {
        break missingId;
      }

      id = R.id.productActionTV;
      TextView productActionTV = ViewBindings.findChildViewById(rootView, id);
      if (productActionTV == null) {
        break missingId;
      }

      id = R.id.productCV;
      CardView productCV = ViewBindings.findChildViewById(rootView, id);
      if (productCV == null) {
        break missingId;
      }

      id = R.id.productCurrentPriceTV;
      TextView productCurrentPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (productCurrentPriceTV == null) {
        break missingId;
      }

      id = R.id.productDescriptionTV;
      TextView productDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTV == null) {
        break missingId;
      }

      id = R.id.productHolderCL;
      ConstraintLayout productHolderCL = ViewBindings.findChildViewById(rootView, id);
      if (productHolderCL == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.productOriginalPriceTV;
      TextView productOriginalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPriceTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the top view is not a FrameLayout.
      return new ItemProductViewBinding((FrameLayout) rootView, discountTV, productActionFL,
          productActionTV, productCV, productCurrentPriceTV, productDescriptionTV,
          productHolderCL, productIV, productNameTV, productOriginalPriceTV);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
