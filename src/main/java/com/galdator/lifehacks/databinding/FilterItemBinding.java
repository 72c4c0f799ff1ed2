/*
 * Abstract binding for the filter_item layout. It exposes the row's check box as a public field
 * and keeps a @Bindable CategoryModel that the concrete subclass sets and binds. The static
 * inflate overloads create the view from filter_item through DataBindingUtil, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use the default
 * one.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CategoryModel;

/**
 * Base binding for a category row of the filter dialog: a check box named after the model.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox categoryName;
    /**
     * Set only through the subclass's setModel; getModel returns null until then.
     */
    @Bindable
    protected CategoryModel mModel;

    protected FilterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
    }

    public abstract void setModel(@Nullable CategoryModel Model);

    @Nullable
    public CategoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.<FilterItemBinding>inflate(inflater, R.layout.filter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment; the caller places the returned root view.
        return DataBindingUtil.<FilterItemBinding>inflate(inflater, R.layout.filter_item, null, false, bindingComponent);
    }

    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from filter_item.
        return (FilterItemBinding)bind(bindingComponent, view, R.layout.filter_item);
    }
}
