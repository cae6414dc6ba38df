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
 * ViewBinding class for the {@code layout/view_vertical_playlist.xml} layout file.
 * <p>
 * The root element of the layout is a {@link RecyclerView}.
 */
public final class ViewVerticalPlaylistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewVerticalPlaylistBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ViewVerticalPlaylistBinding} by inflating the
   * {@code layout/view_vertical_playlist.xml} layout file.
   *
   * @param inflater the inflater to be used for inflating the layout
   * @return an inflated instance of {@link ViewVerticalPlaylistBinding}
   */
  @NonNull
  public static ViewVerticalPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ViewVerticalPlaylistBinding} by inflating the
   * {@code layout/view_vertical_playlist.xml} layout file.
   *
   * @param inflater the inflater to be used for inflating the layout
   * @param parent the parent of the inflated layout's root view
   * @param attachToParent if the inflated layout's root view should be attached to parent
   * @return an inflated instance of {@link ViewVerticalPlaylistBinding}
   */
  @NonNull
  public static ViewVerticalPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so the returned root is
    // always the layout's own RecyclerView; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_vertical_playlist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new {@link ViewVerticalPlaylistBinding} instance.
   *
   * @param rootView the root view to bind
   * @return a bound instance of {@link ViewVerticalPlaylistBinding}
   * @throws NullPointerException if the view is {@code null}
   */
  @NonNull
  public static ViewVerticalPlaylistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is the only view bound, and the cast throws ClassCastException if the view
    // passed in is not a RecyclerView.
    return new ViewVerticalPlaylistBinding((RecyclerView) rootView);
  }
}
