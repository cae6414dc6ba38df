/*
 * Wraps the my_teams_section_loader_view layout so callers get typed references to its shimmer
 * root and to its content and title placeholders, with no repeated ID lookups. Both inflate
 * overloads inflate the layout and hand it to bind. A view inflated elsewhere can also be passed
 * to bind directly. bind checks every required child before it builds the holder, so a returned
 * binding always has all fields set.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class MyTeamsSectionLoaderViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final View title;

  private MyTeamsSectionLoaderViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View content, @NonNull ShimmerFrameLayout shimmerFL, @NonNull View title) {
    this.rootView = rootView;
    this.content = content;
    this.shimmerFL = shimmerFL;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamsSectionLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamsSectionLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false leaves
    // attaching to the addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_teams_section_loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamsSectionLoaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as shimmerFL, so shimmerFL and getRoot() return the same object; a
      // root that is not a ShimmerFrameLayout fails here with ClassCastException.
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyTeamsSectionLoaderViewBinding((ShimmerFrameLayout) rootView, content, shimmerFL,
          title);
    }
    // id still holds the lookup that failed, so if content is found but title is not, the message
    // carries the resource name for title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
