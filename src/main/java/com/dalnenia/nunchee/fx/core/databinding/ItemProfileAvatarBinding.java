/*
 * Declares the data-binding type for the profile-avatar item: one ImageView plus two bindable
 * variables, a MapContainer and a ProfileAvatarViewModel. Their setters are abstract, so a
 * concrete binding must store the values and schedule the view update. The static inflate and bind
 * methods build or attach R.layout.item_profile_avatar through ViewDataBinding. Those called
 * without a component fill in DataBindingUtil's default component.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileAvatarViewModel;
import com.dalnenia.nunchee.fx.core.utils.MapContainer;

public abstract class ItemProfileAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemProfileAvatar;

  @Bindable
  protected MapContainer mData;

  @Bindable
  protected ProfileAvatarViewModel mVm;

  protected ItemProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemProfileAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileAvatar = itemProfileAvatar;
  }

  public abstract void setData(@Nullable MapContainer data);

  @Nullable
  public MapContainer getData() {
    return mData;
  }

  public abstract void setVm(@Nullable ProfileAvatarViewModel vm);

  @Nullable
  public ProfileAvatarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Unlike the plain view bindings, attaching to root is left to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding builds for this layout id, typed as this class through
    // the explicit type argument.
    return ViewDataBinding.<ItemProfileAvatarBinding>inflateInternal(inflater, R.layout.item_profile_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: it calls the overload below with no root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileAvatarBinding>inflateInternal(inflater, R.layout.item_profile_avatar, null, false, component);
  }

  @NonNull
  public static ItemProfileAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_profile_avatar.
    return (ItemProfileAvatarBinding)bind(component, view, R.layout.item_profile_avatar);
  }
}
