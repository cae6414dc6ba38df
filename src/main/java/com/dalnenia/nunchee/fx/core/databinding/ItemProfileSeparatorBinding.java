/*
 * Typed binding for the item_profile_separator layout: it exposes the separator View and holds the
 * ProfileSeparatorViewModel that sets its color and height. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The subclass stores the model and
 * applies it on the next rebind.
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
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileSeparatorViewModel;

/**
 * Data-binding base for item_profile_separator: color and height of the separator come from viewModel.
 */
public abstract class ItemProfileSeparatorBinding extends ViewDataBinding {
  /**
   * The separator view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final View itemProfileSeparator;

  @Bindable
  protected ProfileSeparatorViewModel mViewModel;

  protected ItemProfileSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemProfileSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileSeparator = itemProfileSeparator;
  }

  /**
   * Implementations only record the model and schedule a rebind; the view is updated when the
   * bindings execute.
   */
  public abstract void setViewModel(@Nullable ProfileSeparatorViewModel viewModel);

  @Nullable
  public ProfileSeparatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent gives the root proper layout parameters without adding it
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSeparatorBinding>inflateInternal(inflater, R.layout.item_profile_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<ItemProfileSeparatorBinding>inflateInternal(inflater, R.layout.item_profile_separator, null, false, component);
  }

  @NonNull
  public static ItemProfileSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_profile_separator, since the result is cast to this
    // binding type.
    return (ItemProfileSeparatorBinding)bind(component, view, R.layout.item_profile_separator);
  }
}
