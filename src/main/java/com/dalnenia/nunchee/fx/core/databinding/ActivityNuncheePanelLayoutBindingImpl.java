/*
 * Concrete binding for activity_nunchee_panel_layout that supplies the ten child views to its
 * parent class and runs the rebind cycle. The public constructor has mapBindings walk the view
 * tree and fill an eleven-slot array, placing each child with an id through sViewsWithIds. The
 * private constructor then reads the views back from the array by index. The layout declares no
 * variables or observed fields, so each cycle only sets and clears mDirtyFlags under this object's
 * lock.
 */
package com.dalnenia.nunchee.fx.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnenia.nunchee.fx.core.R;

public class ActivityNuncheePanelLayoutBindingImpl extends ActivityNuncheePanelLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these run 1 to 10 and must match the indices read in the private constructor; for
        // example, R.id.apiKey goes to slot 2 and is read back as bindings[2] for the apiKey
        // parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apiKeyLabel, 1);
        sViewsWithIds.put(R.id.apiKey, 2);
        sViewsWithIds.put(R.id.versionNameLabel, 3);
        sViewsWithIds.put(R.id.versionName, 4);
        sViewsWithIds.put(R.id.appSecretLabel, 5);
        sViewsWithIds.put(R.id.appSecret, 6);
        sViewsWithIds.put(R.id.versionLabel, 7);
        sViewsWithIds.put(R.id.version, 8);
        sViewsWithIds.put(R.id.btn_save_changes, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNuncheePanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped ids. sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNuncheePanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and hasPendingBindings reports true
                // until executeBindings resets the value to 0.
                mDirtyFlags = 0x1L;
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
            // No variables exist for this layout, so variableId and variable are not read.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags. The lock
            // pairs with those in invalidateAll and hasPendingBindings, so reads and writes of
            // mDirtyFlags made on different threads see each other.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initializers run after the super constructor returns and
     * before the rest of this class's constructor, so invalidateAll then lowers the value to the
     * single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
