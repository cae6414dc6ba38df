/*
 * Binds the team_selector_item card layout to typed fields: the card root, three image views for
 * favorite, flag and indicator, and a name text view. Both inflate overloads inflate the layout
 * and pass it to bind. bind resolves every child and either returns a complete holder or throws an
 * exception that names the first missing ID.
 */
package com.dalnenia.nunchee.fx.sportsdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;
import com.dalnenia.nunchee.fx.sportsdetails.R;

public final class TeamSelectorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView favoriteIv;

  @NonNull
  public final AppCompatImageView flagIv;

  @NonNull
  public final AppCompatImageView indicatorIv;

  @NonNull
  public final NuncheeTextView nameTv;

  private TeamSelectorItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView favoriteIv, @NonNull AppCompatImageView flagIv,
      @NonNull AppCompatImageView indicatorIv, @NonNull NuncheeTextView nameTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.favoriteIv = favoriteIv;
    this.flagIv = flagIv;
    this.indicatorIv = indicatorIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.team_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The root is cast before any lookup and reused as cardView, so a root that is not a
      // CardView throws ClassCastException even when all children exist.
      CardView cardView = (CardView) rootView;

      // Lookups run in the order favoriteIv, flagIv, indicatorIv, nameTv and stop at the first
      // null, so only one missing ID is ever reported.
      id = R.id.favoriteIv;
      AppCompatImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.flagIv;
      AppCompatImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.indicatorIv;
      AppCompatImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      // The generic lookup casts to the assigned type, so a child with the right ID but a
      // different class fails with ClassCastException, not with the missing-view message.
      NuncheeTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new TeamSelectorItemBinding((CardView) rootView, cardView, favoriteIv, flagIv,
          indicatorIv, nameTv);
    }
    // Example: favoriteIv and flagIv are found but indicatorIv is not, so id still equals
    // R.id.indicatorIv and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
