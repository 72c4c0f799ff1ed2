/*
 * Holds typed references to the views of one bookmark row, plus the ThoughtModel that row shows.
 * Callers inflate view_bookmark_list or bind an existing root, then hand a model to setModel,
 * which the concrete subclass implements to push the model's values into the views. All inflate
 * overloads end in DataBindingUtil.inflate with R.layout.view_bookmark_list, and both bind
 * overloads go through ViewDataBinding.bind with the same id. getModel returns whatever setModel
 * last stored.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.ThoughtModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the bookmark row layout: a post row with a remove button.
 */
public abstract class ViewBookmarkListBinding extends ViewDataBinding {
    /**
     * These eight view fields are final and set only in the constructor; the row's views are
     * reached through them.
     */
    @NonNull
    public final RelativeLayout iconContainer;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final Button remove;
    @NonNull
    public final TextView text;
    @NonNull
    public final CardView thoughtList;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView totalComment;
    /**
     * Written by the subclass's setModel and read by getModel; null until a model is set.
     */
    @Bindable
    protected ThoughtModel mModel;

    protected ViewBookmarkListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout iconContainer, TextView iconText, CircleImageView profile, Button remove, TextView text,
        CardView thoughtList, TextView time, TextView totalComment) {
        // _localFieldCount is forwarded to ViewDataBinding; the subclass passes 1, the slot it
        // uses to watch the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconContainer = iconContainer;
        this.iconText = iconText;
        this.profile = profile;
        this.remove = remove;
        this.text = text;
        this.thoughtList = thoughtList;
        this.time = time;
        this.totalComment = totalComment;
    }

    /**
     * The subclass stores the model, flags it dirty and schedules a rebind; a null model leaves
     * the bound text views showing null values.
     */
    public abstract void setModel(@Nullable ThoughtModel Model);

    @Nullable
    public ThoughtModel getModel() {
        // Returns the last model given to setModel, or null before any call.
        return mModel;
    }

    @NonNull
    public static ViewBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the root take that parent's layout params; attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<ViewBookmarkListBinding>inflate(inflater, R.layout.view_bookmark_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params applied.
        return DataBindingUtil.<ViewBookmarkListBinding>inflate(inflater, R.layout.view_bookmark_list, null, false, bindingComponent);
    }

    public static ViewBookmarkListBinding bind(@NonNull View view) {
        // Uses the library's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBookmarkListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of view_bookmark_list, otherwise the cast or bind fails.
        return (ViewBookmarkListBinding)bind(bindingComponent, view, R.layout.view_bookmark_list);
    }
}
