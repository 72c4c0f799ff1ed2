/*
 * Binds one CommentModel to a comment row layout. The constructor collects the row's views into an
 * indexed array and passes the card, the delete container and two text views to the base class,
 * then forces a first bind. setModel (also reached through setVariable) registers the model for
 * change notices and sets dirty flag 0, and onFieldChange sets it again when the model reports a
 * whole-object change. executeBindings takes and clears the flags under the lock, then writes the
 * model's text and date into the two text views, or null into both when no model is set.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.R;

public class ViewUserCommentListBindingImpl extends ViewUserCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound values, mapped to their slots 3 and 4 in the array filled
     * by mapBindings. Slots 1 and 2 hold the text and time views, which get values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentList, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewUserCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array: root at 0, the two text views at 1 and 2, and the
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, matching the single slot 0 used by
        // updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on these views were used to locate them while mapping and are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // This runs before any model is set, so the first executeBindings writes null into both
        // text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. It replaces any pending bits rather than joining them, and the
                // 0x3 mask in executeBindings still covers it, so a full invalidate rereads the
                // model.
                mDirtyFlags = 0x2L;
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
        if (com.galdator.lifehacks.BR.model == variableId) {
            setModel((com.galdator.lifehacks.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.CommentModel Model) {
        // Slot 0 ties this model's change notices to case 0 in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdator.lifehacks.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.lifehacks.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.CommentModel Model, int fieldId) {
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        java.lang.String modelText = null;
        com.galdator.lifehacks.model.CommentModel Model = mModel;

        // 0x3 covers flag 0 (model set or changed) and flag 1 (invalidateAll). For example, after
        // only setModel the flags are 0x1, 0x1 & 0x3 is nonzero, and both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.date
                    modelDate = Model.getDate();
                    // read model.text
                    modelText = Model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
