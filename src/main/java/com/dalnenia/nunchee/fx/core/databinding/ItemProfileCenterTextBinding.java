/*
 * Typed binding for the item_profile_center_text layout: it exposes the NuncheeTextView and holds
 * the ProfileCenterTextViewModel that fills it. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left to the subclass, which
 * marks the binding dirty and writes the values on the next rebind.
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
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileCenterTextViewModel;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

/**
 * Data-binding base for item_profile_center_text: the centered text, its style and color come from viewModel.
 */
public abstract class ItemProfileCenterTextBinding extends ViewDataBinding {
  /**
   * The text view from the layout, set once in the constructor and never null.
   */
  @NonNull
  public final NuncheeTextView itemProfileCenterText;

  @Bindable
  protected ProfileCenterTextViewModel mViewModel;

  protected ItemProfileCenterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NuncheeTextView itemProfileCenterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileCenterText = itemProfileCenterText;
  }

  /**
   * Implementations store the model and schedule a rebind. The views change only when the bindings
   * run.
   */
  public abstract void setViewModel(@Nullable ProfileCenterTextViewModel viewModel);

  @Nullable
  public ProfileCenterTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false still lets the root's layout_ attributes be resolved
    // against that parent, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileCenterTextBinding>inflateInternal(inflater, R.layout.item_profile_center_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against; the caller
    // attaches the view later.
    return ViewDataBinding.<ItemProfileCenterTextBinding>inflateInternal(inflater, R.layout.item_profile_center_text, null, false, component);
  }

  @NonNull
  public static ItemProfileCenterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileCenterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_profile_center_text. The cast depends on the view
    // coming from that layout.
    return (ItemProfileCenterTextBinding)bind(component, view, R.layout.item_profile_center_text);
  }
}
