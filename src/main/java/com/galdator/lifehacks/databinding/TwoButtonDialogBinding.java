/*
 * Holds typed references to the header text, the editable text field and the cancel and OK buttons
 * of the two_button_dialog layout. Instances come from inflating that layout or from binding a
 * view already inflated from it. All inflate overloads end in DataBindingUtil.inflate with
 * R.layout.two_button_dialog, and both bind overloads end in ViewDataBinding.bind with that id.
 * The subclass chosen for the layout fills the four final fields once, in the constructor.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

/**
 * Base binding for the text input dialog with cancel and OK buttons. This layout declares no
 * bindable variables.
 */
public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so callers read the same views for
     * the life of the binding.
     */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText txtDec;

    protected TwoButtonDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnOk, TextView headerText, EditText txtDec) {
        // _localFieldCount is passed through to ViewDataBinding; this layout's subclass passes
        // zero, as it observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.headerText = headerText;
        this.txtDec = txtDec;
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and delegates, so every inflate path reaches DataBindingUtil with
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TwoButtonDialogBinding>inflate(inflater, R.layout.two_button_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller gets a detached root.
        return DataBindingUtil.<TwoButtonDialogBinding>inflate(inflater, R.layout.two_button_dialog, null, false, bindingComponent);
    }

    public static TwoButtonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TwoButtonDialogBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds if view is the root of two_button_dialog; bind uses that layout id
        // to find the binding class.
        return (TwoButtonDialogBinding)bind(bindingComponent, view, R.layout.two_button_dialog);
    }
}
