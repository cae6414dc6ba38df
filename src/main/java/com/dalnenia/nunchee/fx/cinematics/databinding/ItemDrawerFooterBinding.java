/*
 * Binds the item_drawer_footer layout: a ConstraintLayout root with one image and five FXTextView
 * labels, whose ids name an app name, build variant, powered-by line, user id and version. The two
 * inflate forms create the tree and pass its root to bind. bind finds each child by id and throws
 * NullPointerException naming the first id that is absent. Only after all six are found does the
 * private constructor store them in final fields, so callers can read every field without null
 * checks.
 */
package com.dalnenia.nunchee.fx.cinematics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

public final class ItemDrawerFooterBinding implements ViewBinding {
        /**
         * Root of the footer tree, handed back by getRoot.
         */
        @NonNull
        private final ConstraintLayout rootView;

                @NonNull
public final FXTextView itemDrawerFooterAppName;

                @NonNull
public final FXTextView itemDrawerFooterBuildVariant;

                @NonNull
public final ImageView itemDrawerFooterImage;

                @NonNull
public final FXTextView itemDrawerFooterPoweredBy;

                @NonNull
public final FXTextView itemDrawerFooterUserID;

                @NonNull
public final FXTextView itemDrawerFooterVersion;
  
  /**
   * Private; instances come only from bind, after all six lookups succeed.
   */
  private ItemDrawerFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FXTextView itemDrawerFooterAppName,
      @NonNull FXTextView itemDrawerFooterBuildVariant, @NonNull ImageView itemDrawerFooterImage,
      @NonNull FXTextView itemDrawerFooterPoweredBy, @NonNull FXTextView itemDrawerFooterUserID,
      @NonNull FXTextView itemDrawerFooterVersion) {
    this.rootView = rootView;
    this.itemDrawerFooterAppName = itemDrawerFooterAppName;
    this.itemDrawerFooterBuildVariant = itemDrawerFooterBuildVariant;
    this.itemDrawerFooterImage = itemDrawerFooterImage;
    this.itemDrawerFooterPoweredBy = itemDrawerFooterPoweredBy;
    this.itemDrawerFooterUserID = itemDrawerFooterUserID;
    this.itemDrawerFooterVersion = itemDrawerFooterVersion;
  }

  @Override
  @NonNull
public ConstraintLayout getRoot() {
    return rootView;
  }

              @NonNull
public static ItemDrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

              @NonNull
public static ItemDrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the footer root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

              @NonNull
public static ItemDrawerFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      // Children are checked in this order; if appName and version were both absent, the exception
      // would name item_drawer_footer_appName.
      id = R.id.item_drawer_footer_appName;
      FXTextView itemDrawerFooterAppName = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterAppName == null) {
        break missingId;
      }

      id = R.id.item_drawer_footer_buildVariant;
      FXTextView itemDrawerFooterBuildVariant = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterBuildVariant == null) {
        break missingId;
      }

      id = R.id.item_drawer_footer_image;
      ImageView itemDrawerFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterImage == null) {
        break missingId;
      }

      id = R.id.item_drawer_footer_poweredBy;
      FXTextView itemDrawerFooterPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterPoweredBy == null) {
        break missingId;
      }

      id = R.id.item_drawer_footer_userID;
      FXTextView itemDrawerFooterUserID = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterUserID == null) {
        break missingId;
      }

      id = R.id.item_drawer_footer_version;
      FXTextView itemDrawerFooterVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemDrawerFooterVersion == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemDrawerFooterBinding((ConstraintLayout) rootView, itemDrawerFooterAppName,
          itemDrawerFooterBuildVariant, itemDrawerFooterImage, itemDrawerFooterPoweredBy,
          itemDrawerFooterUserID, itemDrawerFooterVersion);
    }
    // Looks up the readable resource name for the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
