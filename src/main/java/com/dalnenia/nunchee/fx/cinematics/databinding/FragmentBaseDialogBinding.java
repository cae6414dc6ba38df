/*
 * Binds the fragment_base_dialog layout: a FrameLayout root holding an exit button, a content
 * container frame and a progress view. The inflate overloads create the tree and delegate to bind.
 * bind resolves the three children by id and throws on the first one that is absent.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class FragmentBaseDialogBinding implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;

                @NonNull
public final ImageButton btnExit;

                @NonNull
public final FrameLayout container;

                @NonNull
public final RelativeLayout viewProgress;
  
  /**
   * Reached only from bind, once btnExit, container and viewProgress are all non-null.
   */
  private FragmentBaseDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnExit,
      @NonNull FrameLayout container, @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.container = container;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
public FrameLayout getRoot() {
    return rootView;
  }

              @NonNull
public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

              @NonNull
public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root rather than the
    // parent, so bind receives the right view. Attaching happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static FragmentBaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // Checked first, so a layout missing both btn_exit and view_progress reports btn_exit.
      id = R.id.btn_exit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_progress;
      RelativeLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentBaseDialogBinding((FrameLayout) rootView, btnExit, container,
          viewProgress);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
