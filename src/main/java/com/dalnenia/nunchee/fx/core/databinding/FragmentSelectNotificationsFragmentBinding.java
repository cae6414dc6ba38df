/*
 * Inflates the select-notifications layout and keeps typed references to its action button,
 * recycler view, title, background image and root, so callers skip repeated ID lookups. Both
 * inflate overloads end in bind, which resolves each required child once and throws before
 * construction if any is absent, so every built instance holds all five views. The
 * relativeMainContainer field and getRoot return the same root object.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public final class FragmentSelectNotificationsFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final NuncheeButton cardViewAction;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final FXTextView notificationsTitle;

  @NonNull
  public final RelativeLayout relativeMainContainer;

  @NonNull
  public final ImageView selectTeamBackground;

  private FragmentSelectNotificationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NuncheeButton cardViewAction, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull FXTextView notificationsTitle, @NonNull RelativeLayout relativeMainContainer,
      @NonNull ImageView selectTeamBackground) {
    this.rootView = rootView;
    this.cardViewAction = cardViewAction;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsTitle = notificationsTitle;
    this.relativeMainContainer = relativeMainContainer;
    this.selectTeamBackground = selectTeamBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelectNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so here the parent only supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_select_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectNotificationsFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view that was not found;
    // only the first missing view in lookup order is reported.
    int id;
    missingId: {
      id = R.id.card_view_action;
      NuncheeButton cardViewAction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAction == null) {
        break missingId;
      }

      id = R.id.notifications_recyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      FXTextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      // The root itself is this container, so no lookup or missing-ID check applies, and the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeMainContainer = (RelativeLayout) rootView;

      id = R.id.select_team_background;
      ImageView selectTeamBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectTeamBackground == null) {
        break missingId;
      }

      return new FragmentSelectNotificationsFragmentBinding((RelativeLayout) rootView,
          cardViewAction, notificationsRecyclerView, notificationsTitle, relativeMainContainer,
          selectTeamBackground);
    }
    // Reached only through a break; if only the background image is missing, id still holds
    // R.id.select_team_background and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
