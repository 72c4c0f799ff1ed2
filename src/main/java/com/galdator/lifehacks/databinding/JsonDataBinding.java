/*
 * Exposes the card view and its text view from the json_data layout, together with static
 * factories that create this binding. The inflate overloads that take no component fall back to
 * DataBindingUtil's default component. The ones that take no parent inflate with a null parent and
 * attachToRoot false. Every inflate overload ends in DataBindingUtil.inflate on
 * R.layout.json_data, while the bind overloads wrap a view that is already inflated and narrow the
 * result to this type.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

/**
 * Base binding for one life hack card of the carousel. This layout declares no bindable variables.
 */
public abstract class JsonDataBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView txtData;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; JsonDataBindingImpl
     * passes 0.
     */
    protected JsonDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CardView card, TextView txtData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.txtData = txtData;
    }

    @NonNull
    public static JsonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers without their own component
        // still get any adapters registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JsonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JsonDataBinding>inflate(inflater, R.layout.json_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JsonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JsonDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back unattached and without
        // parent layout params; the caller must add it somewhere.
        return DataBindingUtil.<JsonDataBinding>inflate(inflater, R.layout.json_data, null, false, bindingComponent);
    }

    public static JsonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JsonDataBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding registered for R.layout.json_data and builds it over the given
        // view; the cast narrows the ViewDataBinding result to this type.
        return (JsonDataBinding)bind(bindingComponent, view, R.layout.json_data);
    }
}
