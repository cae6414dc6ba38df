/*
 * Binds the dialog_nav_drawer_selector layout: a LinearLayout root holding an FXNuncheeButton, a
 * RecyclerView and an FXTextView, each kept in a final public field. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the three children by id in order
 * and builds the binding only if all three are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeButton;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class DialogNavDrawerSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FXNuncheeButton dialogNavDrawerSelectorButton;

  @NonNull
  public final RecyclerView dialogNavDrawerSelectorRecyclerView;

  @NonNull
  public final FXTextView dialogNavDrawerSelectorTitle;

  private DialogNavDrawerSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FXNuncheeButton dialogNavDrawerSelectorButton,
      @NonNull RecyclerView dialogNavDrawerSelectorRecyclerView,
      @NonNull FXTextView dialogNavDrawerSelectorTitle) {
    this.rootView = rootView;
    this.dialogNavDrawerSelectorButton = dialogNavDrawerSelectorButton;
    this.dialogNavDrawerSelectorRecyclerView = dialogNavDrawerSelectorRecyclerView;
    this.dialogNavDrawerSelectorTitle = dialogNavDrawerSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavDrawerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavDrawerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. With attachToParent true, a null
    // parent would make addView throw.
    View root = inflater.inflate(R.layout.dialog_nav_drawer_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavDrawerSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being tried so the error can name the first one that failed.
    int id;
    // A break skips the return and reaches the throw. For example, if only the RecyclerView is
    // missing: the button is found, the second lookup yields null, and the message names
    // dialog_nav_drawer_selector_recyclerView; the title is never looked up.
    missingId: {
      id = R.id.dialog_nav_drawer_selector_button;
      FXNuncheeButton dialogNavDrawerSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNavDrawerSelectorButton == null) {
        break missingId;
      }

      id = R.id.dialog_nav_drawer_selector_recyclerView;
      RecyclerView dialogNavDrawerSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNavDrawerSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_nav_drawer_selector_title;
      FXTextView dialogNavDrawerSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNavDrawerSelectorTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogNavDrawerSelectorBinding((LinearLayout) rootView,
          dialogNavDrawerSelectorButton, dialogNavDrawerSelectorRecyclerView,
          dialogNavDrawerSelectorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
