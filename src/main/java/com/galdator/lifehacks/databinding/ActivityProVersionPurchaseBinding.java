/*
 * Declares the buy button and status text of the pro version purchase layout, with static
 * factories that inflate it or attach to an existing view through DataBindingUtil. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The two-argument
 * inflate forms use no parent and do not attach. The subclass constructor supplies the views it
 * finds.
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

/**
 * Holds the buy button and the status line of the pro version screen. This layout declares no
 * bindable variables.
 */
public abstract class ActivityProVersionPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView txtStatus;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0 because nothing here
   * is observed.
   */
  protected ActivityProVersionPurchaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBuy, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the class from the layout id; with attachToRoot true the root is added
    // to the given parent.
    return (ActivityProVersionPurchaseBinding)DataBindingUtil.<ActivityProVersionPurchaseBinding>inflate(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the caller must add getRoot() to a hierarchy itself.
    return (ActivityProVersionPurchaseBinding)DataBindingUtil.<ActivityProVersionPurchaseBinding>inflate(inflater, R.layout.activity_pro_version_purchase, null, false, bindingComponent);
  }

  public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or makes the binding for a view inflated from activity_pro_version_purchase; the cast
    // holds because the layout id maps to this class.
    return (ActivityProVersionPurchaseBinding)bind(bindingComponent, view, R.layout.activity_pro_version_purchase);
  }
}
