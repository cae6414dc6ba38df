/*
 * Binds the register layout, a LinearLayout root containing a background image, a CardView, a
 * fields container and a title TextView. Both inflate overloads inflate the layout resource and
 * pass the root to bind. bind resolves the four ids in order and either returns a fully populated
 * instance or throws on the first absent view.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenia.nunchee.fx.core.R;

public final class ComponentRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentRegisterBackgroundImage;

  @NonNull
  public final CardView componentRegisterCardView;

  /**
   * Found by id under the root; it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout componentRegisterFieldsContainer;

  @NonNull
  public final TextView componentRegisterTitle;

  private ComponentRegisterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentRegisterBackgroundImage,
      @NonNull CardView componentRegisterCardView,
      @NonNull LinearLayout componentRegisterFieldsContainer,
      @NonNull TextView componentRegisterTitle) {
    this.rootView = rootView;
    this.componentRegisterBackgroundImage = componentRegisterBackgroundImage;
    this.componentRegisterCardView = componentRegisterCardView;
    this.componentRegisterFieldsContainer = componentRegisterFieldsContainer;
    this.componentRegisterTitle = componentRegisterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must be false here to avoid calling addView
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_register_fragment, parent, false);
    // addView follows the inflation, so the root is added to parent once and only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegisterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block lands on the lookup of the failing id's resource name below.
    missingId: {
      id = R.id.component_register_backgroundImage;
      ImageView componentRegisterBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterBackgroundImage == null) {
        break missingId;
      }

      id = R.id.component_register_cardView;
      CardView componentRegisterCardView = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterCardView == null) {
        break missingId;
      }

      id = R.id.component_register_fieldsContainer;
      LinearLayout componentRegisterFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterFieldsContainer == null) {
        break missingId;
      }

      id = R.id.component_register_title;
      TextView componentRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentRegisterTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here rather than the
      // missing-view exception.
      return new ComponentRegisterFragmentBinding((LinearLayout) rootView,
          componentRegisterBackgroundImage, componentRegisterCardView,
          componentRegisterFieldsContainer, componentRegisterTitle);
    }
    // If, say, only the title is missing, id still equals component_register_title when the block
    // is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
