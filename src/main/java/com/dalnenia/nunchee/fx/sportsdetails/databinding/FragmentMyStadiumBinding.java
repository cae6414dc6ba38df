/*
 * Gives typed access to the my stadium layout: a RelativeLayout root and four required children.
 * The children are a ConstraintLayout, a FrameLayout, a LinearLayoutCompat and a NuncheeTextView.
 * The inflate methods build the tree and pass it to bind. bind looks up each child and throws on
 * the first one that is missing.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentMyStadiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout myStadiumParentCl;

  @NonNull
  public final FrameLayout tabContentFl;

  @NonNull
  public final LinearLayoutCompat tabsLl;

  @NonNull
  public final NuncheeTextView titleTv;

  /**
   * Only bind calls this constructor, after every child has been checked for null.
   */
  private FragmentMyStadiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout myStadiumParentCl, @NonNull FrameLayout tabContentFl,
      @NonNull LinearLayoutCompat tabsLl, @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.myStadiumParentCl = myStadiumParentCl;
    this.tabContentFl = tabContentFl;
    this.tabsLl = tabsLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStadiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind needs.
    // A non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_my_stadium, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStadiumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks here with id set to the view that could not be found. If tabsLl and
    // titleTv are both absent, tabsLl is reported, because it is checked first.
    missingId: {
      id = R.id.myStadiumParentCl;
      ConstraintLayout myStadiumParentCl = ViewBindings.findChildViewById(rootView, id);
      if (myStadiumParentCl == null) {
        break missingId;
      }

      id = R.id.tabContentFl;
      FrameLayout tabContentFl = ViewBindings.findChildViewById(rootView, id);
      if (tabContentFl == null) {
        break missingId;
      }

      id = R.id.tabsLl;
      LinearLayoutCompat tabsLl = ViewBindings.findChildViewById(rootView, id);
      if (tabsLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentMyStadiumBinding((RelativeLayout) rootView, myStadiumParentCl,
          tabContentFl, tabsLl, titleTv);
    }
    // The id is converted to its resource name, so the NullPointerException below names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
