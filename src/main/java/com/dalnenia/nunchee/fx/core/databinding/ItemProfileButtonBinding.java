/*
 * Declares the data-binding type for the profile-button item: a NuncheeButton field and one
 * bindable ProfileButtonViewModel whose setter is abstract. A concrete binding must store the
 * value and schedule the update. The static inflate and bind overloads all resolve
 * R.layout.item_profile_button through ViewDataBinding. Those without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileButtonViewModel;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;

public abstract class ItemProfileButtonBinding extends ViewDataBinding {
  @NonNull
  public final NuncheeButton itemProfileButton;

  @Bindable
  protected ProfileButtonViewModel mViewModel;

  protected ItemProfileButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NuncheeButton itemProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileButton = itemProfileButton;
  }

  public abstract void setViewModel(@Nullable ProfileButtonViewModel viewModel);

  @Nullable
  public ProfileButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Attaching to root is handled inside inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileButtonBinding>inflateInternal(inflater, R.layout.item_profile_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: it calls the overload below with no root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for this layout id, typed as this class.
    return ViewDataBinding.<ItemProfileButtonBinding>inflateInternal(inflater, R.layout.item_profile_button, null, false, component);
  }

  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_profile_button.
    return (ItemProfileButtonBinding)bind(component, view, R.layout.item_profile_button);
  }
}
