/*
 * Binds the item_left_drawer_menu layout: a LinearLayout root holding footer and header frames and
 * a RecyclerView. bind resolves the two frames and the RecyclerView by id and throws on the first
 * one that is absent. It reuses the root itself as leftDrawerContainer.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class ItemLeftDrawerMenuBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

                @NonNull
public final FrameLayout frameLayoutFooterContainer;

                @NonNull
public final FrameLayout frameLayoutHeaderContainer;

                @NonNull
public final RecyclerView leftDrawer;

                /**
                 * Same object as rootView; set from the root, not found by lookup.
                 */
                @NonNull
public final LinearLayout leftDrawerContainer;
  
  private ItemLeftDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutFooterContainer,
      @NonNull FrameLayout frameLayoutHeaderContainer, @NonNull RecyclerView leftDrawer,
      @NonNull LinearLayout leftDrawerContainer) {
    this.rootView = rootView;
    this.frameLayoutFooterContainer = frameLayoutFooterContainer;
    this.frameLayoutHeaderContainer = frameLayoutHeaderContainer;
    this.leftDrawer = leftDrawer;
    this.leftDrawerContainer = leftDrawerContainer;
  }

  @Override
  @NonNull
public LinearLayout getRoot() {
    return rootView;
  }

              @NonNull
public static ItemLeftDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

              @NonNull
public static ItemLeftDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_left_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static ItemLeftDrawerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // The footer frame is checked before the header frame, so if both are absent, the footer id
      // is the one reported.
      id = R.id.frame_layout_footer_container;
      FrameLayout frameLayoutFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFooterContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_header_container;
      FrameLayout frameLayoutHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeaderContainer == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RecyclerView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // The root is used directly and cannot be missing, but the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout leftDrawerContainer = (LinearLayout) rootView;

      return new ItemLeftDrawerMenuBinding((LinearLayout) rootView, frameLayoutFooterContainer,
          frameLayoutHeaderContainer, leftDrawer, leftDrawerContainer);
    }
    // Builds the readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
