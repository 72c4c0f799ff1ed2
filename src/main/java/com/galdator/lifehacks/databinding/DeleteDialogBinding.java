/*
 * Gives typed access to the five views of the delete_dialog layout: two text views, two buttons
 * and a divider. The layout declares no variables, so the class holds no model and has no setter.
 * The static inflate methods create the view tree from R.layout.delete_dialog, and the bind
 * methods wrap a tree already inflated from it. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okAction;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once in a final field. The subclass supplies the views from its mapped
   * array.
   */
  protected DeleteDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button cancelAction, View divider, TextView message, Button okAction,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.divider = divider;
    this.message = message;
    this.okAction = okAction;
    this.title = title;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout parameters; the tree is added to root only when attachToRoot
    // is true.
    return (DeleteDialogBinding)DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no layout parameters are applied and nothing is attached.
    return (DeleteDialogBinding)DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, null, false, bindingComponent);
  }

  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeleteDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Ties the binding to the delete_dialog layout id for a tree that was already inflated.
    return (DeleteDialogBinding)bind(bindingComponent, view, R.layout.delete_dialog);
  }
}
