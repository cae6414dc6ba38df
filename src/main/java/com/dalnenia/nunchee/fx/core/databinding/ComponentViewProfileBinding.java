/*
 * Declares the data-binding holder for the profile layout: a progress bar, a recycler view, and
 * two bindable variables, a ProfileViewModel and a ProfileConfiguration. The variable setters are
 * abstract and are implemented by ComponentViewProfileBindingImpl, which turns them into view
 * updates; the getters read the protected fields directly. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind for R.layout.component_view_profile. Each uses either
 * the default binding component or one passed in.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration;
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileViewModel;

public abstract class ComponentViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final RecyclerView profileRecyclerView;

  /**
   * Written by the subclass's setter. getViewModel returns it as is, which is null until a setter
   * has run.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected ProfileConfiguration mConfiguration;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * callbacks.
   */
  protected ComponentViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar profileProgress, RecyclerView profileRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileProgress = profileProgress;
    this.profileRecyclerView = profileRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConfiguration(@Nullable ProfileConfiguration configuration);

  @Nullable
  public ProfileConfiguration getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static ComponentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without a custom
    // DataBindingComponent can use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentViewProfileBinding>inflateInternal(inflater, R.layout.component_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentViewProfileBinding>inflateInternal(inflater, R.layout.component_view_profile, null, false, component);
  }

  @NonNull
  public static ComponentViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds a binding for this view and layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (ComponentViewProfileBinding)bind(component, view, R.layout.component_view_profile);
  }
}
