/*
 * Declares typed view fields for activity_nunchee_panel_layout on top of ViewDataBinding. The
 * layout holds four EditText fields, each paired with a TextView label, plus a save button and a
 * FrameLayout container. The static inflate and bind overloads do no lookups themselves. They pass
 * the layout id and a binding component to ViewDataBinding, which returns the binding object whose
 * constructor receives the views. The overloads without a component use
 * DataBindingUtil.getDefaultComponent; the deprecated ones let the caller supply one.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.R;

public abstract class ActivityNuncheePanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText apiKey;

  @NonNull
  public final TextView apiKeyLabel;

  @NonNull
  public final EditText appSecret;

  @NonNull
  public final TextView appSecretLabel;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText version;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final EditText versionName;

  @NonNull
  public final TextView versionNameLabel;

  protected ActivityNuncheePanelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText apiKey, TextView apiKeyLabel, EditText appSecret,
      TextView appSecretLabel, Button btnSaveChanges, FrameLayout fragmentContainer,
      EditText version, TextView versionLabel, EditText versionName, TextView versionNameLabel) {
    // The first three arguments go to ViewDataBinding, and the remaining views are kept in public
    // final fields that callers read directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.apiKey = apiKey;
    this.apiKeyLabel = apiKeyLabel;
    this.appSecret = appSecret;
    this.appSecretLabel = appSecretLabel;
    this.btnSaveChanges = btnSaveChanges;
    this.fragmentContainer = fragmentContainer;
    this.version = version;
    this.versionLabel = versionLabel;
    this.versionName = versionName;
    this.versionNameLabel = versionNameLabel;
  }

  @NonNull
  public static ActivityNuncheePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNuncheePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, and attachToRoot reaches the library
    // unchanged, so a true value with a null root is not guarded here.
    return ViewDataBinding.<ActivityNuncheePanelLayoutBinding>inflateInternal(inflater, R.layout.activity_nunchee_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNuncheePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNuncheePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view tree
    // itself.
    return ViewDataBinding.<ActivityNuncheePanelLayoutBinding>inflateInternal(inflater, R.layout.activity_nunchee_panel_layout, null, false, component);
  }

  @NonNull
  public static ActivityNuncheePanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNuncheePanelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding returns a ViewDataBinding
    // for this layout id, and the cast narrows it to this type.
    return (ActivityNuncheePanelLayoutBinding)bind(component, view, R.layout.activity_nunchee_panel_layout);
  }
}
