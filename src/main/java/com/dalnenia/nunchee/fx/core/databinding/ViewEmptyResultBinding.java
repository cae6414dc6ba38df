package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

/**
 * A view binding class generated for the {@code view_empty_result.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class ViewEmptyResultBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is the caller's container, whatever its type, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyResultIV;

  @NonNull
  public final FXTextView emptyResultTV;

  private ViewEmptyResultBinding(@NonNull View rootView, @NonNull ImageView emptyResultIV,
      @NonNull FXTextView emptyResultTV) {
    this.rootView = rootView;
    this.emptyResultIV = emptyResultIV;
    this.emptyResultTV = emptyResultTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No inflate overload without a parent exists here, because the views are inflated straight
    // into the parent and bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the layout to parent. bind(parent) then searches the whole container, so
    // getRoot returns the caller's parent. Inflating twice into one parent adds a second copy, and
    // the lookups may resolve to the first.
    inflater.inflate(R.layout.view_empty_result, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyResultIV;
      ImageView emptyResultIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultIV == null) {
        break missingId;
      }

      id = R.id.emptyResultTV;
      FXTextView emptyResultTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultTV == null) {
        break missingId;
      }

      return new ViewEmptyResultBinding(rootView, emptyResultIV, emptyResultTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
