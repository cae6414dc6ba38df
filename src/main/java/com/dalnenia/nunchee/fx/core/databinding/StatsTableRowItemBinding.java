/*
 * Binds the stats_table_row_item layout, a ConstraintLayout root holding a plain divider View and
 * a LinearLayout. Each inflate builds the tree and delegates to bind. bind looks up dividerV, then
 * rowLl, and throws a NullPointerException naming whichever is missing first.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

/**
 * A view binding class for the layout file stats_table_row_item.xml.
 */
public final class StatsTableRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerV;

  @NonNull
  public final LinearLayout rowLl;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private StatsTableRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerV,
      @NonNull LinearLayout rowLl) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.rowLl = rowLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTableRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsTableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through the addView below.
    View root = inflater.inflate(R.layout.stats_table_row_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsTableRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, after a break it holds the ID of the missing view.
    missingId: {
      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.rowLl;
      LinearLayout rowLl = ViewBindings.findChildViewById(rootView, id);
      if (rowLl == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      return new StatsTableRowItemBinding((ConstraintLayout) rootView, dividerV, rowLl);
    }
    // The failing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
