/*
 * Declares the typed handles of the post list screen and static factories that create or find the
 * binding through DataBindingUtil. The handles are a progress bar, a recycler and the included
 * progress layout's binding. Each overload without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate uses no parent and does not
 * attach. The subclass constructor fills the final fields with views it has found in the inflated
 * tree.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the activity_post_list layout; includeProgress is the binding of the included
 * progressbar_layout.
 */
public abstract class ActivityPostListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final ProgressbarLayoutBinding includeProgress;
    @NonNull
    public final RecyclerView postListRecycler;

    /**
     * _localFieldCount is how many observable slots ViewDataBinding reserves; the subclass passes
     * 1 so it can watch includeProgress.
     */
    protected ActivityPostListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar bottomProgress, ProgressbarLayoutBinding includeProgress, RecyclerView postListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgress = bottomProgress;
        this.includeProgress = includeProgress;
        this.postListRecycler = postListRecycler;
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The fixed layout id lets DataBindingUtil pick the binding class registered for
        // activity_post_list; with attachToRoot true the inflated root is also added to root.
        return DataBindingUtil.<ActivityPostListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_post_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and false, so the caller must add getRoot() to a view hierarchy
        // itself.
        return DataBindingUtil.<ActivityPostListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_post_list, null, false, bindingComponent);
    }

    public static ActivityPostListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPostListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for a view inflated from activity_post_list; the cast holds
        // because that layout id maps to this class.
        return (ActivityPostListBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_post_list);
    }
}
