/*
 * Binds the generic dialog layout into final fields: primary and secondary NuncheeButtons, a
 * tertiaryButton and a title that are both NuncheeTextViews, and the root ConstraintLayout.
 * inflate creates the layout without attaching it and passes the root to bind. bind finds the four
 * children by id and throws a NullPointerException naming the first missing one. The root needs no
 * lookup and is stored twice: as the private rootView returned by getRoot and as the public field
 * view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuncheeButton primaryButton;

  @NonNull
  public final NuncheeButton secondaryButton;

  /**
   * Declared as a NuncheeTextView, not a NuncheeButton, so the view with this id must be of that
   * type.
   */
  @NonNull
  public final NuncheeTextView tertiaryButton;

  @NonNull
  public final NuncheeTextView titleTv;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout view;

  private DialogGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuncheeButton primaryButton, @NonNull NuncheeButton secondaryButton,
      @NonNull NuncheeTextView tertiaryButton, @NonNull NuncheeTextView titleTv,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root comes back; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. If secondaryButton is missing, id holds
    // R.id.secondaryButton, and the tertiaryButton and titleTv lookups never run.
    missingId: {
      id = R.id.primaryButton;
      NuncheeButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      NuncheeButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      NuncheeTextView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root needs no search, since it is the view bind was given; the same cast feeds both
      // rootView and view.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new DialogGenericBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          tertiaryButton, titleTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
