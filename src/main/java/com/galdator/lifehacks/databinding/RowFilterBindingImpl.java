/*
 * Shows a CategoryModel as a selectable row: the text view receives its typename, and imgCheck
 * receives one of two drawables chosen by the model's selected flag. mapBindings fills four slots:
 * the root, the text and the check image by binding tag, and linMain by id. The constructor clears
 * the tags it used. setRowModel and whole-object changes from the observed model raise flag 0x1,
 * invalidateAll raises 0x2, and executeBindings reads the model once per pass and writes both
 * views when either flag is set.
 */
package com.galdator.lifehacks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.lifehacks.R;

/**
 * Binds the row's name to rowModel.typename and the check image to rowModel.selected.
 */
public class RowFilterBindingImpl extends RowFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain carries no binding expression, so it is found by id and placed at slot 3, after
        // the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.linMain, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The text view is reached only through its binding tag and is not exposed by
     * RowFilterBinding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, text 1, check image 2 and linMain 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the check image and slot 3 is linMain, passed in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // linMain is left alone because it was found by id rather than by a binding tag.
        this.imgCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the mask in executeBindings also covers the model
                // flag 0x1.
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
        // Only BR.rowModel is handled; any other id returns false.
        if (com.galdator.lifehacks.BR.rowModel == variableId) {
            setRowModel((com.galdator.lifehacks.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.galdator.lifehacks.model.CategoryModel RowModel) {
        // Detaches the listener from any earlier model and attaches it to this one at slot 0, so
        // its changes come back through onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that rowModel changed before the views are refreshed on
        // the next pass.
        notifyPropertyChanged(com.galdator.lifehacks.BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.galdator.lifehacks.model.CategoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.galdator.lifehacks.model.CategoryModel RowModel, int fieldId) {
        // A notification naming a single property returns false and leaves the flags untouched;
        // only BR._all schedules a refresh.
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
        com.galdator.lifehacks.model.CategoryModel rowModel = mRowModel;
        java.lang.String rowModelTypename = null;
        boolean rowModelSelected = false;
        android.graphics.drawable.Drawable rowModelSelectedImgCheckAndroidDrawableRowCheckedImgCheckAndroidDrawableRowUnchecked = null;

        // Either flag in 0x3 re-reads the model, so a plain invalidateAll refreshes the row as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, typename stays null and selected stays false, so the unchecked
                // drawable is chosen below.
                if (rowModel != null) {
                    // read rowModel.typename
                    rowModelTypename = rowModel.getTypename();
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }


                // read rowModel.selected ? @drawable/row_checked : @drawable/row_unchecked
                rowModelSelectedImgCheckAndroidDrawableRowCheckedImgCheckAndroidDrawableRowUnchecked = ((rowModelSelected) ? (getDrawableFromResource(imgCheck, R.drawable.row_checked)) : (getDrawableFromResource(imgCheck, R.drawable.row_unchecked)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either flag was set, even if only one of
            // the two values changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelSelectedImgCheckAndroidDrawableRowCheckedImgCheckAndroidDrawableRowUnchecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelTypename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
