/*
 * Exposes the bookmark screen's recycler view, bottom progress bar and included progress binding
 * as final fields, and provides static factories for the activity_bookmark layout. Factories that
 * take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller
 * overload. Inflation goes through DataBindingUtil.inflate and binding through
 * ViewDataBinding.bind, both with this layout id, and the result is cast to this type.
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
 * Base binding for the activity_bookmark layout; includeProgress is the binding of the included
 * progressbar_layout.
 */
public abstract class ActivityBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookmarkRecycler;
    /**
     * A view of this layout itself, separate from any progress view reached through
     * includeProgress.
     */
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final ProgressbarLayoutBinding includeProgress;

    /**
     * Each field is assigned once from views the subclass has already located; _localFieldCount is
     * the number of fields the base class observes.
     */
    protected ActivityBookmarkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView bookmarkRecycler, ProgressBar bottomProgress, ProgressbarLayoutBinding includeProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkRecycler = bookmarkRecycler;
        this.bottomProgress = bottomProgress;
        this.includeProgress = includeProgress;
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the new tree is added to root.
        return DataBindingUtil.<ActivityBookmarkBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_bookmark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityBookmarkBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_bookmark, null, false, bindingComponent);
    }

    public static ActivityBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookmarkBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_bookmark layout, as that id
        // selects which binding is built.
        return (ActivityBookmarkBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_bookmark);
    }
}
