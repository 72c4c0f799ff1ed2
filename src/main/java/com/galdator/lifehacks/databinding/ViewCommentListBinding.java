/*
 * Holds typed references to the views of one comment row and the CommentModel it shows. Callers
 * get an instance by inflating view_comment_list or by binding a root already inflated from it,
 * then pass a model to setModel, which a concrete subclass implements. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.view_comment_list, and both bind overloads go through
 * ViewDataBinding.bind with the same id. getModel returns whatever was last stored in mModel.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a comment row; the views are public final fields, bound to a CommentModel.
 */
public abstract class ViewCommentListBinding extends ViewDataBinding {
    /**
     * All thirteen view fields are final and set once in the constructor, so they always refer to
     * the views of this row's layout.
     */
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final RelativeLayout layProfile;
    @NonNull
    public final ImageView like;
    @NonNull
    public final ImageView menu;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final ImageView reply;
    @NonNull
    public final LinearLayout showProfile;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView totalLike;
    /**
     * Bindable so observers of the binding can be told when it changes; stays null until a model
     * is set.
     */
    @Bindable
    protected CommentModel mModel;

    protected ViewCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout iconContainer, TextView iconText, RelativeLayout layProfile, ImageView like, ImageView menu, TextView name, CircleImageView profile, ImageView reply, LinearLayout showProfile, TextView tagText, TextView text, TextView time, TextView totalLike) {
        // _localFieldCount is forwarded to ViewDataBinding, which uses it to size its listener
        // slots for observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconContainer = iconContainer;
        this.iconText = iconText;
        this.layProfile = layProfile;
        this.like = like;
        this.menu = menu;
        this.name = name;
        this.profile = profile;
        this.reply = reply;
        this.showProfile = showProfile;
        this.tagText = tagText;
        this.text = text;
        this.time = time;
        this.totalLike = totalLike;
    }

    /**
     * Implemented by the concrete subclass, which is expected to store the model in mModel and
     * schedule a rebind.
     */
    public abstract void setModel(@Nullable CommentModel Model);

    @Nullable
    public CommentModel getModel() {
        // Returns mModel as last stored, or null before any model is set.
        return mModel;
    }

    @NonNull
    public static ViewCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root takes that parent's layout params; attachToRoot decides whether
        // it is also added.
        return DataBindingUtil.<ViewCommentListBinding>inflate(inflater, R.layout.view_comment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, returning a detached root.
        return DataBindingUtil.<ViewCommentListBinding>inflate(inflater, R.layout.view_comment_list, null, false, bindingComponent);
    }

    public static ViewCommentListBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCommentListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for the root of view_comment_list, since bind resolves the
        // binding class from that id.
        return (ViewCommentListBinding)bind(bindingComponent, view, R.layout.view_comment_list);
    }
}
