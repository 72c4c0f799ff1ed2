/*
 * Exposes a category screen's recycler view, root layout, share button, toolbar text and toolbar
 * image as final fields, and offers static factories for the activity_json_data layout. Factories
 * that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller
 * overload. Inflation runs through DataBindingUtil.inflate and binding through
 * ViewDataBinding.bind with this layout id, and each result is cast to this type.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a category's hacks screen; the root itself is the relative field, whose
 * background is the category image.
 */
public abstract class ActivityJsonDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The same view as the binding's root, so code holding the binding can reach the root layout
     * by this name.
     */
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final Button share;
    @NonNull
    public final TextView toolBarText;
    @NonNull
    public final ImageView toolImage;

    /**
     * Each field is assigned once from views the subclass has already located; _localFieldCount is
     * the number of fields the base class observes.
     */
    protected ActivityJsonDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout relative, Button share, TextView toolBarText, ImageView toolImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.relative = relative;
        this.share = share;
        this.toolBarText = toolBarText;
        this.toolImage = toolImage;
    }

    @NonNull
    public static ActivityJsonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJsonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the inflated tree is added to root.
        return DataBindingUtil.<ActivityJsonDataBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_json_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJsonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJsonDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and has no layout
        // parameters from a parent.
        return DataBindingUtil.<ActivityJsonDataBinding>inflate(inflater, com.galdator.lifehacks.R.layout.activity_json_data, null, false, bindingComponent);
    }

    public static ActivityJsonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJsonDataBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_json_data layout, since that id
        // selects which binding is built.
        return (ActivityJsonDataBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.activity_json_data);
    }
}
