/*
 * Gives typed access to the splash layout through static factories that inflate activity_splash or
 * attach to an existing view via DataBindingUtil. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate forms use no parent and do not
 * attach. The class adds no fields, so callers reach views only through getRoot().
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the splash layout; it has no views with ids, so it exposes only the root.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * _localFieldCount sets the number of observable slots; the subclass passes 0.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil builds; attachToRoot true adds
        // the root to root.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the caller must attach getRoot() itself.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_splash, null, false, bindingComponent);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for a view inflated from activity_splash; the cast holds
        // because that layout id maps to this class.
        return (ActivitySplashBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_splash);
    }
}
