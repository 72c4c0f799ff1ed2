/*
 * Abstract binding for the item_progress layout. It exposes the load-more progress bar as a public
 * final field set in the constructor. The static inflate overloads create the layout through
 * DataBindingUtil, with the default component when none is passed. The bind overloads wrap a view
 * already inflated from item_progress.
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
 * Base binding for the loading row at the end of a paged list. This layout declares no bindable
 * variables.
 */
public abstract class ItemProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadmoreProgress;

    /**
     * The subclass passes the progress bar it found in the layout; the field is never reassigned.
     */
    protected ItemProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadmoreProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadmoreProgress = loadmoreProgress;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is added
        // to root.
        return DataBindingUtil.<ItemProgressBinding>inflate(inflater, R.layout.item_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller must attach the returned view.
        return DataBindingUtil.<ItemProgressBinding>inflate(inflater, R.layout.item_progress, null, false, bindingComponent);
    }

    public static ItemProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgressBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an item_progress layout.
        return (ItemProgressBinding)bind(bindingComponent, view, R.layout.item_progress);
    }
}
