/*
 * Gives typed access to the my teams layout. Its root is a ConstraintLayout, and it holds a
 * RecyclerView, a TeamSelectorView and a nested binding for the partialProgress subtree. bind
 * resolves the children in order and throws with the first missing id. It exposes the root twice:
 * through getRoot and as myTeamsParentCl.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.dalnenia.nunchee.fx.sportsdetails.Views.TeamSelectorView;

public final class FragmentMyTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  /**
   * Refers to the same view object as rootView, because bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout myTeamsParentCl;

  /**
   * Not a raw view but a binding made over the partialProgress subtree, so its own children are
   * reached through it.
   */
  @NonNull
  public final MyTeamsSectionLoaderViewBinding partialProgress;

  @NonNull
  public final TeamSelectorView teamSelectorView;

  private FragmentMyTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull ConstraintLayout myTeamsParentCl,
      @NonNull MyTeamsSectionLoaderViewBinding partialProgress,
      @NonNull TeamSelectorView teamSelectorView) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.myTeamsParentCl = myTeamsParentCl;
    this.partialProgress = partialProgress;
    this.teamSelectorView = teamSelectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root. Attaching is done separately,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentRecycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      // The root already carries this id, and findChildViewById does not search the root itself,
      // so the root is cast directly. Because there is no lookup, id is left unchanged. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout myTeamsParentCl = (ConstraintLayout) rootView;

      id = R.id.partialProgress;
      // Found as a plain View because only its subtree is needed. The next line passes it to the
      // nested binding's bind.
      View partialProgress = ViewBindings.findChildViewById(rootView, id);
      if (partialProgress == null) {
        break missingId;
      }
      // The nested bind is not given id. If it throws, the exception is its own, not the "Missing
      // required view" one below.
      MyTeamsSectionLoaderViewBinding binding_partialProgress = MyTeamsSectionLoaderViewBinding.bind(partialProgress);

      id = R.id.teamSelectorView;
      TeamSelectorView teamSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectorView == null) {
        break missingId;
      }

      // Reached only when contentRecycler, partialProgress and teamSelectorView were all found.
      return new FragmentMyTeamsBinding((ConstraintLayout) rootView, contentRecycler,
          myTeamsParentCl, binding_partialProgress, teamSelectorView);
    }
    // Names the first missing view in lookup order by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
