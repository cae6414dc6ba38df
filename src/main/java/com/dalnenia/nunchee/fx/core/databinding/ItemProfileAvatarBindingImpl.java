/*
 * Keeps the avatar ImageView in step with two variables, a view model and a data map, using a
 * bitmask of dirty flags. Each setter stores its value, sets its bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, asks the view
 * model to turn the map into an image model and passes that to BindingAdapters.setNuncheeImage.
 * The constructor marks the binding dirty, so the first pass runs even before any setter is
 * called.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ItemProfileAvatarBindingImpl extends ItemProfileAvatarBinding  {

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

    public ItemProfileAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns two slots: index 0 is the FrameLayout root and
        // index 1 is the avatar image, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.itemProfileAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the flag map assigns to no variable. Because
                // executeBindings tests the mask 0x7, this bit alone forces a full pass.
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
        // Any id other than vm or data returns false. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileAvatarViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.dalnenia.nunchee.fx.core.utils.MapContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileAvatarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is OR-ed in, so a pending data change stays marked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalnenia.nunchee.fx.core.utils.MapContainer Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the map. It is OR-ed so a pending view model change is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside either object never trigger a rebind; only the setters
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters take, so a setter
            // that runs during the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileAvatarViewModel vm = mVm;
        com.dalnenia.nunchee.fx.core.utils.MapContainer data = mData;
        com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel vmData = null;

        // Any of the three bits counts. After setData alone, dirtyFlags is 0x2, and 0x2 & 0x7 = 2,
        // so the image model is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, vmData stays null and the adapter below receives null.
                if (vm != null) {
                    // image model derived from vm.setData(data)
                    vmData = vm.setData(data);
                }
        }
        // Uses the same mask as above, so the image is applied whenever the model was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setNuncheeImage(this.itemProfileAvatar, vmData, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
