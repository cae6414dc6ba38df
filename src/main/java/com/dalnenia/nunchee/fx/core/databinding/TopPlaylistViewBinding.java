package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.indicator.PagerIndicator;

/**
 * A view binding class generated for the {@code top_playlist_view.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class TopPlaylistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagerIndicator topPlaylistIndicator;

  @NonNull
  public final ViewPager2 topPlaylistViewPager;

  private TopPlaylistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagerIndicator topPlaylistIndicator, @NonNull ViewPager2 topPlaylistViewPager) {
    this.rootView = rootView;
    this.topPlaylistIndicator = topPlaylistIndicator;
    this.topPlaylistViewPager = topPlaylistViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflater resolve layout params against the parent. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.top_playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlaylistViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the exception below can name the view that was
    // missing. The indicator is checked before the pager.
    missingId: {
      id = R.id.topPlaylistIndicator;
      PagerIndicator topPlaylistIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topPlaylistIndicator == null) {
        break missingId;
      }

      id = R.id.topPlaylistViewPager;
      ViewPager2 topPlaylistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topPlaylistViewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException after both children are found.
      return new TopPlaylistViewBinding((ConstraintLayout) rootView, topPlaylistIndicator,
          topPlaylistViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
