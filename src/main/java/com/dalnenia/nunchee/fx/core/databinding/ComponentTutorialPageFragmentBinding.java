/*
 * Holds typed references to the views of the tutorial page layout, so callers reach each view
 * without doing their own id lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind finds all ten children by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The fields are final and are set only there, so a
 * binding always points at the view tree it was built from. getRoot returns that same root so it
 * can be placed in a screen or dialog.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class ComponentTutorialPageFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView componentTutorialPageBackgroundImage;

  @NonNull
  public final NuncheeButton componentTutorialPageBottomButton;

  @NonNull
  public final TextView componentTutorialPageBottomLabel;

  @NonNull
  public final NuncheeButton componentTutorialPageMiddleButton;

  @NonNull
  public final TextView componentTutorialPageMiddleLabel;

  @NonNull
  public final NuncheeButton componentTutorialPageTopButton;

  @NonNull
  public final TextView componentTutorialPageTopLabel;

  /**
   * The three guidelines are looked up like any other child, so each must carry its id in the
   * layout or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  private ComponentTutorialPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView componentTutorialPageBackgroundImage,
      @NonNull NuncheeButton componentTutorialPageBottomButton,
      @NonNull TextView componentTutorialPageBottomLabel,
      @NonNull NuncheeButton componentTutorialPageMiddleButton,
      @NonNull TextView componentTutorialPageMiddleLabel,
      @NonNull NuncheeButton componentTutorialPageTopButton,
      @NonNull TextView componentTutorialPageTopLabel, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.componentTutorialPageBackgroundImage = componentTutorialPageBackgroundImage;
    this.componentTutorialPageBottomButton = componentTutorialPageBottomButton;
    this.componentTutorialPageBottomLabel = componentTutorialPageBottomLabel;
    this.componentTutorialPageMiddleButton = componentTutorialPageMiddleButton;
    this.componentTutorialPageMiddleLabel = componentTutorialPageMiddleLabel;
    this.componentTutorialPageTopButton = componentTutorialPageTopButton;
    this.componentTutorialPageTopLabel = componentTutorialPageTopLabel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTutorialPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTutorialPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout's own root, which bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_tutorial_page_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTutorialPageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first one not found. Breaking out of the labelled
    // block skips the constructor and leaves id at that view's id. For example, if only the middle
    // label is absent, the four lookups before it succeed and the message names
    // component_tutorial_page_middleLabel.
    missingId: {
      id = R.id.component_tutorial_page_backgroundImage;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      ImageView componentTutorialPageBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageBackgroundImage == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_bottomButton;
      NuncheeButton componentTutorialPageBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageBottomButton == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_bottomLabel;
      TextView componentTutorialPageBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageBottomLabel == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_middleButton;
      NuncheeButton componentTutorialPageMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageMiddleButton == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_middleLabel;
      TextView componentTutorialPageMiddleLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageMiddleLabel == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_topButton;
      NuncheeButton componentTutorialPageTopButton = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageTopButton == null) {
        break missingId;
      }

      id = R.id.component_tutorial_page_topLabel;
      TextView componentTutorialPageTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialPageTopLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ComponentTutorialPageFragmentBinding((RelativeLayout) rootView,
          componentTutorialPageBackgroundImage, componentTutorialPageBottomButton,
          componentTutorialPageBottomLabel, componentTutorialPageMiddleButton,
          componentTutorialPageMiddleLabel, componentTutorialPageTopButton,
          componentTutorialPageTopLabel, guideline, guideline2, guideline3);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
