/*
 * Holds the views of ott_playlist_view: a RecyclerView for the list, a show-more button and a
 * title, under a ConstraintLayout root. inflate creates the tree detached, optionally attaches it,
 * and delegates to bind. bind looks up the three children in order and returns the holder, or
 * throws an error naming the first one absent.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class OttPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found here. No adapter or layout manager is set on it in this holder, so the caller
   * provides both.
   */
  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final AppCompatButton showMoreBtn;

  @NonNull
  public final NuncheeTextView titleTv;

  private OttPlaylistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView playlistRv, @NonNull AppCompatButton showMoreBtn,
      @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.playlistRv = playlistRv;
    this.showMoreBtn = showMoreBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the playlist root. Adding it to
    // parent is done separately, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ott_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttPlaylistViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The checks run in the order list, button, title. A layout missing both the button and the
      // title reports showMoreBtn.
      id = R.id.playlistRv;
      RecyclerView playlistRv = ViewBindings.findChildViewById(rootView, id);
      if (playlistRv == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      AppCompatButton showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type holding all three children surfaces as
      // ClassCastException.
      return new OttPlaylistViewBinding((ConstraintLayout) rootView, playlistRv, showMoreBtn,
          titleTv);
    }
    // The integer id of the failed lookup is turned into its resource name, for example one ending
    // in id/playlistRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
