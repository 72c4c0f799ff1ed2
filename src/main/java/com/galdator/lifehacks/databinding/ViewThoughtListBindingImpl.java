/*
 * Binds a ThoughtModel into a thought row. typename goes to category, plus name and text, and the
 * comment count is written with a " Comments" suffix. Three dirty bits are used: 0x1 for a new or
 * fully changed model, 0x2 for a totalcomments change, and 0x4 for invalidateAll. executeBindings
 * masks category, name and text with 0x5 and the count with 0x7, so a count-only change rewrites
 * just totalComment. The flag word is read and written only while holding the instance lock.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

public class ViewThoughtListBindingImpl extends ViewThoughtListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–9 are views with ids but no expressions; slots 0–4 are the root and the four
        // TextViews set in executeBindings.
        sViewsWithIds.put(R.id.thoughtList, 5);
        sViewsWithIds.put(R.id.lay_profile, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
        sViewsWithIds.put(R.id.icon_text, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewThoughtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewThoughtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (the model); bindings[4], the category view, comes first to match
        // the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the four expression-bound views (slots 0–4) are untagged.
        this.category.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.totalComment.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, which writes every bound view even when no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; 0x4 falls inside both masks, so nothing is
                // skipped.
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
        // Registers the model in slot 0 so its totalcomments and _all notices reach onChangeModel.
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
                return onChangeModel((com.galdator.lifehacks.model.ThoughtModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.ThoughtModel Model, int fieldId) {
        // _all rebinds everything; totalcomments marks only the comment count, other fields are
        // ignored.
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.totalcomments) {
            synchronized(this) {
                    // Example: a totalcomments notice leaves dirty = 0x2, which matches 0x7 but
                    // not 0x5, so only totalComment is rewritten.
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
            // Take and clear the pending bits in one locked step; later changes stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.ThoughtModel model = mModel;
        java.lang.String modelTypename = null;
        java.lang.String stringValueOfModelTotalcommentsComments = null;
        java.lang.String modelTotalcomments = null;
        java.lang.String modelText = null;
        java.lang.String modelName = null;

        // 0x7 covers all three bits, so the count string is rebuilt on every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model or null count makes the concatenation below produce "null
                // Comments".
                if (model != null) {
                    // read model.totalcomments
                    modelTotalcomments = model.getTotalcomments();
                }


                // read (model.totalcomments) + (" Comments")
                stringValueOfModelTotalcommentsComments = (modelTotalcomments) + (" Comments");
        }
        // 0x5 is the model and invalidate bits; the count bit alone skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.typename
                    modelTypename = model.getTypename();
                    // read model.text
                    modelText = model.getText();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // category shows the model's typename; with a null model these three views get null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, modelTypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalComment, stringValueOfModelTotalcommentsComments);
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
