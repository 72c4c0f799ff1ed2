/*
 * Abstract binding for the category_list_item layout. It holds the row's title text view and the
 * @Bindable model slot that a concrete subclass fills through setModel. The static inflate and
 * bind overloads all route through DataBindingUtil, which builds the concrete binding for this
 * layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base binding for one category row; the title shows the model's typename.
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Written only through the subclass's setModel; getModel returns null until then.
     */
    @Bindable
    protected CategoryModel mModel;

    protected CategoryListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setModel(@Nullable CategoryModel Model);

    @Nullable
    public CategoryModel getModel() {
        return mModel;
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters for the inflated view. With attachToRoot true, the view
        // is also added to root.
        return DataBindingUtil.<CategoryListItemBinding>inflate(inflater, R.layout.category_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated without layout parameters from a
        // parent and is not attached to anything.
        return DataBindingUtil.<CategoryListItemBinding>inflate(inflater, R.layout.category_list_item, null, false, bindingComponent);
    }

    public static CategoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryListItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a category_list_item layout, since bind
        // builds the binding from that layout id.
        return (CategoryListItemBinding)bind(bindingComponent, view, R.layout.category_list_item);
    }
}
