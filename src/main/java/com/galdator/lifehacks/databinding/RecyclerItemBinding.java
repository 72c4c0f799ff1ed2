/*
 * Holds the category icon and name views of recycler_item and the CategoryModel they show, and
 * offers static factories for this binding. setModel is left to the subclass, which registers the
 * model, stores it in mModel and schedules a rebind; getModel only returns that field. Every
 * inflate overload reaches DataBindingUtil.inflate on R.layout.recycler_item. Where the caller
 * leaves them out, the overloads fill in the default component, a null parent and attachToRoot
 * false, while bind wraps a view that is already inflated.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CategoryModel;

/**
 * Base binding for a Home tab category row: the category icon and name, bound to a CategoryModel.
 */
public abstract class RecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryName;
    @Bindable
    protected CategoryModel mModel;

    /**
     * RecyclerItemBindingImpl passes 1 here: a single observable slot, index 0, for the model.
     */
    protected RecyclerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView categoryIcon, TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
    }

    public abstract void setModel(@Nullable CategoryModel Model);

    @Nullable
    public CategoryModel getModel() {
        // Returns null until setModel has run, or after it was given null.
        return mModel;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation alone leaves the model null; the caller must call setModel before the icon and
        // name show anything.
        return DataBindingUtil.<RecyclerItemBinding>inflate(inflater, R.layout.recycler_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerItemBinding>inflate(inflater, R.layout.recycler_item, null, false, bindingComponent);
    }

    public static RecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated recycler_item view, so a recycled row can reuse its binding
        // and only receive a new model.
        return (RecyclerItemBinding)bind(bindingComponent, view, R.layout.recycler_item);
    }
}
