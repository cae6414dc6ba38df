/*
 * Binds the stats_table_page_item layout: a ConstraintLayout root holding two LinearLayouts and a
 * RecyclerView. Each inflate builds the tree and delegates to bind. bind looks up headerLl,
 * pagesLl and tableRv in that order, and throws a NullPointerException naming the first missing
 * one. getRoot returns the cast root.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class for the layout file stats_table_page_item.xml.
 */
public final class StatsTablePageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final LinearLayout pagesLl;

  @NonNull
  public final RecyclerView tableRv;

  /**
   * Private so that only bind creates instances, once every child is known to exist.
   */
  private StatsTablePageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLl, @NonNull LinearLayout pagesLl,
      @NonNull RecyclerView tableRv) {
    this.rootView = rootView;
    this.headerLl = headerLl;
    this.pagesLl = pagesLl;
    this.tableRv = tableRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTablePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsTablePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.stats_table_page_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsTablePageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.headerLl;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.pagesLl;
      LinearLayout pagesLl = ViewBindings.findChildViewById(rootView, id);
      if (pagesLl == null) {
        break missingId;
      }

      id = R.id.tableRv;
      RecyclerView tableRv = ViewBindings.findChildViewById(rootView, id);
      if (tableRv == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups, so a missing child is reported before
      // a wrong root type raises ClassCastException.
      return new StatsTablePageItemBinding((ConstraintLayout) rootView, headerLl, pagesLl, tableRv);
    }
    // getResourceName makes the failing ID readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
