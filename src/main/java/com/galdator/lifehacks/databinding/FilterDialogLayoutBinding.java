/*
 * Gives typed access to the filter dialog's two text buttons and its RecyclerView, and holds the
 * CategoryModel declared for the layout. The subclass's constructor call stores each view once in
 * a final field, and setModel is left to that subclass. The static inflate methods create a tree
 * from R.layout.filter_dialog_layout, and bind wraps a tree already inflated from it. The
 * overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CategoryModel;

public abstract class FilterDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final TextView btnClearFilter;

  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  protected CategoryModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 1.
   */
  protected FilterDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnApplyFilter, TextView btnClearFilter,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.recyclerList = recyclerList;
  }

  @Nullable
  public CategoryModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable CategoryModel Model);

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout parameters; LayoutInflater adds the tree to root only when
    // attachToRoot is true.
    return (FilterDialogLayoutBinding)DataBindingUtil.<FilterDialogLayoutBinding>inflate(inflater, R.layout.filter_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, no layout parameters are applied and nothing is attached.
    return (FilterDialogLayoutBinding)DataBindingUtil.<FilterDialogLayoutBinding>inflate(inflater, R.layout.filter_dialog_layout, null, false, bindingComponent);
  }

  public static FilterDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilterDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Ties the binding to the filter_dialog_layout id for an already inflated tree.
    return (FilterDialogLayoutBinding)bind(bindingComponent, view, R.layout.filter_dialog_layout);
  }
}
