/*
 * Declares the binding for the item_profile_text_field layout. It holds one NuncheeEditTextView
 * plus two bindable variables: a profile text field model and the view model that styles it. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Each returns whichever concrete subclass the data binding runtime maps
 * to that layout. Values enter only through the abstract setters, which the subclass turns into
 * dirty flags and a scheduled rebind. The getters only return the stored fields.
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
import com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel;
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextFieldViewModel;
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView;

/**
 * Data-binding base for item_profile_text_field: an editable profile field, its value and placeholder styled from viewModel.getNuncheeStyle(data).
 */
public abstract class ItemProfileTextFieldBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final NuncheeEditTextView itemProfileEdit;

  /**
   * Written only by the subclass's setData and read during the rebind; may be null until a caller
   * sets it.
   */
  @Bindable
  protected FXProfileTextFieldModel mData;

  @Bindable
  protected ProfileTextFieldViewModel mViewModel;

  protected ItemProfileTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NuncheeEditTextView itemProfileEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileEdit = itemProfileEdit;
  }

  public abstract void setData(@Nullable FXProfileTextFieldModel data);

  @Nullable
  public FXProfileTextFieldModel getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable ProfileTextFieldViewModel viewModel);

  @Nullable
  public ProfileTextFieldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static ItemProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTextFieldBinding>inflateInternal(inflater, R.layout.item_profile_text_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTextFieldBinding>inflateInternal(inflater, R.layout.item_profile_text_field, null, false, component);
  }

  /**
   * The view must be the root of an item_profile_text_field layout, since the lookup is made
   * against that layout id.
   */
  @NonNull
  public static ItemProfileTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileTextFieldBinding)bind(component, view, R.layout.item_profile_text_field);
  }
}
