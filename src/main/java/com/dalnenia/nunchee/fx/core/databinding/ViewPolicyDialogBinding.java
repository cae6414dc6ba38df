package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

/**
 * A view binding class generated for the {@code view_policy_dialog.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NuncheeButton policyButton;

  /**
   * findChildViewById returns an unchecked generic type. If a view with this id is not a
   * ScrollView, the failure is a ClassCastException at this assignment, not the missing-id
   * exception.
   */
  @NonNull
  public final ScrollView policyConstraint;

  @NonNull
  public final TextView policyDescription;

  @NonNull
  public final TextView policyLink;

  @NonNull
  public final TextView policyTitle;

  private ViewPolicyDialogBinding(@NonNull CardView rootView, @NonNull NuncheeButton policyButton,
      @NonNull ScrollView policyConstraint, @NonNull TextView policyDescription,
      @NonNull TextView policyLink, @NonNull TextView policyTitle) {
    this.rootView = rootView;
    this.policyButton = policyButton;
    this.policyConstraint = policyConstraint;
    this.policyDescription = policyDescription;
    this.policyLink = policyLink;
    this.policyTitle = policyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but leaves adding to the
    // branch below. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.view_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups in the order policyButton, policyConstraint, policyDescription,
    // policyLink, policyTitle. The exception names only the first one absent, so a layout lacking
    // several views surfaces them one at a time.
    missingId: {
      id = R.id.policyButton;
      NuncheeButton policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.policyConstraint;
      ScrollView policyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (policyConstraint == null) {
        break missingId;
      }

      id = R.id.policyDescription;
      TextView policyDescription = ViewBindings.findChildViewById(rootView, id);
      if (policyDescription == null) {
        break missingId;
      }

      id = R.id.policyLink;
      TextView policyLink = ViewBindings.findChildViewById(rootView, id);
      if (policyLink == null) {
        break missingId;
      }

      id = R.id.policyTitle;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found.
      return new ViewPolicyDialogBinding((CardView) rootView, policyButton, policyConstraint,
          policyDescription, policyLink, policyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
