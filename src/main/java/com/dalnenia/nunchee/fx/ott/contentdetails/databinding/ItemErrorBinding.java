/*
 * Binds the item_error layout, a FrameLayout root holding one required NuncheeButton under
 * item_ott_error, which callers reach through the final field after inflate or bind.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NuncheeButton itemOttError;

  /**
   * Only bind calls this private constructor, and only after the button lookup has succeeded.
   */
  private ItemErrorBinding(@NonNull FrameLayout rootView, @NonNull NuncheeButton itemOttError) {
    this.rootView = rootView;
    this.itemOttError = itemOttError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the new view. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block, and the code after it turns id into its resource
    // name for the NullPointerException message.
    missingId: {
      id = R.id.item_ott_error;
      NuncheeButton itemOttError = ViewBindings.findChildViewById(rootView, id);
      if (itemOttError == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemErrorBinding((FrameLayout) rootView, itemOttError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
