/*
 * Binds the fragment_error layout, a RelativeLayout root with an ImageView and an FXTextView, to
 * typed fields. Both inflate overloads produce the view tree and pass it to bind, which looks each
 * child up by id, image first, and throws naming the first absent one instead of returning a
 * binding with a null field.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentErrorImage;

  @NonNull
  public final FXTextView fragmentErrorText;

  private FragmentErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentErrorImage, @NonNull FXTextView fragmentErrorText) {
    this.rootView = rootView;
    this.fragmentErrorImage = fragmentErrorImage;
    this.fragmentErrorText = fragmentErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, since attaching
    // through the inflater would return parent instead; the flag is then applied by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_error_image;
      ImageView fragmentErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorImage == null) {
        break missingId;
      }

      id = R.id.fragment_error_text;
      FXTextView fragmentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentErrorBinding((RelativeLayout) rootView, fragmentErrorImage,
          fragmentErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
