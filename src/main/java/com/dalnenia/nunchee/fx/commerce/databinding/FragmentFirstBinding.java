/*
 * Binds the fragment_first layout to typed references for a subscribe button, a card, a container,
 * three images and two text views. inflate creates the layout and delegates to bind, which looks
 * up each child by id in a fixed order and throws on the first one missing. A layout change that
 * drops or renames an id therefore fails when the view is bound rather than at first use.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuncheeButton btnSuscribe;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout containerFL;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txtDescription;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull NuncheeButton btnSuscribe,
      @NonNull CardView cardview, @NonNull ConstraintLayout containerFL,
      @NonNull ImageView imgDescription, @NonNull ImageView imgLogo, @NonNull ImageView imgPlay,
      @NonNull TextView titleTV, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnSuscribe = btnSuscribe;
    this.cardview = cardview;
    this.containerFL = containerFL;
    this.imgDescription = imgDescription;
    this.imgLogo = imgLogo;
    this.imgPlay = imgPlay;
    this.titleTV = titleTV;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. If attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // When several ids are missing, this order decides which one the exception names: the first
      // absent one in the sequence.
      id = R.id.btn_suscribe;
      NuncheeButton btnSuscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSuscribe == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // containerFL is the root view itself, cast rather than looked up, so the root element of
      // fragment_first must be a ConstraintLayout. getRoot and containerFL return the same object.
      ConstraintLayout containerFL = (ConstraintLayout) rootView;

      id = R.id.img_description;
      ImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded. The root is cast again here for the
      // rootView field.
      return new FragmentFirstBinding((ConstraintLayout) rootView, btnSuscribe, cardview,
          containerFL, imgDescription, imgLogo, imgPlay, titleTV, txtDescription);
    }
    // Resolving the name uses the root's Resources, and the thrown NullPointerException carries
    // that name so the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
