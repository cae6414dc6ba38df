package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class generated for the {@code view_nuchee_edittext.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewNucheeEdittextBinding implements ViewBinding {
  /**
   * rootView and viewNuncheeEdittextWrapper are the same TextInputLayout, so reading or styling
   * either one affects the single wrapper.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText viewNuncheeEdittextInput;

  @NonNull
  public final TextInputLayout viewNuncheeEdittextWrapper;

  private ViewNucheeEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText viewNuncheeEdittextInput,
      @NonNull TextInputLayout viewNuncheeEdittextWrapper) {
    this.rootView = rootView;
    this.viewNuncheeEdittextInput = viewNuncheeEdittextInput;
    this.viewNuncheeEdittextWrapper = viewNuncheeEdittextWrapper;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNucheeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNucheeEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_nuchee_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNucheeEdittextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the input is looked up. Since it is the single lookup, the exception can only ever name
    // view_nunchee_edittext_input.
    missingId: {
      id = R.id.view_nunchee_edittext_input;
      TextInputEditText viewNuncheeEdittextInput = ViewBindings.findChildViewById(rootView, id);
      if (viewNuncheeEdittextInput == null) {
        break missingId;
      }

      // The wrapper is the root itself, which findChildViewById cannot return. A root other than
      // TextInputLayout throws ClassCastException.
      TextInputLayout viewNuncheeEdittextWrapper = (TextInputLayout) rootView;

      return new ViewNucheeEdittextBinding((TextInputLayout) rootView, viewNuncheeEdittextInput,
          viewNuncheeEdittextWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
