/*
 * Concrete fragment_forum binding that only captures views. The nine ids in sViewsWithIds fill
 * slots 1 to 9, the root LinearLayout fills slot 0, and the views are passed to the base
 * constructor in its parameter order. With zero local fields, no observable is ever registered.
 * setVariable stores a ThoughtModel under BR.model, and executeBindings only clears the dirty
 * mask, so hasPendingBindings turns false after the first pass.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

/**
 * The model variable is stored but bound to no view, so nothing is observed; dirty bit 0x1 is the
 * full rebind.
 */
public class FragmentForumBindingImpl extends FragmentForumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile1, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.proversion, 4);
        sViewsWithIds.put(R.id.simpleSwipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.thoughtListRecycler, 6);
        sViewsWithIds.put(R.id.mainProgress, 7);
        sViewsWithIds.put(R.id.bottomProgress, 8);
        sViewsWithIds.put(R.id.btnFab, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root and indexes 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no observable slot, so onFieldChange has no case to
        // match and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only bit, so one pass runs, even though it writes nothing to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.galdator.lifehacks.BR.model == variableId) {
            // A value for BR.model of any other type fails at this cast. Any other id returns
            // false without storing anything.
            setModel((com.galdator.lifehacks.model.ThoughtModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.ThoughtModel Model) {
        // No expression reads the model, so it is neither observed nor rebound.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask is all this pass does; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
