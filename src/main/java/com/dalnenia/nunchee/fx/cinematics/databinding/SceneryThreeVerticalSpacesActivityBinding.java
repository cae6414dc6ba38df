/*
 * Inflates the scenery_three_vertical_spaces_activity layout, or wraps a view already inflated
 * from it, and exposes its views as final fields. The fields, lookups and failure rules match
 * SceneryThreeHorizontalSpacesActivityBinding exactly; only the layout resource differs. Both
 * inflate paths end in bind, which resolves twelve ids in a fixed order and aborts at the first
 * one that is not found. The views are a drawer, three numbered sets (0 to 2) of LinearLayout
 * container, FrameLayout and FXTextView, and two toolbar containers.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

/**
 * The private constructor means every instance passes through bind and its checks.
 */
public final class SceneryThreeVerticalSpacesActivityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is guaranteed non-null, since construction happens only after every lookup
   * in bind succeeds.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout sceneryFrameContainer0;

  @NonNull
  public final LinearLayout sceneryFrameContainer1;

  @NonNull
  public final LinearLayout sceneryFrameContainer2;

  /**
   * The FrameLayout of set 0; sets 1 and 2 repeat the same trio, and nothing here ties a container
   * to its FrameLayout or title except the names.
   */
  @NonNull
  public final FrameLayout sceneryFramePosition0;

  @NonNull
  public final FXTextView sceneryFramePosition0Title;

  @NonNull
  public final FrameLayout sceneryFramePosition1;

  @NonNull
  public final FXTextView sceneryFramePosition1Title;

  @NonNull
  public final FrameLayout sceneryFramePosition2;

  @NonNull
  public final FXTextView sceneryFramePosition2Title;

  /**
   * A layout missing either toolbar container makes bind throw, even if the other is present.
   */
  @NonNull
  public final LinearLayout sceneryToolbarRegularContainer;

  @NonNull
  public final LinearLayout sceneryToolbarTransparentContainer;

  /**
   * No validation happens here; callers outside bind cannot reach it.
   */
  private SceneryThreeVerticalSpacesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout sceneryFrameContainer0,
      @NonNull LinearLayout sceneryFrameContainer1, @NonNull LinearLayout sceneryFrameContainer2,
      @NonNull FrameLayout sceneryFramePosition0, @NonNull FXTextView sceneryFramePosition0Title,
      @NonNull FrameLayout sceneryFramePosition1, @NonNull FXTextView sceneryFramePosition1Title,
      @NonNull FrameLayout sceneryFramePosition2, @NonNull FXTextView sceneryFramePosition2Title,
      @NonNull LinearLayout sceneryToolbarRegularContainer,
      @NonNull LinearLayout sceneryToolbarTransparentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.sceneryFrameContainer0 = sceneryFrameContainer0;
    this.sceneryFrameContainer1 = sceneryFrameContainer1;
    this.sceneryFrameContainer2 = sceneryFrameContainer2;
    this.sceneryFramePosition0 = sceneryFramePosition0;
    this.sceneryFramePosition0Title = sceneryFramePosition0Title;
    this.sceneryFramePosition1 = sceneryFramePosition1;
    this.sceneryFramePosition1Title = sceneryFramePosition1Title;
    this.sceneryFramePosition2 = sceneryFramePosition2;
    this.sceneryFramePosition2Title = sceneryFramePosition2Title;
    this.sceneryToolbarRegularContainer = sceneryToolbarRegularContainer;
    this.sceneryToolbarTransparentContainer = sceneryToolbarTransparentContainer;
  }

  /**
   * The covariant RelativeLayout return spares callers a cast when they need the root's own type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have nothing to resolve against; the caller
   * still has to attach the result.
   */
  @NonNull
  public static SceneryThreeVerticalSpacesActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static SceneryThreeVerticalSpacesActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that root is the layout's own top view, not parent, while
    // parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.scenery_three_vertical_spaces_activity, parent, false);
    // Attachment is done by hand after inflation so that bind receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is a RelativeLayout and contains all twelve ids; the lookup order below
   * decides which missing id gets reported.
   */
  @NonNull
  public static SceneryThreeVerticalSpacesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup; for example, if
    // scenery_frame_position2_title is absent, the nine lookups before it succeed, both toolbar
    // lookups are skipped, and the message names scenery_frame_position2_title.
    missingId: {
      // A null from findChildViewById means no view under rootView carries this id; a view of the
      // wrong class fails the cast at this assignment.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.scenery_frame_container0;
      LinearLayout sceneryFrameContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFrameContainer0 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_container1;
      LinearLayout sceneryFrameContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFrameContainer1 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_container2;
      LinearLayout sceneryFrameContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFrameContainer2 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position0;
      FrameLayout sceneryFramePosition0 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition0 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position0_title;
      FXTextView sceneryFramePosition0Title = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition0Title == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position1;
      FrameLayout sceneryFramePosition1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition1 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position1_title;
      FXTextView sceneryFramePosition1Title = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition1Title == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position2;
      FrameLayout sceneryFramePosition2 = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition2 == null) {
        break missingId;
      }

      id = R.id.scenery_frame_position2_title;
      FXTextView sceneryFramePosition2Title = ViewBindings.findChildViewById(rootView, id);
      if (sceneryFramePosition2Title == null) {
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

      // rootView is cast only after all lookups, so a non-RelativeLayout root surfaces here as
      // ClassCastException.
      return new SceneryThreeVerticalSpacesActivityBinding((RelativeLayout) rootView, drawerLayout,
          sceneryFrameContainer0, sceneryFrameContainer1, sceneryFrameContainer2,
          sceneryFramePosition0, sceneryFramePosition0Title, sceneryFramePosition1,
          sceneryFramePosition1Title, sceneryFramePosition2, sceneryFramePosition2Title,
          sceneryToolbarRegularContainer, sceneryToolbarTransparentContainer);
    }
    // Runs only after a failed lookup and converts the id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field's @NonNull promise instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
