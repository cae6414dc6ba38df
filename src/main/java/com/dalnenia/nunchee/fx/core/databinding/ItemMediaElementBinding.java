/*
 * Wraps the media-item layout, whose root is itself a radio button, so the binding's single view
 * and its root are the same object. inflate builds the view unattached, adds it to the parent on
 * request and passes it to bind, which only checks for null and casts.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dalnenia.nunchee.fx.core.R;

public final class ItemMediaElementBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton itemMediaRadio;

  private ItemMediaElementBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton itemMediaRadio) {
    this.rootView = rootView;
    this.itemMediaRadio = itemMediaRadio;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaElementBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null view fails here with the message rootView
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. Any non-null view that is not an AppCompatRadioButton throws
    // ClassCastException here.
    AppCompatRadioButton itemMediaRadio = (AppCompatRadioButton) rootView;

    return new ItemMediaElementBinding((AppCompatRadioButton) rootView, itemMediaRadio);
  }
}
