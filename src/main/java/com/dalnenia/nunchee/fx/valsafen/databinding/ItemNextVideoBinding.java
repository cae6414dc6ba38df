/*
 * Binds the item_next_video layout: a close button, an image, a seconds label and a title label
 * under a ConstraintLayout root. inflate() creates the layout and passes the root to bind().
 * bind() resolves the four children by id in field order and throws on the first one missing, so
 * every constructed binding holds non-null views.
 */
package com.dalnenia.nunchee.fx.valsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.valsafen.R;

public final class ItemNextVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final AppCompatImageView nextVideoIv;

  @NonNull
  public final TextView nextVideoSecondsTv;

  @NonNull
  public final TextView nextVideoTitleTv;

  private ItemNextVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull AppCompatImageView nextVideoIv, @NonNull TextView nextVideoSecondsTv,
      @NonNull TextView nextVideoTitleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextVideoIv = nextVideoIv;
    this.nextVideoSecondsTv = nextVideoSecondsTv;
    this.nextVideoTitleTv = nextVideoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_next_video, parent, false);
    // Attachment is explicit because the inflate call above always passes false; a true flag with
    // a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so if both closeBtn and nextVideoTitleTv are absent, the
      // exception names closeBtn.
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nextVideoIv;
      AppCompatImageView nextVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoIv == null) {
        break missingId;
      }

      id = R.id.nextVideoSecondsTv;
      TextView nextVideoSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoSecondsTv == null) {
        break missingId;
      }

      id = R.id.nextVideoTitleTv;
      TextView nextVideoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoTitleTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer view is a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ItemNextVideoBinding((ConstraintLayout) rootView, closeBtn, nextVideoIv,
          nextVideoSecondsTv, nextVideoTitleTv);
    }
    // The numeric id is turned into its resource name so the message is readable, for example
    // ending in id/nextVideoIv when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
