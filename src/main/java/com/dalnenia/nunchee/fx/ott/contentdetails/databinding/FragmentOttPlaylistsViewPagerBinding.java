/*
 * Binds a layout rooted at a LinearLayout that holds a TabLayout and a ViewPager. inflate inflates
 * the layout and hands the root to bind. bind looks up both views by id and throws naming the
 * first one missing. The binding only holds the two views and does not connect the tab layout to
 * the pager.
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

import com.google.android.material.tabs.TabLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * A view binding class for the {@link R.layout#fragment_ott_playlists_view_pager} layout file.
 * This class provides access to the views defined in the layout, allowing them to be easily retrieved and manipulated in code.
 */
public final class FragmentOttPlaylistsViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout playlistsSectionTL;

  @NonNull
  public final ViewPager playlistsVP;

  private FragmentOttPlaylistsViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout playlistsSectionTL, @NonNull ViewPager playlistsVP) {
    this.rootView = rootView;
    this.playlistsSectionTL = playlistsSectionTL;
    this.playlistsVP = playlistsVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttPlaylistsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttPlaylistsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent; any
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ott_playlists_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttPlaylistsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The TabLayout is checked first, so a layout missing both views reports playlistsSectionTL.
    missingId: {
      id = R.id.playlistsSectionTL;
      TabLayout playlistsSectionTL = ViewBindings.findChildViewById(rootView, id);
      if (playlistsSectionTL == null) {
        break missingId;
      }

      id = R.id.playlistsVP;
      ViewPager playlistsVP = ViewBindings.findChildViewById(rootView, id);
      if (playlistsVP == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentOttPlaylistsViewPagerBinding((LinearLayout) rootView, playlistsSectionTL,
          playlistsVP);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
