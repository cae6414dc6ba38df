/*
 * Gives typed, final references to the eleven views of the choose-team dialog layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the layout without attaching it and pass
 * the root to bind. bind looks up each child by id in a fixed order and hands them to the private
 * constructor. If any lookup fails, bind reports the first missing id by resource name and throws
 * instead of returning a partial binding.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public final class DialogChooseTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NuncheeButton backButton;

  /**
   * A Guideline is required by bind like any other child, so it must keep its id in the layout.
   */
  @NonNull
  public final Guideline midGHorizontal;

  @NonNull
  public final CheckBox teamACheckbox;

  @NonNull
  public final CheckBox teamBCheckbox;

  @NonNull
  public final ImageView teamIconAIv;

  @NonNull
  public final ImageView teamIconBIv;

  @NonNull
  public final NuncheeTextView teamNameATv;

  @NonNull
  public final NuncheeTextView teamNameBTv;

  @NonNull
  public final NuncheeTextView titleTv;

  @NonNull
  public final NuncheeTextView vsTv;

  @NonNull
  public final NuncheeButton watchButton;

  private DialogChooseTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull NuncheeButton backButton, @NonNull Guideline midGHorizontal,
      @NonNull CheckBox teamACheckbox, @NonNull CheckBox teamBCheckbox,
      @NonNull ImageView teamIconAIv, @NonNull ImageView teamIconBIv,
      @NonNull NuncheeTextView teamNameATv, @NonNull NuncheeTextView teamNameBTv,
      @NonNull NuncheeTextView titleTv, @NonNull NuncheeTextView vsTv,
      @NonNull NuncheeButton watchButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.midGHorizontal = midGHorizontal;
    this.teamACheckbox = teamACheckbox;
    this.teamBCheckbox = teamBCheckbox;
    this.teamIconAIv = teamIconAIv;
    this.teamIconBIv = teamIconBIv;
    this.teamNameATv = teamNameATv;
    this.teamNameBTv = teamNameBTv;
    this.titleTv = titleTv;
    this.vsTv = vsTv;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. With true, the inflater
    // would return parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_choose_team, parent, false);
    // attachToParent set to true requires a non-null parent, which is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTeamBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup either finds its view or breaks out with id left at the failing one. For
    // example, if teamBCheckbox is absent, backButton, midGHorizontal and teamACheckbox succeed,
    // the remaining lookups never run, and the message names teamBCheckbox's id.
    missingId: {
      id = R.id.backButton;
      NuncheeButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.midGHorizontal;
      // The declared type of each local must match the view in the layout, since findChildViewById
      // returns it as that type.
      Guideline midGHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (midGHorizontal == null) {
        break missingId;
      }

      id = R.id.teamACheckbox;
      CheckBox teamACheckbox = ViewBindings.findChildViewById(rootView, id);
      if (teamACheckbox == null) {
        break missingId;
      }

      id = R.id.teamBCheckbox;
      CheckBox teamBCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (teamBCheckbox == null) {
        break missingId;
      }

      id = R.id.teamIconAIv;
      ImageView teamIconAIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconAIv == null) {
        break missingId;
      }

      id = R.id.teamIconBIv;
      ImageView teamIconBIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconBIv == null) {
        break missingId;
      }

      id = R.id.teamNameATv;
      NuncheeTextView teamNameATv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameATv == null) {
        break missingId;
      }

      id = R.id.teamNameBTv;
      NuncheeTextView teamNameBTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameBTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      NuncheeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vsTv;
      NuncheeTextView vsTv = ViewBindings.findChildViewById(rootView, id);
      if (vsTv == null) {
        break missingId;
      }

      id = R.id.watchButton;
      NuncheeButton watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new DialogChooseTeamBinding((ConstraintLayout) rootView, backButton, midGHorizontal,
          teamACheckbox, teamBCheckbox, teamIconAIv, teamIconBIv, teamNameATv, teamNameBTv, titleTv,
          vsTv, watchButton);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
