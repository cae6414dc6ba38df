/*
 * Binds a layout rooted at a RelativeLayout that contains one RecyclerView. inflate inflates the
 * layout and passes the root to bind. bind finds the RecyclerView by id, or throws
 * NullPointerException naming that id when it is absent.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_ott_playlist_vertical} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentOttPlaylistVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentOttContentDetailPlaylistViewRecyclerView;

  private FragmentOttPlaylistVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentOttContentDetailPlaylistViewRecyclerView) {
    this.rootView = rootView;
    this.fragmentOttContentDetailPlaylistViewRecyclerView = fragmentOttContentDetailPlaylistViewRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttPlaylistVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttPlaylistVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. A given
    // parent only supplies layout params until addView runs below, and addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ott_playlist_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttPlaylistVerticalBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the only id that can reach the throw below is
    // fragment_ott_contentDetail_playlist_view_recyclerView.
    missingId: {
      id = R.id.fragment_ott_contentDetail_playlist_view_recyclerView;
      RecyclerView fragmentOttContentDetailPlaylistViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttContentDetailPlaylistViewRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentOttPlaylistVerticalBinding((RelativeLayout) rootView,
          fragmentOttContentDetailPlaylistViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
