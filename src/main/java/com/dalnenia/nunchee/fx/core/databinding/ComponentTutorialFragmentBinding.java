/*
 * Binds the tutorial layout: a RelativeLayout root holding a ViewPager and a LinearLayout bound as
 * componentTutorialDots. bind looks up the dots container first and the pager second, and returns
 * an instance only when both exist. The inflate methods inflate the layout and hand the root to
 * bind.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.R;

public final class ComponentTutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout componentTutorialDots;

  @NonNull
  public final ViewPager componentTutorialViewpager;

  /**
   * Only bind calls this, after both children were checked for null.
   */
  private ComponentTutorialFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout componentTutorialDots,
      @NonNull ViewPager componentTutorialViewpager) {
    this.rootView = rootView;
    this.componentTutorialDots = componentTutorialDots;
    this.componentTutorialViewpager = componentTutorialViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; the optional attach is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTutorialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Because the dots are searched first, a layout missing both views reports the dots id, not
    // the pager's.
    missingId: {
      id = R.id.component_tutorial_dots;
      LinearLayout componentTutorialDots = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialDots == null) {
        break missingId;
      }

      id = R.id.component_tutorial_viewpager;
      ViewPager componentTutorialViewpager = ViewBindings.findChildViewById(rootView, id);
      if (componentTutorialViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ComponentTutorialFragmentBinding((RelativeLayout) rootView, componentTutorialDots,
          componentTutorialViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
