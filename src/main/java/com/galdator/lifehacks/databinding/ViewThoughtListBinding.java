/*
 * Declares the abstract binding for the view_thought_list layout. It holds nine final view
 * references and the current ThoughtModel. Static inflate and bind factories all resolve through
 * DataBindingUtil to that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout id is written fully qualified, since R is not
 * imported. A subclass supplies setModel, which stores mModel and schedules a rebind; getModel
 * returns the stored value.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.model.ThoughtModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewThoughtListBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final RelativeLayout layProfile;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final TextView text;
    @NonNull
    public final CardView thoughtList;
    @NonNull
    public final TextView totalComment;
    @Bindable
    protected ThoughtModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views must
     * arrive in exactly this order, since each is stored into the same-named field.
     */
    protected ViewThoughtListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView category, FrameLayout iconContainer, TextView iconText, RelativeLayout layProfile,
        TextView name, CircleImageView profile, TextView text, CardView thoughtList,
        TextView totalComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.iconContainer = iconContainer;
        this.iconText = iconText;
        this.layProfile = layProfile;
        this.name = name;
        this.profile = profile;
        this.text = text;
        this.thoughtList = thoughtList;
        this.totalComment = totalComment;
    }

    public abstract void setModel(@Nullable ThoughtModel Model);

    @Nullable
    public ThoughtModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewThoughtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewThoughtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewThoughtListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.view_thought_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewThoughtListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewThoughtListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The view is returned detached; the caller must attach it to a hierarchy.
        return DataBindingUtil.<ViewThoughtListBinding>inflate(inflater, com.galdator.lifehacks.R.layout.view_thought_list, null, false, bindingComponent);
    }

    public static ViewThoughtListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewThoughtListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The given view must be the root of an inflated view_thought_list, as the result is cast
        // to this type.
        return (ViewThoughtListBinding)bind(bindingComponent, view, com.galdator.lifehacks.R.layout.view_thought_list);
    }
}
