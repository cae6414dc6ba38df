/*
 * Data-binding holder for the nunchee_progress layout, exposing its ProgressBar. The abstract
 * class declares the field and the static factories, and the data binding library supplies the
 * concrete subclass for the layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking variants,
 * which do the work.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.R;

public abstract class NuncheeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * Called by the concrete subclass with the progress bar it found. The first three arguments go
   * to ViewDataBinding unchanged.
   */
  protected NuncheeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static NuncheeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NuncheeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library here. The view-binding holders instead
    // inflate detached and add the view themselves.
    return ViewDataBinding.<NuncheeProgressBinding>inflateInternal(inflater, R.layout.nunchee_progress, root, attachToRoot, component);
  }

  @NonNull
  public static NuncheeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NuncheeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NuncheeProgressBinding>inflateInternal(inflater, R.layout.nunchee_progress, null, false, component);
  }

  public static NuncheeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NuncheeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for nunchee_progress. A view
    // from another layout does not yield this type.
    return (NuncheeProgressBinding)bind(component, view, R.layout.nunchee_progress);
  }
}
