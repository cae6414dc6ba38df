/*
 * Binds the fragment_ott_channels layout, whose root is an FXAspectRatioRelativeLayout holding one
 * required RecyclerView. inflate produces the tree, and bind resolves the list by ID, casts the
 * root and returns both. A missing list becomes an exception naming its resource ID.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.FXAspectRatioRelativeLayout;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class FragmentOttChannelsBinding implements ViewBinding {
  @NonNull
  private final FXAspectRatioRelativeLayout rootView;

  /**
   * The only child view exposed; bind does nothing to it beyond the lookup.
   */
  @NonNull
  public final RecyclerView fragmentOttChannelsRecyclerView;

  private FragmentOttChannelsBinding(@NonNull FXAspectRatioRelativeLayout rootView,
      @NonNull RecyclerView fragmentOttChannelsRecyclerView) {
    this.rootView = rootView;
    this.fragmentOttChannelsRecyclerView = fragmentOttChannelsRecyclerView;
  }

  @Override
  @NonNull
  public FXAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ott_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttChannelsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // With one lookup the block has a single failure exit: a null RecyclerView jumps to the error
    // path with id still set to fragment_ott_channels_recyclerView.
    missingId: {
      id = R.id.fragment_ott_channels_recyclerView;
      RecyclerView fragmentOttChannelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOttChannelsRecyclerView == null) {
        break missingId;
      }

      // The root is cast after the child lookup, so a missing list is reported before a wrong root
      // type would be.
      return new FragmentOttChannelsBinding((FXAspectRatioRelativeLayout) rootView,
          fragmentOttChannelsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
