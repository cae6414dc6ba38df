/*
 * Binds the fragment_football_detail_formations layout: a RelativeLayout root, a ViewPager with id
 * pager and a SlidingTabLayout with id sliding_tabs. bind looks these up in that order and
 * constructs the binding only after both succeed, so both fields of a returned binding are
 * non-null.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentFootballDetailFormationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * sliding_tabs is also an id in the football detail binding, but bind here searches only beneath
   * this root.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  private FragmentFootballDetailFormationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pager, @NonNull SlidingTabLayout slidingTabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.slidingTabs = slidingTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballDetailFormationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailFormationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_football_detail_formations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailFormationsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: if both views are missing, the first break happens here, so the message names
      // pager and never sliding_tabs.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      // Only reached when both lookups found views; the root must be a RelativeLayout for this
      // cast.
      return new FragmentFootballDetailFormationsBinding((RelativeLayout) rootView, pager,
          slidingTabs);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
