/*
 * Gives typed, public access to the views of the comment_top_layout layout and holds the
 * ThoughtModel it shows. The concrete subclass passes each view to the constructor, which stores
 * it once in a final field, so these references never change afterwards; that subclass also
 * implements setModel. The static inflate methods build a new view tree from
 * R.layout.comment_top_layout through DataBindingUtil. The bind methods attach a binding to a tree
 * already inflated from that layout. Every overload without a DataBindingComponent passes
 * DataBindingUtil's default component.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.ThoughtModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkThought;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout layTotalComment;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderComment;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout showProfile;

  @NonNull
  public final ImageView spamThought;

  @NonNull
  public final TextView text;

  @NonNull
  public final CardView thoughtList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalComment;

  @NonNull
  public final TextView totalLike;

  @Bindable
  protected ThoughtModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * subclass passes 1, for the model.
   */
  protected CommentTopLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkThought, ImageView delete, RelativeLayout iconContainer, TextView iconText,
      LinearLayout layTotalComment, ImageView like, TextView name, LinearLayout orderComment,
      CircleImageView profile, ImageView share, LinearLayout showProfile, ImageView spamThought,
      TextView text, CardView thoughtList, TextView time, TextView totalComment, TextView totalLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkThought = bookmarkThought;
    this.delete = delete;
    this.iconContainer = iconContainer;
    this.iconText = iconText;
    this.layTotalComment = layTotalComment;
    this.like = like;
    this.name = name;
    this.orderComment = orderComment;
    this.profile = profile;
    this.share = share;
    this.showProfile = showProfile;
    this.spamThought = spamThought;
    this.text = text;
    this.thoughtList = thoughtList;
    this.time = time;
    this.totalComment = totalComment;
    this.totalLike = totalLike;
  }

  @Nullable
  public ThoughtModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the model, observe it for change notices and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable ThoughtModel Model);

  @NonNull
  public static CommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout parameters for the new tree, which LayoutInflater adds to
    // root only when attachToRoot is true.
    return (CommentTopLayoutBinding)DataBindingUtil.<CommentTopLayoutBinding>inflate(inflater, R.layout.comment_top_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the tree is neither attached nor given parent layout parameters.
    return (CommentTopLayoutBinding)DataBindingUtil.<CommentTopLayoutBinding>inflate(inflater, R.layout.comment_top_layout, null, false, bindingComponent);
  }

  public static CommentTopLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding's static bind, tied to the comment_top_layout id, for a tree
    // that was already inflated.
    return (CommentTopLayoutBinding)bind(bindingComponent, view, R.layout.comment_top_layout);
  }
}
