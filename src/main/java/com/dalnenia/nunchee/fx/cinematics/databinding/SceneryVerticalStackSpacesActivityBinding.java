/*
 * Holds typed references to the views of the scenery_vertical_stack_spaces_activity layout: a
 * RelativeLayout root holding a DrawerLayout, three LinearLayout containers and a
 * NestedScrollView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. bind can also
 * be called on a root that was inflated elsewhere. Every field is final, so one instance describes
 * exactly one inflated tree.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;

public final class SceneryVerticalStackSpacesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout sceneryFrameContainer;

  @NonNull
  public final LinearLayout sceneryToolbarRegularContainer;

  @NonNull
  public final LinearLayout sceneryToolbarTransparentContainer;

  @NonNull
  public final NestedScrollView scroll;

  private SceneryVerticalStackSpacesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout sceneryFrameContainer,
      @NonNull LinearLayout sceneryToolbarRegularContainer,
      @NonNull LinearLayout sceneryToolbarTransparentContainer,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.sceneryFrameContainer = sceneryFrameContainer;
    this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
    this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed more narrowly than the View that
    // the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static SceneryVerticalStackSpacesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneryVerticalStackSpacesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent. Attaching by
    // hand afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.scenery_vertical_stack_spaces_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneryVerticalStackSpacesActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both drawer_layout and scroll
    // were missing, the exception would name only drawer_layout.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.scenery_frame_container;
      LinearLayout sceneryFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFrameContainer == null) {
        break missingId;
      }

      id = R.id.scenery_toolbar_regular_container;
      LinearLayout sceneryToolbarRegularContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneryToolbarRegularContainer == null) {
        break missingId;
      }

      id = R.id.scenery_toolbar_transparent_container;
      LinearLayout sceneryToolbarTransparentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sceneryToolbarTransparentContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child was found.
      return new SceneryVerticalStackSpacesActivityBinding((RelativeLayout) rootView, drawerLayout,
          sceneryFrameContainer, sceneryToolbarRegularContainer,
          sceneryToolbarTransparentContainer, scroll);
    }
    // getResourceName turns the id left by the failed step into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
