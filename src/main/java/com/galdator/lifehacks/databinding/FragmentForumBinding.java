/*
 * Abstract binding for the fragment_forum layout. It exposes the layout's views as public final
 * fields assigned once in the constructor, plus a @Bindable ThoughtModel that a subclass stores
 * through setModel. The static inflate overloads create the layout through DataBindingUtil, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.lifehacks.model.ThoughtModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the Thoughts tab; mModel holds the ThoughtModel variable, which no expression
 * of the layout reads.
 */
public abstract class FragmentForumBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final Button btnFab;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final ProgressBar mainProgress;
    @NonNull
    public final CircleImageView profile1;
    @NonNull
    public final Button proversion;
    @NonNull
    public final ImageView search;
    @NonNull
    public final SwipeRefreshLayout simpleSwipeRefreshLayout;
    @NonNull
    public final RecyclerView thoughtListRecycler;
    /**
     * Holds whatever the subclass's setModel stores; getModel returns null until then.
     */
    @Bindable
    protected ThoughtModel mModel;

    /**
     * Callers must pass views in exactly this parameter order. Two pairs share a type
     * (bottomProgress and mainProgress, filter and search), so swapping either pair still compiles
     * but puts the wrong view in each field.
     */
    protected FragmentForumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProgressBar bottomProgress, Button btnFab, ImageView filter, ProgressBar mainProgress, CircleImageView profile1, Button proversion, ImageView search, SwipeRefreshLayout simpleSwipeRefreshLayout, RecyclerView thoughtListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgress = bottomProgress;
        this.btnFab = btnFab;
        this.filter = filter;
        this.mainProgress = mainProgress;
        this.profile1 = profile1;
        this.proversion = proversion;
        this.search = search;
        this.simpleSwipeRefreshLayout = simpleSwipeRefreshLayout;
        this.thoughtListRecycler = thoughtListRecycler;
    }

    /**
     * Whether setting the model observes it or triggers a rebind is left to the subclass.
     */
    public abstract void setModel(@Nullable ThoughtModel Model);

    @Nullable
    public ThoughtModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true the inflated view is also
        // added to it.
        return DataBindingUtil.<FragmentForumBinding>inflate(inflater, com.galdator.lifehacks.R.layout.fragment_forum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment; the caller adds the returned root to a
        // container.
        return DataBindingUtil.<FragmentForumBinding>inflate(inflater, com.galdator.lifehacks.R.layout.fragment_forum, null, false, bindingComponent);
    }

    public static FragmentForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForumBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of a fragment_forum layout.
        return (FragmentForumBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.fragment_forum);
    }
}
