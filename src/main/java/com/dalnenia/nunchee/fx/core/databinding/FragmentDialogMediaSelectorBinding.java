/*
 * Gives typed access to the fragment_dialog_media_selector layout: a ConstraintLayout root holding
 * two TextViews, a ProgressBar, a RecyclerView and two AppCompatButtons. Callers either inflate
 * the layout, optionally attaching it to a parent, or hand an existing tree to bind. bind checks
 * each of the six children in declaration order and either returns a binding whose fields are all
 * non-null or throws naming the first one not found. The binding keeps no other state beyond these
 * view references.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class FragmentDialogMediaSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityMediaSelectorEmptyState;

  @NonNull
  public final ProgressBar activityMediaSelectorProgress;

  @NonNull
  public final RecyclerView activityMediaSelectorRecyclerview;

  @NonNull
  public final TextView activityMediaSelectorText;

  @NonNull
  public final AppCompatButton cancelBTN;

  @NonNull
  public final AppCompatButton watchBTN;

  private FragmentDialogMediaSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityMediaSelectorEmptyState,
      @NonNull ProgressBar activityMediaSelectorProgress,
      @NonNull RecyclerView activityMediaSelectorRecyclerview,
      @NonNull TextView activityMediaSelectorText, @NonNull AppCompatButton cancelBTN,
      @NonNull AppCompatButton watchBTN) {
    this.rootView = rootView;
    this.activityMediaSelectorEmptyState = activityMediaSelectorEmptyState;
    this.activityMediaSelectorProgress = activityMediaSelectorProgress;
    this.activityMediaSelectorRecyclerview = activityMediaSelectorRecyclerview;
    this.activityMediaSelectorText = activityMediaSelectorText;
    this.cancelBTN = cancelBTN;
    this.watchBTN = watchBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMediaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMediaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, since
    // attaching through the inflater would return parent instead; addView then applies the flag,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_media_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMediaSelectorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so when a check breaks out, id still holds the view that
      // was not found; for example, a layout lacking both the progress bar and cancelBTN reports
      // the progress bar, because it is checked second.
      id = R.id.activity_media_selector_emptyState;
      TextView activityMediaSelectorEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaSelectorEmptyState == null) {
        break missingId;
      }

      id = R.id.activity_media_selector_progress;
      ProgressBar activityMediaSelectorProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaSelectorProgress == null) {
        break missingId;
      }

      id = R.id.activity_media_selector_recyclerview;
      RecyclerView activityMediaSelectorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaSelectorRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_media_selector_text;
      TextView activityMediaSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (activityMediaSelectorText == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      AppCompatButton cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.watchBTN;
      AppCompatButton watchBTN = ViewBindings.findChildViewById(rootView, id);
      if (watchBTN == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDialogMediaSelectorBinding((ConstraintLayout) rootView,
          activityMediaSelectorEmptyState, activityMediaSelectorProgress,
          activityMediaSelectorRecyclerview, activityMediaSelectorText, cancelBTN, watchBTN);
    }
    // The message joins a fixed prefix with the full resource name of the stored id, so it names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
