/*
 * Fills the comment header from a ThoughtModel: name, text, date, like count and a "Comments N"
 * line. Three dirty bits drive the work: 0x1 for a new model or a whole-model notice, 0x2 for a
 * notice naming only totalcomments, and 0x4 for invalidateAll. setModel and onChangeModel set bits
 * and lead to a rebind. executeBindings snapshots and clears the bits under the lock, then writes
 * only the views whose bits are set, so a totalcomments notice rewrites just the count. The twelve
 * views found by id are exposed to callers but receive no values here.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.galdator.lifehacks.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentTopLayoutBindingImpl extends CommentTopLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value go to slots 6 to 17. These come after the root
        // at slot 0 and the five bound text views at slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thoughtList, 6);
        sViewsWithIds.put(R.id.showProfile, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
        sViewsWithIds.put(R.id.profile, 9);
        sViewsWithIds.put(R.id.icon_text, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.lay_total_comment, 13);
        sViewsWithIds.put(R.id.order_comment, 14);
        sViewsWithIds.put(R.id.like, 15);
        sViewsWithIds.put(R.id.spamThought, 16);
        sViewsWithIds.put(R.id.bookmarkThought, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one root, five bound views and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CommentTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's field order, not slot order. For example,
        // slot 17 becomes bookmarkThought, slot 1 becomes name and slot 5 becomes totalLike.
        super(bindingComponent, root, 1, (ImageView) bindings[17], (ImageView) bindings[12],
                (RelativeLayout) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[13],
                (ImageView) bindings[15], (TextView) bindings[1], (LinearLayout) bindings[14],
                (CircleImageView) bindings[9], (ImageView) bindings[11], (LinearLayout) bindings[7],
                (ImageView) bindings[16], (TextView) bindings[3], (CardView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and on the five text views at slots 1 to 5; the
        // id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        this.totalComment.setTag(null);
        this.totalLike.setTag(null);
        // Links this binding to the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x5 tests in executeBindings, so every
                // bound view is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than model, so the caller knows the variable does not
        // belong to this layout.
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
        // Switches change observation to the new model; its notices then arrive at onFieldChange
        // as local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to listeners on this binding before the rebind is queued.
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
        // A whole-model notice sets 0x1, which reaches every view. A totalcomments notice sets
        // only 0x2. Any other single-property notice returns false and causes no rebind.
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
            // The snapshot is taken under the lock, so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.ThoughtModel model = mModel;
        java.lang.String modelTextJavaLangString = null;
        java.lang.String stringValueOfModelTotalcomments = null;
        java.lang.String modelDate = null;
        java.lang.String stringValueOfModelTotalcommentsJavaLangStringComments = null;
        java.lang.String modelLikes = null;
        java.lang.String modelName = null;

        // Any of the three bits means the comment line is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {



                // If the model or its count is null, Java concatenation yields "Comments null"; a
                // count of "12" yields "Comments 12".
                if (model != null) {
                    // read model.totalcomments
                    stringValueOfModelTotalcomments = model.getTotalcomments();
                }


                // read ("Comments ") + (model.totalcomments)
                stringValueOfModelTotalcommentsJavaLangStringComments = ("Comments ") + (stringValueOfModelTotalcomments);
                // Excludes 0x2. With flags 0x2, 0x2 & 0x5 is 0, so a count-only notice skips
                // reading name, text, date and likes.
                if ((dirtyFlags & 0x5L) != 0) {



                        if (model != null) {
                            // read model.text
                            modelTextJavaLangString = model.getText();
                            // read model.date
                            modelDate = model.getDate();
                            // read model.getLikes()
                            modelLikes = model.getLikes();
                            // read model.getName()
                            modelName = model.getName();
                        }
                }
        }
        // Uses the same 0x5 mask as the reads above, so these views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTextJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLike, modelLikes);
        }
        // Uses the 0x7 mask, matching the outer block where the comment line was built.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalComment, stringValueOfModelTotalcommentsJavaLangStringComments);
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
