/*
 * Holds typed references to a LinearLayout-rooted layout that pairs a SlidingTabLayout with a
 * FrameLayout. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up both children by ID and throws with the missing ID's resource name if either is absent.
 * Fields are final and set once by the private constructor.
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

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailTwitterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the same R.id.fragment_ott_contentDetail_twitter_tabs ID used in
   * FragmentOttContentDetailTwitterBinding; each binding searches only inside its own root, so the
   * two never return each other's view.
   */
  @NonNull
  public final SlidingTabLayout fragmentOttContentDetailTwitterTabs;

  @NonNull
  public final FrameLayout fragmentOttContentDetailTwitterViewFrameLayout;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private FragmentOttContentDetailTwitterViewBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout fragmentOttContentDetailTwitterTabs,
      @NonNull FrameLayout fragmentOttContentDetailTwitterViewFrameLayout) {
    this.rootView = rootView;
    this.fragmentOttContentDetailTwitterTabs = fragmentOttContentDetailTwitterTabs;
    this.fragmentOttContentDetailTwitterViewFrameLayout = fragmentOttContentDetailTwitterViewFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailTwitterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_twitter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view. If the tabs
    // are absent, the frame layout is never searched, and the message names the tabs ID.
    missingId: {
      id = R.id.fragment_ott_contentDetail_twitter_tabs;
      SlidingTabLayout fragmentOttContentDetailTwitterTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterTabs == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_twitter_view_frameLayout;
      FrameLayout fragmentOttContentDetailTwitterViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterViewFrameLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentOttContentDetailTwitterViewBinding((LinearLayout) rootView,
          fragmentOttContentDetailTwitterTabs, fragmentOttContentDetailTwitterViewFrameLayout);
    }
    // Resolves the ID held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
