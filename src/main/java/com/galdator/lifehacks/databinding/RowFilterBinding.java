/*
 * Holds the check image and main container of row_filter, together with the CategoryModel behind
 * the row, and offers static factories for this binding. setRowModel is implemented by the
 * subclass, which registers the model, stores it in mRowModel and schedules a rebind; getRowModel
 * returns that field. Every inflate overload reaches DataBindingUtil.inflate on
 * R.layout.row_filter. When the caller omits them, the overloads fill in the default component, a
 * null parent and attachToRoot false, while bind wraps a view inflated earlier.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CategoryModel;

/**
 * Base binding for a selectable category row: the row container and its check image, bound to a
 * CategoryModel named rowModel.
 */
public abstract class RowFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final LinearLayout linMain;
    @Bindable
    protected CategoryModel mRowModel;

    /**
     * RowFilterBindingImpl passes 1 here: a single observable slot for rowModel.
     */
    protected RowFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imgCheck, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.linMain = linMain;
    }

    public abstract void setRowModel(@Nullable CategoryModel RowModel);

    @Nullable
    public CategoryModel getRowModel() {
        // Null until setRowModel has run with a model, in which case the row shows no name and the
        // unchecked image.
        return mRowModel;
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFilterBinding>inflate(inflater, R.layout.row_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The new row has no model, so setRowModel must be called before it shows a category.
        return DataBindingUtil.<RowFilterBinding>inflate(inflater, R.layout.row_filter, null, false, bindingComponent);
    }

    public static RowFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowFilterBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Wraps a row_filter view that was already inflated, so a reused row keeps its binding and
        // only its model changes.
        return (RowFilterBinding)bind(bindingComponent, view, R.layout.row_filter);
    }
}
