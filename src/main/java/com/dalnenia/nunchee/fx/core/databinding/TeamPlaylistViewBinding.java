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

/**
 * A view binding class generated for the {@code team_playlist_view.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class TeamPlaylistViewBinding implements ViewBinding {
  /**
   * Every public field is required. bind throws instead of leaving any of them null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView playlistRv;

  @NonNull
  public final AppCompatButton showMoreBtn;

  @NonNull
  public final NuncheeTextView titleTv;

  private TeamPlaylistViewBinding(@NonNull ConstraintLayout rootView,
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
  public static TeamPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately, so the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.team_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlaylistViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order playlistRv, showMoreBtn, titleTv. Only the first missing id
    // reaches the exception, even if more views are absent.
    missingId: {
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

      // All children are checked before this cast. A layout missing a view reports that view, and
      // only a complete layout with the wrong root type throws ClassCastException.
      return new TeamPlaylistViewBinding((ConstraintLayout) rootView, playlistRv, showMoreBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
