/*
 * Declares typed handles for the user comment list screen and static factories that inflate
 * activity_user_comment_list or attach to an existing view through DataBindingUtil. The handles
 * are a bottom progress bar, a comment recycler and the included progress layout's binding.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * two-argument inflate forms use no parent and do not attach.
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
 * Base binding for the activity_user_comment_list layout; includeProgress is the binding of the included
 * progressbar_layout.
 */
public abstract class ActivityUserCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final RecyclerView commentListRecycler;
    @NonNull
    public final ProgressbarLayoutBinding includeProgress;

    /**
     * Parameters follow alphabetical id order; _localFieldCount is 1 in the subclass so it can
     * observe includeProgress.
     */
    protected ActivityUserCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar bottomProgress, RecyclerView commentListRecycler, ProgressbarLayoutBinding includeProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgress = bottomProgress;
        this.commentListRecycler = commentListRecycler;
        this.includeProgress = includeProgress;
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class DataBindingUtil creates; attachToRoot true adds
        // the inflated root to root.
        return DataBindingUtil.<ActivityUserCommentListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_user_comment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the caller must add getRoot() to a hierarchy itself.
        return DataBindingUtil.<ActivityUserCommentListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_user_comment_list, null, false, bindingComponent);
    }

    public static ActivityUserCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserCommentListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for a view inflated from activity_user_comment_list; the cast
        // holds because that id maps to this class.
        return (ActivityUserCommentListBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_user_comment_list);
    }
}
