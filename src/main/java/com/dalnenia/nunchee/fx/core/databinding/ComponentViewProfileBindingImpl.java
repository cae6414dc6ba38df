/*
 * Carries out the profile binding by keeping a bit set of pending changes in mDirtyFlags and
 * applying only the affected view updates in executeBindings. Setting the view model sets bit 0x4,
 * a change to its loadingVisibility ObservableBoolean sets 0x1, and invalidateAll sets 0x8, and a
 * rebind follows each. executeBindings takes and clears the flags, reads loadingVisibility and the
 * profile adapter from the view model, and re-registers the observable in slot 0. It then updates
 * the progress bar's visibility and background and the recycler view's adapter. Every read and
 * write of the flags is done inside synchronized(this).
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnenia.nunchee.fx.core.BR;

public class ComponentViewProfileBindingImpl extends ComponentViewProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComponentViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the tree: index 0 is the root ConstraintLayout, 1
        // the progress bar and 2 the recycler view, in the order the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; it is slot 0, which updateRegistration uses for the
        // loadingVisibility observable.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileProgress.setTag(null);
        this.profileRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones starting value.
                // 0x8 alone is enough, because each mask tested in executeBindings (0xd, 0xc, 0x8)
                // contains that bit, so every branch runs.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, which lets callers tell whether the
        // variable was taken.
        boolean variableSet = true;
        if (BR.configuration == variableId) {
            setConfiguration((com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfiguration(@Nullable com.dalnenia.nunchee.fx.core.components.profile.configuration.ProfileConfiguration Configuration) {
        this.mConfiguration = Configuration;
    }
    public void setViewModel(@Nullable com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xc masks. A new view model therefore refreshes the
            // progress bar's visibility and the adapter, but not the background colour.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0 is the only one registered
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableBoolean ViewModelLoadingVisibility, int fieldId) {
        // Only whole-object notifications count, which is how ObservableBoolean reports a new
        // value. Returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xc, so a loading change reapplies the visibility
                    // only and leaves the adapter untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change marked while bindings run
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnenia.nunchee.fx.core.components.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoadingVisibility = null;
        com.dalnenia.nunchee.fx.core.components.profile.view.adapter.ProfileListAdapter viewModelProfileAdapter = null;

        // 0xd is 0x1|0x4|0x8, so this runs when the observable changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Re-registering slot 0 with the current observable, or with null when there is no
                // view model, moves the change listener to the object now in use.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibility.get();
                }
        }
        // 0xc is 0x4|0x8, so the adapter is read again only for a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProfileAdapter()
                    viewModelProfileAdapter = viewModel.getProfileAdapter();
                }
        }
        // Only a full invalidation reapplies the background colour, since its argument is a
        // constant.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setNuncheeBackgroundColor(this.profileProgress, "primary");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalnenia.nunchee.fx.core.utils.BindingAdapters.setGoneVisibility(this.profileProgress, viewModelLoadingVisibility, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves viewModelProfileAdapter null, so the recycler view is given
            // a null adapter.
            this.profileRecyclerView.setAdapter(viewModelProfileAdapter);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
