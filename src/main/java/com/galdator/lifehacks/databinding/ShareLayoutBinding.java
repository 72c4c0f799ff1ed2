/*
 * Holds typed references to the card, the text view and the button of the share_layout layout. It
 * creates them either by inflating that layout or by binding a view already inflated from it.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.share_layout, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The concrete subclass the library picks
 * for that id fills the three fields once, in the constructor.
 */
package com.galdator.lifehacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

/**
 * Base binding for the share-as-image dialog: the card that is captured, its text and the share
 * button. This layout declares no bindable variables.
 */
public abstract class ShareLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only in the constructor, so each binding stays tied
     * to the views it was created with.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button share;
    @NonNull
    public final TextView textThought;

    protected ShareLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, Button share, TextView textThought) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass for this layout passes
        // zero because nothing observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.share = share;
        this.textThought = textThought;
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component, so this overload and the four-argument one
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShareLayoutBinding>inflate(inflater, R.layout.share_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root without adding it to any
        // ViewGroup.
        return DataBindingUtil.<ShareLayoutBinding>inflate(inflater, R.layout.share_layout, null, false, bindingComponent);
    }

    public static ShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of share_layout, since bind picks the binding
        // class from that layout id.
        return (ShareLayoutBinding)bind(bindingComponent, view, R.layout.share_layout);
    }
}
