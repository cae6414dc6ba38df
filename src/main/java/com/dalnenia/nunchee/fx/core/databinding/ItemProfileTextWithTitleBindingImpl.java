/*
 * Binds item_profile_text_with_title by finding the LinearLayout root, the title view and the
 * value view. On each rebind with a non-null view model it copies six values in one pass: the
 * title's text, color and style, and the value's text, color and style. Setting either variable
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock. Nothing inside the view model is observed, so its changes show only after a
 * setter call or invalidateAll.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ItemProfileTextWithTitleBindingImpl extends ItemProfileTextWithTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProfileTextWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the title and 2 the value text,
        // all found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileTextWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the value view first, so slot 2 becomes itemProfileText and
        // slot 1 itemProfileTitle; swapping the casts would route title values into the value
        // view.
        super(bindingComponent, root, 0
            , (com.dalnenia.nunchee.fx.core.views.NuncheeTextView) bindings[2]
            , (com.dalnenia.nunchee.fx.core.views.NuncheeTextView) bindings[1]
            );
        this.itemProfileText.setTag(null);
        this.itemProfileTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 forces the first rebind to run even before any variable is set.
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // Marking 0x1 is enough to make the next rebind reapply all six view-model values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable field is registered (local field
        // count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileTextTitleViewModel viewModel = mViewModel;
        // All six values are reread together whichever flag triggered the pass. With a null view
        // model the flags are still cleared and both views keep their previous text, color and
        // style.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            this.itemProfileTitle.setText(viewModel.getTitleText());
            this.itemProfileTitle.setTextColor(viewModel.getTitleTextColor());
            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setNuncheeStyle(this.itemProfileTitle, viewModel.getTitleTextStyle());
            this.itemProfileText.setText(viewModel.getText());
            this.itemProfileText.setTextColor(viewModel.getTextColor());
            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setNuncheeStyle(this.itemProfileText, viewModel.getTextStyle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
