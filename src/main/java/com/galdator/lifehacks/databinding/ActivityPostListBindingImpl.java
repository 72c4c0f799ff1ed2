/*
 * Turns the inflated post list tree into the base class fields and makes the included progress
 * layout a child binding. Invalidation, pending checks, the lifecycle owner and each rebind pass
 * are forwarded to that child. No variables are bound, so a rebind only runs the child's bindings.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

/**
 * Slot 0 is the root, slot 3 the included progressbar_layout; the other views are found by id.
 * Dirty bits are 0x1 includeProgress, 0x2 full rebind.
 */
public class ActivityPostListBindingImpl extends ActivityPostListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots mapBindings fills; setIncludes(0, ...) places the include under
        // the view in slot 0, stores it in slot 3 and inflates it from progressbar_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"progressbar_layout"},
            new int[] {3},
            new int[] {com.galdator.lifehacks.R.layout.progressbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: recycler in slot 1,
        // bottom progress bar in slot 2.
        sViewsWithIds.put(R.id.postListRecycler, 1);
        sViewsWithIds.put(R.id.bottomProgress, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange treats as includeProgress.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.galdator.lifehacks.databinding.ProgressbarLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the container of the include, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared; setRootTag then
        // stores this binding where DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending 0x1, because a full pass reruns the
                // child anyway.
                mDirtyFlags = 0x2L;
        }
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProgress((com.galdator.lifehacks.databinding.ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.galdator.lifehacks.databinding.ProgressbarLayoutBinding IncludeProgress, int fieldId) {
        // Only BR._all marks bit 0x1; returning true makes ViewDataBinding request a rebind, and
        // any other field id is ignored.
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets a new
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
