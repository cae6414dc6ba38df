/*
 * Binds the stats_section_loader_view layout, whose root is a ShimmerFrameLayout holding plain
 * View children with the IDs header, row1, row2, row3, tab1 and tab2. bind finds each child by ID
 * in that order and throws a NullPointerException naming the first one missing, while each inflate
 * only builds the tree and delegates to bind. shimmerFL and getRoot return the same root object.
 * StatsViewBinding also calls bind on an included copy of this layout, so a missing child there is
 * reported through that class's bind.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class for the layout file stats_section_loader_view.xml.
 */
public final class StatsSectionLoaderViewBinding implements ViewBinding {
  /**
   * Outermost view; the shimmerFL field refers to the same instance.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * These children are typed only as View, so no more specific widget methods are available
   * without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View row1;

  @NonNull
  public final View row2;

  @NonNull
  public final View row3;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private StatsSectionLoaderViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View header,
      @NonNull View row1, @NonNull View row2, @NonNull View row3,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull View tab1, @NonNull View tab2) {
    this.rootView = rootView;
    this.header = header;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.shimmerFL = shimmerFL;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsSectionLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsSectionLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.stats_section_loader_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsSectionLoaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is updated before every lookup, so the break path reports the exact absent
    // view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.row1;
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      View row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below it; a root that is not a ShimmerFrameLayout throws ClassCastException here, after
      // header and the three rows were found.
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) rootView;

      id = R.id.tab1;
      View tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      View tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // Every lookup succeeded, so none of the @NonNull fields is null.
      return new StatsSectionLoaderViewBinding((ShimmerFrameLayout) rootView, header, row1, row2,
          row3, shimmerFL, tab1, tab2);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
