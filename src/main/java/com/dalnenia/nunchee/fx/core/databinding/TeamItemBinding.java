package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

/**
 * A view binding class generated for the {@code team_item.xml}
 * resource file.
 *
 * <p>In most cases, you will use a view binding by referencing the properties of the
 * inflated binding. If you need the binding to reference a field only if it is a descendant of
 * another resource, use {@link #getRoot} to get the root view and call the
 * {@link View#findViewById(int)} method on the returned {@link View}.
 */
public final class TeamItemBinding implements ViewBinding {
  /**
   * rootView and itemView hold the same LinearLayout, because bind casts the root for both, so
   * changes made through either field act on one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView teamIconIv;

  @NonNull
  public final NuncheeTextView teamNameTv;

  private TeamItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout itemView, @NonNull ImageView teamIconIv,
      @NonNull NuncheeTextView teamNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemView = itemView;
    this.teamIconIv = teamIconIv;
    this.teamNameTv = teamNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for it
    // without adding the view. The view is added below instead. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so a break reports the first view found missing. The
    // checks run in the order checkbox, teamIconIv, teamNameTv.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view comes from a cast.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.teamIconIv;
      ImageView teamIconIv = ViewBindings.findChildViewById(rootView, id);
      if (teamIconIv == null) {
        break missingId;
      }

      id = R.id.teamNameTv;
      NuncheeTextView teamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTv == null) {
        break missingId;
      }

      return new TeamItemBinding((LinearLayout) rootView, checkbox, itemView, teamIconIv,
          teamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
