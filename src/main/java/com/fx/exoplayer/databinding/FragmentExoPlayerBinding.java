/*
 * Holds typed references to the views of the fragment_exo_player layout, a LinearLayout root and
 * its FrameLayout child fragmentContainer. inflate inflates the layout and passes the root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks the
 * child up by ID and throws if it is absent, so a returned binding always has every field set.
 */
package com.fx.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fx.exoplayer.R;

public final class FragmentExoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentExoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The addView below does the attaching, which means parent must not be null when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // ViewBindings.findChildViewById returns null instead of throwing when no child subtree has
      // the ID, and the break tests for that.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExoPlayerBinding((LinearLayout) rootView, fragmentContainer);
    }
    // id still holds the ID whose lookup failed, so the message names the exact view, here the
    // resource name of R.id.fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
