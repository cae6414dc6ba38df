/*
 * Wraps an inflated event_playlist_view layout so callers reach its RecyclerView, AppCompatButton
 * and NuncheeTextView through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves the three children by id and fails fast with the resource
 * name of the first one absent, so a returned binding always holds non-null views.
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

public final class EventPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final AppCompatButton showMoreBtn;

  @NonNull
  public final NuncheeTextView titleTv;

  private EventPlaylistViewBinding(@NonNull ConstraintLayout rootView,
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
  public static EventPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because the inflater would otherwise return parent instead of the layout's
    // own root, which bind needs; the flag is applied by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPlaylistViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.playlistRv;
      // A null result means no view with this id was found, which exits the block; lookups run in
      // field order, so if showMoreBtn and titleTv are both absent the error names showMoreBtn.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EventPlaylistViewBinding((ConstraintLayout) rootView, playlistRv, showMoreBtn,
          titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
