/*
 * Declares the abstract binding for the view_user_comment_list layout. It holds final references
 * to four views (commentList, delete, text, time) and the current CommentModel. Static inflate and
 * bind factories all resolve through DataBindingUtil to that layout, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass provides setModel to store
 * mModel and trigger a rebind; getModel returns the last stored value.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CommentModel;

public abstract class ViewUserCommentListBinding extends ViewDataBinding {
    @NonNull
    public final CardView commentList;
    @NonNull
    public final LinearLayout delete;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView time;
    @Bindable
    protected CommentModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views must be
     * passed in this parameter order.
     */
    protected ViewUserCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CardView commentList, LinearLayout delete, TextView text, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.delete = delete;
        this.text = text;
        this.time = time;
    }

    public abstract void setModel(@Nullable CommentModel Model);

    @Nullable
    public CommentModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewUserCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUserCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewUserCommentListBinding>inflate(inflater, R.layout.view_user_comment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewUserCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUserCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The caller must attach the returned view itself.
        return DataBindingUtil.<ViewUserCommentListBinding>inflate(inflater, R.layout.view_user_comment_list, null, false, bindingComponent);
    }

    public static ViewUserCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserCommentListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The given view must be the root of an inflated view_user_comment_list, since the result
        // is cast to this type.
        return (ViewUserCommentListBinding)bind(bindingComponent, view, R.layout.view_user_comment_list);
    }
}
