/*
 * Exposes the two choice views of share_dialog, shareCard and shareText, along with static
 * factories for this binding. The inflate overloads end in DataBindingUtil.inflate on
 * R.layout.share_dialog, and the shorter ones supply DataBindingUtil's default component, a null
 * parent and attachToRoot false. The bind overloads build the binding over a view that is already
 * inflated. Because no variables are declared, callers only read the two fields, for example to
 * attach click listeners.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

/**
 * Base binding for the share choice dialog: share as text or as an image card. This layout
 * declares no bindable variables.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView shareCard;
    @NonNull
    public final TextView shareText;

    /**
     * The parameter order is shareCard then shareText, and ShareDialogBindingImpl picks its array
     * slots to match it.
     */
    protected ShareDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView shareCard, TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCard = shareCard;
        this.shareText = shareText;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params; with attachToRoot true the dialog views are also
        // added to it.
        return DataBindingUtil.<ShareDialogBinding>inflate(inflater, R.layout.share_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller decides where it goes, such as the
        // content of a dialog.
        return DataBindingUtil.<ShareDialogBinding>inflate(inflater, R.layout.share_dialog, null, false, bindingComponent);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareDialogBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over an existing share_dialog view; the cast narrows the
        // ViewDataBinding result to this type.
        return (ShareDialogBinding)bind(bindingComponent, view, R.layout.share_dialog);
    }
}
