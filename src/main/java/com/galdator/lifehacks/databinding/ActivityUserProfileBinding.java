/*
 * Declares handles for the profile screen's text views, its edit, navigation and sign-out buttons
 * and a CircleImageView. It also holds a bindable UserModel slot and static factories built on
 * DataBindingUtil. setModel is abstract and left to the subclass. getModel only returns mModel,
 * which stays null until something assigns it. Factory overloads without a DataBindingComponent
 * use DataBindingUtil.getDefaultComponent(). The two-argument inflate forms use no parent and do
 * not attach.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the profile screen; name, phone, address and about yourself follow the bound
 * UserModel.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final Button btnBookmarks;
    @NonNull
    public final Button btnComments;
    @NonNull
    public final Button btnPosts;
    @NonNull
    public final Button btnSignOut;
    @NonNull
    public final Button editAddress;
    @NonNull
    public final Button editName;
    @NonNull
    public final Button editPhone;
    @NonNull
    public final Button editYourself;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final CircleImageView profile;
    @NonNull
    public final TextView yourself;
    @Bindable
    protected UserModel mModel;

    /**
     * Fifteen views in alphabetical id order; a subclass must pass its found views in exactly this
     * order, or a button could land in a TextView-typed slot and fail the cast.
     */
    protected ActivityUserProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView address, Button btnBookmarks, Button btnComments, Button btnPosts, Button btnSignOut,
        Button editAddress, Button editName, Button editPhone, Button editYourself, TextView email,
        TextView iconText, TextView name, TextView phone, CircleImageView profile, TextView yourself) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnBookmarks = btnBookmarks;
        this.btnComments = btnComments;
        this.btnPosts = btnPosts;
        this.btnSignOut = btnSignOut;
        this.editAddress = editAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editYourself = editYourself;
        this.email = email;
        this.iconText = iconText;
        this.name = name;
        this.phone = phone;
        this.profile = profile;
        this.yourself = yourself;
    }

    /**
     * The annotation allows null, so a subclass must handle a missing model when it binds the text
     * views.
     */
    public abstract void setModel(@Nullable UserModel Model);

    @Nullable
    public UserModel getModel() {
        // Returns the stored reference without copying; null until a model has been assigned.
        return mModel;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class DataBindingUtil creates; attachToRoot true adds
        // the inflated root to root.
        return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the caller must attach getRoot() itself before the profile
        // is shown.
        return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
    }

    public static ActivityUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserProfileBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for a view inflated from activity_user_profile; the cast
        // holds because that id maps to this class.
        return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
    }
}
