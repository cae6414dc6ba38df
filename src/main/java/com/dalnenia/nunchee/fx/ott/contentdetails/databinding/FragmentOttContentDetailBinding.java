/*
 * Binds the fragment_ott_content_detail layout, a LinearLayout root with one required FrameLayout,
 * content_detail_frame. inflate builds the tree, and bind checks for the frame before wrapping
 * both views.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById searches below the root, so the root itself carrying this ID
   * would not satisfy the lookup.
   */
  @NonNull
  public final FrameLayout contentDetailFrame;

  private FragmentOttContentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDetailFrame) {
    this.rootView = rootView;
    this.contentDetailFrame = contentDetailFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ott_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The frame's ID is stored before the search so that, on failure, the error path can name
      // it.
      id = R.id.content_detail_frame;
      FrameLayout contentDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailFrame == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view NullPointerException.
      return new FragmentOttContentDetailBinding((LinearLayout) rootView, contentDetailFrame);
    }
    // Converts the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
