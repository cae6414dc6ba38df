/*
 * Binds the three views of the chosen-team dialog layout, an image view and two NuncheeTextViews
 * under a ConstraintLayout root, into final fields. inflate builds the layout without attaching it
 * and calls bind. bind looks up teamIconIv, textProgressTv and titleTv in that order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class DialogChosenTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamIconIv;

  @NonNull
  public final NuncheeTextView textProgressTv;

  @NonNull
  public final NuncheeTextView titleTv;

  private DialogChosenTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView teamIconIv,
      @NonNull NuncheeTextView textProgressTv, @NonNull NuncheeTextView titleTv) {
    this.rootView = rootView;
    this.teamIconIv = teamIconIv;
    this.textProgressTv = textProgressTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChosenTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChosenTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, comes back. Attaching is done below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_chosen_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChosenTeamBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup; the constructor is reached only when all three
    // views are found.
    missingId: {
      id = R.id.teamIconIv;
      ImageView teamIconIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconIv == null) {
        break missingId;
      }

      id = R.id.textProgressTv;
      NuncheeTextView textProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogChosenTeamBinding((ConstraintLayout) rootView, teamIconIv, textProgressTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
