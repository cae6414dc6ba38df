/*
 * Binds the plan-result dialog layout to typed view references. inflate builds the layout and
 * hands it to bind, which looks up each required child by id and fails at once if any is absent.
 * The resulting object holds the root plus the background, accept and exit buttons, result image,
 * title and description views, and getRoot returns the root to install as the content.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class DialogPlanResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final NuncheeButton btnAccept;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageView imgResultPlan;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txtDescription;

  private DialogPlanResultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout background,
      @NonNull NuncheeButton btnAccept, @NonNull ImageButton btnExit,
      @NonNull ImageView imgResultPlan, @NonNull TextView titleTV, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.background = background;
    this.btnAccept = btnAccept;
    this.btnExit = btnExit;
    this.imgResultPlan = imgResultPlan;
    this.titleTV = titleTV;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, and the view is added by hand afterwards.
    // With attachToParent true the parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.dialog_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // background is the root itself, not a child lookup, so the layout root must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.btn_accept;
      // Children are checked in this order, and the first one not found ends the block and is
      // named in the exception.
      NuncheeButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.img_result_plan;
      ImageView imgResultPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgResultPlan == null) {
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

      return new DialogPlanResultBinding((RelativeLayout) rootView, background, btnAccept, btnExit,
          imgResultPlan, titleTV, txtDescription);
    }
    // getResourceName turns the numeric id into its resource name for the message. A missing view
    // surfaces as a thrown NullPointerException, never as a returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
