/*
 * Concrete binding that copies text, text color and style from a ProfileCenterTextViewModel into
 * the NuncheeTextView. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object's lock and writes to
 * the view. Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The view model is read
 * once, not observed, so changes inside it show only after another setViewModel or invalidateAll.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ItemProfileCenterTextBindingImpl extends ItemProfileCenterTextBinding  {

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

    public ItemProfileCenterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns two views: the root FrameLayout at index 0 and
        // the text view at index 1, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileCenterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalnenia.nunchee.fx.core.views.NuncheeTextView) bindings[1]
            );
        // Clears the tag the mapping step used to find this view.
        this.itemProfileCenterText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value so that only bit 0x2
                // is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a new view model not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileCenterTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileCenterTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 ensures the next executeBindings writes the new model even when no full
            // invalidation is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setViewModel that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileCenterTextViewModel viewModel = mViewModel;
        // 0x3 covers both bits. A null view model skips every write, so the view keeps what it
        // last showed. For example, flags 0x2 with no model changes nothing.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.itemProfileCenterText.setText(viewModel.getText());
            this.itemProfileCenterText.setTextColor(viewModel.getTextColor());
            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setNuncheeStyle(this.itemProfileCenterText, viewModel.getTextStyle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
