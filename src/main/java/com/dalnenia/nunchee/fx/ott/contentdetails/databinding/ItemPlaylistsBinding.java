package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

/**
 * The type Item playlists binding.
 */
public final class ItemPlaylistsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;
  @NonNull
  public final RecyclerView itemPlaylistRecyclerView;

  private ItemPlaylistsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemPlaylistRecyclerView) {
    this.rootView = rootView;
    this.itemPlaylistRecyclerView = itemPlaylistRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate item playlists binding.
   *
   * @param inflater the inflater
   * @return the item playlists binding
   */
  @NonNull
  public static ItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item playlists binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item playlists binding
   */
  @NonNull
  public static ItemPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still
    // supplies the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_playlists, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item playlists binding.
   *
   * @param rootView the root view
   * @return the item playlists binding
   */
  @NonNull
  public static ItemPlaylistsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the RecyclerView, so this field and rootView are the same
    // object. A root of any other type fails this cast with ClassCastException.
    RecyclerView itemPlaylistRecyclerView = (RecyclerView) rootView ;

    return new ItemPlaylistsBinding((RecyclerView) rootView, itemPlaylistRecyclerView);
  }
}
