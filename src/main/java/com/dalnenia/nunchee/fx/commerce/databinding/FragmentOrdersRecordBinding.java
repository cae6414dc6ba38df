/*
 * Binds the fragment_orders_record layout to typed references: an empty-result view, the orders
 * RecyclerView, an orders-record title, and two title/value text pairs for the user and the user
 * id. inflate creates the layout and passes it to bind, which resolves all seven children by id in
 * a fixed order and throws a NullPointerException naming the first absent id. No field here
 * aliases the root, so getRoot is the only handle on the ConstraintLayout.
 */
package com.dalnenia.nunchee.fx.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.core.views.emptyresult.EmptyResultView;

public final class FragmentOrdersRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyResultView emptyResultV;

  @NonNull
  public final RecyclerView ordersRV;

  @NonNull
  public final TextView ordersRecordTitleTV;

  @NonNull
  public final TextView userIdTitleTV;

  @NonNull
  public final TextView userIdValueTV;

  @NonNull
  public final TextView userTitleTV;

  @NonNull
  public final TextView userValueTV;

  private FragmentOrdersRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyResultView emptyResultV, @NonNull RecyclerView ordersRV,
      @NonNull TextView ordersRecordTitleTV, @NonNull TextView userIdTitleTV,
      @NonNull TextView userIdValueTV, @NonNull TextView userTitleTV, @NonNull TextView userValueTV) {
    this.rootView = rootView;
    this.emptyResultV = emptyResultV;
    this.ordersRV = ordersRV;
    this.ordersRecordTitleTV = ordersRecordTitleTV;
    this.userIdTitleTV = userIdTitleTV;
    this.userIdValueTV = userIdValueTV;
    this.userTitleTV = userTitleTV;
    this.userValueTV = userValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent skips resolving the root's layout attributes and leaves the
    // view detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_orders_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById to search the views under the root, and a
      // null result for any of the seven aborts binding.
      id = R.id.emptyResultV;
      EmptyResultView emptyResultV = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultV == null) {
        break missingId;
      }

      id = R.id.ordersRV;
      RecyclerView ordersRV = ViewBindings.findChildViewById(rootView, id);
      if (ordersRV == null) {
        break missingId;
      }

      id = R.id.ordersRecordTitleTV;
      TextView ordersRecordTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecordTitleTV == null) {
        break missingId;
      }

      id = R.id.userIdTitleTV;
      TextView userIdTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdTitleTV == null) {
        break missingId;
      }

      id = R.id.userIdValueTV;
      TextView userIdValueTV = ViewBindings.findChildViewById(rootView, id);
      if (userIdValueTV == null) {
        break missingId;
      }

      id = R.id.userTitleTV;
      TextView userTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (userTitleTV == null) {
        break missingId;
      }

      id = R.id.userValueTV;
      TextView userValueTV = ViewBindings.findChildViewById(rootView, id);
      if (userValueTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes the lookups and then throws ClassCastException.
      return new FragmentOrdersRecordBinding((ConstraintLayout) rootView, emptyResultV, ordersRV,
          ordersRecordTitleTV, userIdTitleTV, userIdValueTV, userTitleTV, userValueTV);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
