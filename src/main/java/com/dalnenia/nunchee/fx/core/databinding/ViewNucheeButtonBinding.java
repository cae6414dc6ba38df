package com.dalnenia.nunchee.fx.core.databinding;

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

import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class generated for the {@code view_nuchee_button.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewNucheeButtonBinding implements ViewBinding {
  /**
   * rootView and viewNuncheeButtonCard are the same CardView, since bind casts the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CardView viewNuncheeButtonCard;

  @NonNull
  public final ImageView viewNuncheeButtonIcon;

  @NonNull
  public final TextView viewNuncheeButtonText;

  private ViewNucheeButtonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull CardView viewNuncheeButtonCard,
      @NonNull ImageView viewNuncheeButtonIcon, @NonNull TextView viewNuncheeButtonText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.viewNuncheeButtonCard = viewNuncheeButtonCard;
    this.viewNuncheeButtonIcon = viewNuncheeButtonIcon;
    this.viewNuncheeButtonText = viewNuncheeButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNucheeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNucheeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only supplies layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_nuchee_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNucheeButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order button_container, icon, text. The root card is taken by a cast
    // between them because findChildViewById never returns the root itself.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      CardView viewNuncheeButtonCard = (CardView) rootView;

      id = R.id.view_nunchee_button_icon;
      ImageView viewNuncheeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNuncheeButtonIcon == null) {
        break missingId;
      }

      id = R.id.view_nunchee_button_text;
      TextView viewNuncheeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewNuncheeButtonText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException, which happens only after
      // button_container has been found.
      return new ViewNucheeButtonBinding((CardView) rootView, buttonContainer, viewNuncheeButtonCard,
          viewNuncheeButtonIcon, viewNuncheeButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
