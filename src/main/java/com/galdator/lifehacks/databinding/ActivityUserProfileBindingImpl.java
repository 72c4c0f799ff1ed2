/*
 * Keeps the profile screen's name, phone, address and yourself text views in step with a UserModel
 * through a bit mask of pending changes. setModel and onChangeModel set bits under the object's
 * lock and ask for a rebind. executeBindings later takes and clears the whole mask at once. If any
 * bit is set, it reads all four getters, then writes only the text views whose own bit, the model
 * bit or the full-rebind bit is set. The constructor fills sixteen view slots, clears the tags of
 * the bound views and ends with invalidateAll, so the first pass fills every view.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

/**
 * Binds the profile screen to a UserModel; dirty bits are 0x1 model, 0x2 name, 0x4 phone,
 * 0x8 address, 0x10 yourself, 0x20 full rebind.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot index that mapBindings fills for that view, and each
        // index must match the cast in the private constructor; for example, R.id.btnPosts goes to
        // slot 12, which is passed on as a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.icon_text, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.editName, 8);
        sViewsWithIds.put(R.id.editPhone, 9);
        sViewsWithIds.put(R.id.editAddress, 10);
        sViewsWithIds.put(R.id.editYourself, 11);
        sViewsWithIds.put(R.id.btnPosts, 12);
        sViewsWithIds.put(R.id.btnComments, 13);
        sViewsWithIds.put(R.id.btnBookmarks, 14);
        sViewsWithIds.put(R.id.btnSignOut, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 4 are tagged bound views and 5 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setModel fills
        // through updateRegistration(0, Model). The casts follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields. setRootTag then ties the root view to this binding.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.yourself.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes all four texts even while
        // mModel is null, in which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is part of every text's mask (0x23, 0x25,
                // 0x29, 0x31), so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings zeroes the mask.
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
        // non-UserModel value for model fails at the cast with ClassCastException.
        if (com.galdator.lifehacks.BR.model == variableId) {
            setModel((com.galdator.lifehacks.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galdator.lifehacks.model.UserModel Model) {
        // Moves observation of slot 0 to the new model, so its property changes arrive at
        // onFieldChange with localFieldId 0. Passing null only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so setting a new model, or null, rewrites all four
            // texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdator.lifehacks.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.lifehacks.model.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galdator.lifehacks.model.UserModel Model, int fieldId) {
        // _all means the whole model changed; name, phone, address and yourself mark only their
        // own text dirty.
        if (fieldId == com.galdator.lifehacks.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galdator.lifehacks.BR.yourself) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the same lock means bits set by another thread
            // during this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.lifehacks.model.UserModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelAddress = null;
        java.lang.String modelYourself = null;

        // 0x3f covers every bit, so any pending change reads all four getters. With a null model
        // all four strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.yourself
                    modelYourself = model.getYourself();
                }
        }
        // Example: a phone change alone leaves the mask at 0x4. Since 0x4 & 0x23 is 0, name is
        // skipped, while 0x4 & 0x25 is 0x4, so only phone is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelPhone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourself, modelYourself);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.phone
        flag 3 (0x8L): model.address
        flag 4 (0x10L): model.yourself
        flag 5 (0x20L): null
    flag mapping end*/
}
