/*
 * Binds the playlist layout: it inflates R.layout.wsc_playlist_view, looks up six child views by
 * ID, and keeps them as final fields next to the ConstraintLayout root. Control runs from
 * inflate() to bind() to the private constructor. bind() is the only place that creates an
 * instance, so an object exists only after every lookup has succeeded. If any view is absent,
 * bind() throws a NullPointerException that names the missing resource instead of returning a
 * partly filled binding.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList;
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList;
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList;
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class WscPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MomentsWidgetsGridList momentsGridWidget;

  @NonNull
  public final MomentsWidgetsRowList momentsRowWidget;

  @NonNull
  public final AppCompatButton showMoreBtn;

  @NonNull
  public final StoriesWidgetsGridList storyGridWidget;

  @NonNull
  public final StoriesWidgetsRowList storyRowWidget;

  @NonNull
  public final NuncheeTextView titleTv;

  private WscPlaylistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MomentsWidgetsGridList momentsGridWidget,
      @NonNull MomentsWidgetsRowList momentsRowWidget, @NonNull AppCompatButton showMoreBtn,
      @NonNull StoriesWidgetsGridList storyGridWidget, @NonNull StoriesWidgetsRowList storyRowWidget,
      @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.momentsGridWidget = momentsGridWidget;
    this.momentsRowWidget = momentsRowWidget;
    this.showMoreBtn = showMoreBtn;
    this.storyGridWidget = storyGridWidget;
    this.storyRowWidget = storyRowWidget;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WscPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WscPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind() needs. Attaching is then done by hand, and parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.wsc_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WscPlaylistViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID of the
    // view that was not found, for the error message below.
    int id;
    // Each step sets id before looking the view up and breaks out on null. The first missing view
    // ends the search, so only one ID is reported even if several are absent, and the order of
    // these checks decides which one.
    missingId: {
      id = R.id.momentsGridWidget;
      MomentsWidgetsGridList momentsGridWidget = ViewBindings.findChildViewById(rootView, id);
      if (momentsGridWidget == null) {
        break missingId;
      }

      id = R.id.momentsRowWidget;
      MomentsWidgetsRowList momentsRowWidget = ViewBindings.findChildViewById(rootView, id);
      if (momentsRowWidget == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      AppCompatButton showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.storyGridWidget;
      StoriesWidgetsGridList storyGridWidget = ViewBindings.findChildViewById(rootView, id);
      if (storyGridWidget == null) {
        break missingId;
      }

      id = R.id.storyRowWidget;
      StoriesWidgetsRowList storyRowWidget = ViewBindings.findChildViewById(rootView, id);
      if (storyRowWidget == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new WscPlaylistViewBinding((ConstraintLayout) rootView, momentsGridWidget,
          momentsRowWidget, showMoreBtn, storyGridWidget, storyRowWidget, titleTv);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
