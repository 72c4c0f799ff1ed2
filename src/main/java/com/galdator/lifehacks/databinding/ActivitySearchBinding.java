/*
 * Declares typed handles for the search screen: a text field, a search button, a result recycler,
 * a no-result text and two progress bars. Static factories inflate activity_search or attach to an
 * existing view through DataBindingUtil. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate forms use no parent and do not
 * attach. The subclass constructor passes in the views it has found.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;

/**
 * Holds the views of the search screen. This layout declares no bindable variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView txtNoResult;

  /**
   * The views arrive in alphabetical order of their ids, not in slot order, so the subclass must
   * cast each slot into the matching parameter position.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bottomProgress, Button btnSearch, EditText edtSearch,
      ProgressBar mainProgress, RecyclerView searchRecycler, TextView txtNoResult) {
    // _localFieldCount sets how many observable slots are reserved; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.mainProgress = mainProgress;
    this.searchRecycler = searchRecycler;
    this.txtNoResult = txtNoResult;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds; attachToRoot true adds the
    // root to the given parent.
    return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the caller must add getRoot() to a hierarchy itself.
    return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or makes the binding for a view inflated from activity_search; the cast holds because
    // that layout id maps to this class.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
