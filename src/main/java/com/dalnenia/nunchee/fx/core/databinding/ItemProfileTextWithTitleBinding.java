/*
 * Declares the binding for the item_profile_text_with_title layout. It holds a title
 * NuncheeTextView and a value NuncheeTextView, plus two bindable variables: an isEditable Boolean
 * and a ProfileTextTitleViewModel. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass then receives the two views through the constructor. Values arrive only through the
 * abstract setters, which schedule a rebind in the subclass, and the getters return the last
 * values set.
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
import com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextTitleViewModel;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

/**
 * Data-binding base for item_profile_text_with_title: a title over a profile value, both styled from viewModel.
 */
public abstract class ItemProfileTextWithTitleBinding extends ViewDataBinding {
  /**
   * Shows the profile value; assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final NuncheeTextView itemProfileText;

  /**
   * Shows the title above the value; assigned once in the constructor.
   */
  @NonNull
  public final NuncheeTextView itemProfileTitle;

  /**
   * A boxed Boolean, so it may be null as well as true or false until a caller sets it.
   */
  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected ProfileTextTitleViewModel mViewModel;

  protected ItemProfileTextWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NuncheeTextView itemProfileText, NuncheeTextView itemProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProfileText = itemProfileText;
    this.itemProfileTitle = itemProfileTitle;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setViewModel(@Nullable ProfileTextTitleViewModel viewModel);

  @Nullable
  public ProfileTextTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileTextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTextWithTitleBinding>inflateInternal(inflater, R.layout.item_profile_text_with_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemProfileTextWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileTextWithTitleBinding>inflateInternal(inflater, R.layout.item_profile_text_with_title, null, false, component);
  }

  /**
   * The view must be the root of an item_profile_text_with_title layout, since the lookup uses
   * that layout id.
   */
  @NonNull
  public static ItemProfileTextWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileTextWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileTextWithTitleBinding)bind(component, view, R.layout.item_profile_text_with_title);
  }
}
