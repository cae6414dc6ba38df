/*
 * Binds the related-content layout, a RelativeLayout root holding one RecyclerView, so callers
 * reach the list without a findViewById call; inflate hands its root to bind, which throws if the
 * list is missing.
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

public final class FragmentOttContentDetailTwitterRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentOttContentDetailTwitterRelatedRecyclerView;

  /**
   * Private, so bind is the only caller and the RecyclerView passed in has already been checked
   * for null.
   */
  private FragmentOttContentDetailTwitterRelatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentOttContentDetailTwitterRelatedRecyclerView) {
    this.rootView = rootView;
    this.fragmentOttContentDetailTwitterRelatedRecyclerView = fragmentOttContentDetailTwitterRelatedRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttContentDetailTwitterRelatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; a true attachToParent needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_ott_content_detail_twitter_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttContentDetailTwitterRelatedBinding bind(@NonNull View rootView) {
    // With a single required view there is only one ID that can be missing, so the check throws
    // directly instead of breaking out of a labeled block.
    int id = R.id.fragment_ott_contentDetail_twitter_related_recyclerView;
    RecyclerView fragmentOttContentDetailTwitterRelatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentOttContentDetailTwitterRelatedRecyclerView == null) {
      // The resource name is looked up only on failure, and the message names the missing
      // RecyclerView.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout or this cast throws ClassCastException.
    return new FragmentOttContentDetailTwitterRelatedBinding((RelativeLayout) rootView,
        fragmentOttContentDetailTwitterRelatedRecyclerView);
  }
}
