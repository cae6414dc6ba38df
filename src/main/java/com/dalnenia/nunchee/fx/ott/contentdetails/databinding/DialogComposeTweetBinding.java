/*
 * Binds the dialog_compose_tweet layout. inflate creates the views and passes the root to bind,
 * which finds the close icon, the profile image and an inner LinearLayout in that order, then
 * wraps them together with the LinearLayout root. A binding exists only when all three are
 * present; otherwise bind throws before any instance is made.
 */
package com.dalnenia.nunchee.fx.ott.contentdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.ott.contentdetails.R;

public final class DialogComposeTweetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogComposeTweetClose;

  @NonNull
  public final ImageView dialogComposeTweetProfileImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, where each child has already been checked as
   * non-null.
   */
  private DialogComposeTweetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogComposeTweetClose, @NonNull ImageView dialogComposeTweetProfileImage,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.dialogComposeTweetClose = dialogComposeTweetClose;
    this.dialogComposeTweetProfileImage = dialogComposeTweetProfileImage;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload delegates here with a null parent and attachToParent false, which
   * gives a detached tree the caller attaches itself.
   */
  @NonNull
  public static DialogComposeTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make inflate return
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_compose_tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeTweetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run close, profile image, then linearLayout. If the close icon is present but the
      // profile image is not, id still holds dialog_compose_tweet_profileImage at the break, and
      // that name is reported.
      id = R.id.dialog_compose_tweet_close;
      ImageView dialogComposeTweetClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeTweetClose == null) {
        break missingId;
      }

      id = R.id.dialog_compose_tweet_profileImage;
      ImageView dialogComposeTweetProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeTweetProfileImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new DialogComposeTweetBinding((LinearLayout) rootView, dialogComposeTweetClose,
          dialogComposeTweetProfileImage, linearLayout);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends with something
    // like "id/linearLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
