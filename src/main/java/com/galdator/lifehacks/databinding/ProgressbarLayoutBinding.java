/*
 * Exposes the progressBarView of the progressbar_layout layout, together with static factories
 * that create a binding for it. Every inflate overload funnels into DataBindingUtil.inflate on
 * R.layout.progressbar_layout. The shorter overloads supply DataBindingUtil's default component, a
 * null parent and attachToRoot false. Both bind overloads wrap a view that was already inflated
 * and again fall back to the default component when none is given.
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

import com.galdator.lifehacks.R;

/**
 * Base binding for the progress bar that screens include. This layout declares no bindable
 * variables.
 */
public abstract class ProgressbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarView;

    /**
     * The subclass passes the progress bar it found by id and a local field count of 0, since
     * there is nothing to observe.
     */
    protected ProgressbarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarView = progressBarView;
    }

    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; with attachToRoot true the inflated views are also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProgressbarLayoutBinding>inflate(inflater, R.layout.progressbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root stays detached until the caller places it.
        return DataBindingUtil.<ProgressbarLayoutBinding>inflate(inflater, R.layout.progressbar_layout, null, false, bindingComponent);
    }

    public static ProgressbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressbarLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over an existing view of this layout; the cast narrows the
        // ViewDataBinding result to this type.
        return (ProgressbarLayoutBinding)bind(bindingComponent, view, R.layout.progressbar_layout);
    }
}
