/*
 * Keeps a category row's title text in step with a CategoryModel through a bit set of dirty flags.
 * setModel or a whole-model change notice sets bit 0x1, and invalidateAll sets bit 0x2; either one
 * then asks for a rebind. executeBindings takes and clears the flags, and when either bit was set
 * it copies the model's typename into the title view. Every read and write of mDirtyFlags sits
 * inside synchronized(this), so a flag set from another thread is either seen by the running pass
 * or left for the next one.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into an array of two slots: slot 0 is the root LinearLayout
        // and slot 1 is the title TextView. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model, at local id 0, is
        // registered.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Runs before any model is set, so the first pass writes the title anyway; with a null
        // model the title receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x2 alone already passes the 0x3
                // test in executeBindings.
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
        // Entry point by BR id. Any id other than model returns false, telling the caller that
        // this layout has no such variable.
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
        // Moves change observation from the previous model to this one, so the model's notices
        // reach onFieldChange as local field 0.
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
        // Only a notice for all properties marks the row dirty. A notice naming a single property
        // returns false, and no rebind follows.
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
            // Snapshot and clear under one lock, so a flag set after this point stays pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.CategoryModel model = mModel;
        String modelTypename = null;

        // Example: after setModel the flags hold 0x1, and 0x1 & 0x3 is nonzero, so typename is
        // read. A null model leaves modelTypename null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.typename
                    modelTypename = model.getTypename();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
