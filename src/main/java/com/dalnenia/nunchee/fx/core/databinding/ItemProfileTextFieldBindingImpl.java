/*
 * Binds item_profile_text_field by finding the FrameLayout root and the edit view. Whenever data
 * or viewModel changes, it applies viewModel.getNuncheeStyle(data) to the edit view through
 * BindingAdapters.setApplyStyle. Each setter records which variable changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * lock, and it pushes the style only when both variables are set. No observable fields are
 * tracked, so changes made inside the model or view model reach the view only when a setter is
 * called again or invalidateAll runs.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ItemProfileTextFieldBindingImpl extends ItemProfileTextFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProfileTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: 0 is the root FrameLayout and 1 the edit view. With no id
        // table, both are found through their binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView) bindings[1]
            );
        // Clears the binding tags once the views are found, leaving the views' tags free for other
        // use.
        this.itemProfileEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x4 set so the first rebind runs even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout lacks that variable. A
        // value of the wrong type for a known id fails the cast.
        if (BR.data == variableId) {
            setData((com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flags accumulate with OR, so several setter calls before the next frame are served
            // by one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; with a local field count of 0 nothing is observed, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnenia.nunchee.fx.core.components.profile.model.FXProfileTextFieldModel data = mData;
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextFieldViewModel viewModel = mViewModel;
        // Any of the three flags qualifies. Example: setData then setViewModel before the first
        // frame leaves 0x1|0x2|0x4 = 0x7, and one pass applies the style once. If either variable
        // is null, the flags are still cleared and nothing is applied, so the style waits for a
        // later setter call.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null && data != null) {
            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setApplyStyle(this.itemProfileEdit, viewModel.getNuncheeStyle(data));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
