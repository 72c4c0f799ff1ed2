/*
 * Abstract binding for the fragment_home layout. It exposes the menu icon, the pro-version button
 * and the recycler view as public final fields set once in the constructor, and declares no
 * bindable variable. The static inflate overloads build the layout through DataBindingUtil, and
 * the bind overloads wrap a view already inflated from fragment_home. Overloads without a
 * component pass the default component.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the Home tab: pro-version button, menu icon and the category list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final Button proversion;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass must pass the three views in this order; the differing types make a swap fail
     * at the cast or the call.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMenu, Button proversion, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.proversion = proversion;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives the view its layout parameters, and with attachToRoot true the view is also
        // added to root.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.galdator.lifehacks.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, com.galdator.lifehacks.R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a fragment_home layout.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.fragment_home);
    }
}
