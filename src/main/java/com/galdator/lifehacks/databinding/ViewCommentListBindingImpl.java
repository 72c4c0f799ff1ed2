/*
 * Binds a CommentModel's name, text, date and likes strings into four TextViews of a comment row.
 * A bitmask in mDirtyFlags decides when executeBindings must rewrite those views. The constructor
 * maps the inflated views into a 14-slot array and passes the typed views to the parent. It then
 * untags the bound views and schedules a first full rebind. setModel and change notices from the
 * registered model set bits under the instance lock; executeBindings takes and clears them under
 * the same lock, reads the model once and pushes the four values.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

public class ViewCommentListBindingImpl extends ViewCommentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5–13 of the bindings array; these views carry no expressions.
        // Slots 0–4 hold the root and the four TextViews written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showProfile, 5);
        sViewsWithIds.put(R.id.lay_profile, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
        sViewsWithIds.put(R.id.icon_text, 9);
        sViewsWithIds.put(R.id.tagText, 10);
        sViewsWithIds.put(R.id.reply, 11);
        sViewsWithIds.put(R.id.like, 12);
        sViewsWithIds.put(R.id.menu, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one past the highest slot (13); a new slot above 13 needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots: only slot 0, the model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange. The views follow the parent
        // constructor's parameter order, not slot order, so bindings[8] comes first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and the four views that executeBindings writes (slots
        // 0–4).
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.totalLike.setTag(null);
        // Links the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings passes the 0x3 mask and writes all four
        // texts, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2; since 0x2 lies inside the
                // 0x3 mask, every text is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A
        // non-CommentModel value fails the cast with ClassCastException.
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
        // Registers the new model in observable slot 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the model bit; with the 0x3 mask it triggers re-reading all four properties.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own model property see the new value before the rebind
        // runs.
        notifyPropertyChanged(com.galdator.lifehacks.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.lifehacks.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.CommentModel Model, int fieldId) {
        // _all means all properties changed; any other field id is ignored because no single
        // property is bound separately here.
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step keeps bits set by a change
            // during the view writes; they wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.CommentModel model = mModel;
        java.lang.String modelText = null;
        java.lang.String modelDate = null;
        java.lang.String modelLikes = null;
        java.lang.String modelName = null;

        // 0x3 covers the model bit (0x1) and the invalidate bit (0x2); both lead to the same four
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so each TextView is given null
                // text.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.likes
                    modelLikes = model.getLikes();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Uses the same 0x3 mask as the reads, so views are written only when their values were
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLike, modelLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
