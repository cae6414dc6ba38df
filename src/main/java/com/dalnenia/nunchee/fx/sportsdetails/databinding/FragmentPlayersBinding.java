/*
 * Gives typed access to the players layout: a RelativeLayout root holding one required
 * RecyclerView. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * the RecyclerView and throws with its resource name when it is absent.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class FragmentPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentPlayersRecyclerView;

  /**
   * Only bind calls this constructor, once the RecyclerView has been found, so neither field is
   * null.
   */
  private FragmentPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentPlayersRecyclerView) {
    this.rootView = rootView;
    this.fragmentPlayersRecyclerView = fragmentPlayersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent. A
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_players, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment_players_recyclerView;
      // Searches only the root's descendants. A RecyclerView placed as the root itself would not
      // be found.
      RecyclerView fragmentPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayersRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentPlayersBinding((RelativeLayout) rootView, fragmentPlayersRecyclerView);
    }
    // Reached only when the lookup broke out. The id is turned into its resource name so the
    // exception below says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
