/*
 * Keeps one bookmark row in step with its ThoughtModel. setModel registers a listener on the
 * model, sets a dirty bit and requests a rebind; model change events come back through
 * onFieldChange and set the matching bit. executeBindings takes the bits and writes name, text and
 * date only when the model itself changed, but writes the reply count for any bit. A change to
 * totalcomments alone therefore touches one view.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

/**
 * Binds a bookmark row to a ThoughtModel; dirty bits are 0x1 model, 0x2 totalcomments, 0x4 full
 * rebind.
 */
public class ViewBookmarkListBindingImpl extends ViewBookmarkListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 belong to views that take no expression; slots 0 to 4 are the root and the
        // tagged views bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thoughtList, 5);
        sViewsWithIds.put(R.id.icon_container, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.icon_text, 8);
        sViewsWithIds.put(R.id.remove, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewBookmarkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, using tags for slots 0 to 4 and sViewsWithIds for slots 5
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBookmarkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the model listener; the casts pass slots 6, 8,
        // 7, 9, 1, 5, 3 and 2 in base constructor order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on views that take expressions are cleared once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.totalComment.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x4, which satisfies both the 0x5 and 0x7 masks, so every
        // bound view is written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable id this binding accepts; any other id returns false.
        if (com.galdator.lifehacks.BR.model == variableId) {
            setModel((com.galdator.lifehacks.model.ThoughtModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.ThoughtModel Model) {
        // Moves the slot 0 listener from the previous model to this one, so its property changes
        // arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside both masks in executeBindings, so a new model rewrites all four
            // bound text views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding see that the model variable changed.
        notifyPropertyChanged(com.galdator.lifehacks.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel; no other slot is in use.
                return onChangeModel((com.galdator.lifehacks.model.ThoughtModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.ThoughtModel Model, int fieldId) {
        // _all means the whole model changed and rebinds everything; totalcomments marks only the
        // comment count dirty.
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.totalcomments) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes raised during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.ThoughtModel model = mModel;
        java.lang.String modelText = null;
        java.lang.String modelDate = null;
        java.lang.String stringValueOfModelTotalcommentsReplies = null;
        java.lang.String modelTotalcomments = null;
        java.lang.String modelName = null;

        // Mask 0x7 reacts to any bit; for example, a totalcomments change sets 0x2 and rebuilds
        // the count text, and with a null model string concatenation yields "null replies".
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.totalcomments
                    modelTotalcomments = model.getTotalcomments();
                }


                // read (model.totalcomments) + (" replies")
                stringValueOfModelTotalcommentsReplies = (modelTotalcomments) + (" replies");
        }
        // Mask 0x5 excludes 0x2, so name, text and date are read only after a new model, a
        // whole-model change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Same mask as the read above, so these three views are written only when their values
        // were read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the reply text on every pass that has any flag set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalComment, stringValueOfModelTotalcommentsReplies);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.totalcomments
        flag 2 (0x4L): null
    flag mapping end*/
}
