/*
 * Pushes the button definition from a ProfileButtonViewModel onto the NuncheeButton through
 * BindingAdapters.setButtonConfiguration. setViewModel records a dirty bit, notifies listeners and
 * requests a rebind. executeBindings copies and clears the bits under the lock, reads
 * getButtonDefinition when a model is present and applies the result, even when it is null.
 * Construction marks the binding dirty, so the first pass happens without any setter.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ItemProfileButtonBindingImpl extends ItemProfileButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProfileButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the ConstraintLayout root and index 1 is the button, which
        // matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnenia.nunchee.fx.core.views.NuncheeButton) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.itemProfileButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag map's unnamed bit. Inside the mask 0x3, it forces the next pass
                // even without a view model.
                mDirtyFlags = 0x2L;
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
        // Only viewModel is known here; any other id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed, so the invalidate bit is kept if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the view model never trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the setter's lock, so a change made during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileButtonViewModel viewModel = mViewModel;
        com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration viewModelButtonDefinition = null;

        // After setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the definition is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the definition null.
                if (viewModel != null) {
                    // read viewModel.buttonDefinition
                    viewModelButtonDefinition = viewModel.getButtonDefinition();
                }
        }
        // The same mask as above, so the adapter runs whenever the definition was read, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setButtonConfiguration(this.itemProfileButton, viewModelButtonDefinition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
