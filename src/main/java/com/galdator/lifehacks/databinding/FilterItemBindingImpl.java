/*
 * Writes a CategoryModel's typename into the check box text. setModel moves the observable in slot
 * 0 to the new model, sets bit 0x1 and asks for a rebind. onChangeModel sets the same bit, but
 * only for a whole-object change. executeBindings takes and clears the mask and, when bit 0x1 or
 * the full-rebind bit 0x2 is set, reads getTypename and sets the text, which is null when the
 * model is null. Both view slots are found by tag, since sViewsWithIds is null.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the check box text to the model's typename; the checked state is set by the adapter.
 */
public class FilterItemBindingImpl extends FilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces bit 0x1, which it already
                // covers.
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
        if (com.galdator.lifehacks.BR.model == variableId) {
            // A value for BR.model that is not a CategoryModel fails at this cast.
            setModel((com.galdator.lifehacks.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.CategoryModel Model) {
        // Registering slot 0 routes the new model's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdator.lifehacks.BR.model);
        super.requestRebind();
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
        // Only a whole-object change is handled. A notification for a single property returns
        // false and does not refresh the text.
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
            // Copying and zeroing under the lock leaves bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.CategoryModel model = mModel;
        java.lang.String modelTypename = null;

        // Example: after setModel alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the typename
        // is read here and written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.typename
                    modelTypename = model.getTypename();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, modelTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
