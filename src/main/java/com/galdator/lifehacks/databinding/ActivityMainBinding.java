/*
 * Exposes the main screen's fragment container and tab strip as final fields and offers static
 * factories for the activity_main layout. Factories without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their fuller overload. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id, and the result is cast to
 * this type.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the main screen: the fragment container and the tab strip.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Both fields are assigned once from views the subclass has already located; _localFieldCount
     * is how many fields the base class observes.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the new tree is added to root.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and takes no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_main layout, since that id
        // selects which binding is built.
        return (ActivityMainBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_main);
    }
}
