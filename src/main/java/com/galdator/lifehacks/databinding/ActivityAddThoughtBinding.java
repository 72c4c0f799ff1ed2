/*
 * Exposes the new post screen's category spinner, text field, post button and the included
 * progress binding as final fields, and offers static factories that inflate or bind the
 * activity_add_thought layout. Each factory that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its fuller overload. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and the result is cast to
 * this type.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the new post screen; includeProgress is the binding of the included
 * progressbar_layout.
 */
public abstract class ActivityAddThoughtBinding extends ViewDataBinding {
    @NonNull
    public final Spinner categorySpinner;
    @NonNull
    public final EditText edtThoughts;
    /**
     * A nested binding rather than a view, so the progress views are reached through it and not
     * directly from this class.
     */
    @NonNull
    public final ProgressbarLayoutBinding includeProgress;
    @NonNull
    public final Button post;

    /**
     * Each field is assigned once here from views the subclass has already located.
     * _localFieldCount tells the base class how many fields it observes for changes.
     */
    protected ActivityAddThoughtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Spinner categorySpinner, EditText edtThoughts, ProgressbarLayoutBinding includeProgress, Button post) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categorySpinner = categorySpinner;
        this.edtThoughts = edtThoughts;
        this.includeProgress = includeProgress;
        this.post = post;
    }

    @NonNull
    public static ActivityAddThoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddThoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the inflated tree is added to root.
        return DataBindingUtil.<ActivityAddThoughtBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_add_thought, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddThoughtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddThoughtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent and gets no layout
        // parameters from one.
        return DataBindingUtil.<ActivityAddThoughtBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_add_thought, null, false, bindingComponent);
    }

    public static ActivityAddThoughtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddThoughtBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_add_thought layout, since that
        // layout id selects the binding that is built.
        return (ActivityAddThoughtBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_add_thought);
    }
}
