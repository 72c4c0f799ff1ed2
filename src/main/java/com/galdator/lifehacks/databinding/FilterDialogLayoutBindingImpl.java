/*
 * Maps the filter dialog's views and keeps two dirty bits: 0x1 for a whole-model change notice on
 * local field 0 and 0x2 for invalidateAll. setModel stores the CategoryModel that getModel
 * returns. executeBindings takes and clears the bits under the lock and writes no views, so the
 * bits matter only to hasPendingBindings. All three child views are found by id.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;

public class FilterDialogLayoutBindingImpl extends FilterDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView and the two buttons go to slots 1 to 3, after the root at slot 0.
        sViewsWithIds.put(R.id.recyclerList, 1);
        sViewsWithIds.put(R.id.btn_clearFilter, 2);
        sViewsWithIds.put(R.id.btn_applyFilter, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent order: slot 3 becomes btnApplyFilter, slot 2 becomes
        // btnClearFilter and slot 1 becomes recyclerList.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2],
                (RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears only the root's tag, since the child views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings stays true until the next executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model id is accepted and routed to setModel; any other id returns false.
        if (com.galdator.lifehacks.BR.model == variableId) {
            setModel((com.galdator.lifehacks.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.CategoryModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.lifehacks.model.CategoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.CategoryModel Model, int fieldId) {
        // Only a whole-model notice sets bit 0x1. Any other property id returns false, and nothing
        // changes.
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under one lock, so this pass resets the pending state
            // and writes no views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
