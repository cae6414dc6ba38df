/*
 * Holds typed references to the views of the Twitter content-detail layout, whose LinearLayout
 * root also serves as the modal bottom sheet. Either inflate overload inflates the layout and
 * passes its root to bind. Bind looks up five child views by ID, takes the bottom sheet from the
 * root itself, and throws with the first missing view's resource name if any lookup fails. Fields
 * are final and set once by the private constructor.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioLinearLayout;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttContentDetailTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentOttContentDetailTwitterBody;

  @NonNull
  public final FXTextView fragmentOttContentDetailTwitterClose;

  @NonNull
  public final FXAspectRatioLinearLayout fragmentOttContentDetailTwitterHeader;

  @NonNull
  public final SlidingTabLayout fragmentOttContentDetailTwitterTabs;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout modalBottomSheet;

  @NonNull
  public final ViewPager newViewPager;

  /**
   * Private, so only bind creates instances, and only after each looked-up view was found.
   */
  private FragmentOttContentDetailTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOttContentDetailTwitterBody,
      @NonNull FXTextView fragmentOttContentDetailTwitterClose,
      @NonNull FXAspectRatioLinearLayout fragmentOttContentDetailTwitterHeader,
      @NonNull SlidingTabLayout fragmentOttContentDetailTwitterTabs,
      @NonNull LinearLayout modalBottomSheet, @NonNull ViewPager newViewPager) {
    this.rootView = rootView;
    this.fragmentOttContentDetailTwitterBody = fragmentOttContentDetailTwitterBody;
    this.fragmentOttContentDetailTwitterClose = fragmentOttContentDetailTwitterClose;
    this.fragmentOttContentDetailTwitterHeader = fragmentOttContentDetailTwitterHeader;
    this.fragmentOttContentDetailTwitterTabs = fragmentOttContentDetailTwitterTabs;
    this.modalBottomSheet = modalBottomSheet;
    this.newViewPager = newViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailTwitterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params, not to attach; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so a break leaves id holding the ID of the missing view;
    // lookups run in field order and stop at the first one not found.
    missingId: {
      id = R.id.fragment_ott_contentDetail_twitter_body;
      LinearLayout fragmentOttContentDetailTwitterBody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterBody == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_twitter_close;
      FXTextView fragmentOttContentDetailTwitterClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterClose == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_twitter_header;
      FXAspectRatioLinearLayout fragmentOttContentDetailTwitterHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterHeader == null) {
        break missingId;
      }

      id = R.id.fragment_ott_contentDetail_twitter_tabs;
      SlidingTabLayout fragmentOttContentDetailTwitterTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailTwitterTabs == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so a view that is the root cannot
      // be found that way; the root is cast directly instead, with no null check, and throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout modalBottomSheet = (LinearLayout) rootView;

      id = R.id.newViewPager;
      ViewPager newViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newViewPager == null) {
        break missingId;
      }

      // rootView and modalBottomSheet are passed as the same LinearLayout, so getRoot and the
      // modalBottomSheet field return the same view.
      return new FragmentOttContentDetailTwitterBinding((LinearLayout) rootView,
          fragmentOttContentDetailTwitterBody, fragmentOttContentDetailTwitterClose,
          fragmentOttContentDetailTwitterHeader, fragmentOttContentDetailTwitterTabs,
          modalBottomSheet, newViewPager);
    }
    // Turns the stored numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
