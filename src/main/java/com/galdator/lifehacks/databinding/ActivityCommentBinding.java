/*
 * Exposes the six views of the comment screen as final fields: two progress bars, a recycler view,
 * a text field, a reply text view and a send button. Static factories inflate or bind the
 * activity_comment layout; each one without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its fuller overload. Inflation runs through
 * DataBindingUtil.inflate and binding through ViewDataBinding.bind, both keyed by
 * R.layout.activity_comment, and results are cast to this type.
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
 * Holds the six views of the comment screen. This layout declares no bindable variables.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final Button send;

  /**
   * Each field is assigned once from views the subclass has already located; _localFieldCount is
   * how many fields the base class observes.
   */
  protected ActivityCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bottomProgress, RecyclerView commentRecycler,
      EditText edtComment, ProgressBar mainProgress, TextView replyText, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgress = bottomProgress;
    this.commentRecycler = commentRecycler;
    this.edtComment = edtComment;
    this.mainProgress = mainProgress;
    this.replyText = replyText;
    this.send = send;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated tree is added to root.
    return (ActivityCommentBinding)DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and takes no layout
    // parameters from a parent.
    return (ActivityCommentBinding)DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, null, false, bindingComponent);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an activity_comment layout, since that id
    // selects which binding is built.
    return (ActivityCommentBinding)bind(bindingComponent, view, R.layout.activity_comment);
  }
}
