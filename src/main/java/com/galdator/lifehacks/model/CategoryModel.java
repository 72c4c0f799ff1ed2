/*
 * Describes one category for parsing from JSON and for display. Gson fills typeid and typename by
 * their serialized names, while icon and bgImage come only from the four-argument constructor.
 * btnType is the one observable property: setBtnType raises a change event for BR.btnType, so
 * views bound to getBtnType refresh.
 */
package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.lifehacks.BR;
import com.galdator.lifehacks.utills.Constants;
import com.google.gson.annotations.SerializedName;

/**
 * One life-hack category: id, name, icon and background drawable ids. selected and btnType are UI
 * state of the filter list and dialog.
 */
public class CategoryModel extends BaseObservable {

    /**
     * Gson fills this field by the name "typeid"; the setters below change it without raising a
     * change event.
     */
    @SerializedName("typeid")
    public String typeid;
    @SerializedName("typename")
    public String typename;

    private int icon;
    private int bgImage;
    private boolean selected;

    /**
     * Starts at Constants.TYPE_ALL until setBtnType is called.
     */
    private int btnType = Constants.TYPE_ALL;

    /**
     * Gson uses this no-argument constructor; icon and bgImage then stay 0 and selected false.
     */
    public CategoryModel() {
    }

    public CategoryModel(String typeid, String typename, int icon, int bgImage) {
        this.typeid = typeid;
        this.typename = typename;
        this.icon = icon;
        this.bgImage = bgImage;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getIcon() {
        return icon;
    }

    public int getBgImage() {
        return bgImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Unlike setBtnType, this raises no change event, so views bound to selected only update
        // when they are rebound.
        this.selected = selected;
    }

    @Bindable
    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
        // Notifying BR.btnType makes bindings that read getBtnType mark that property dirty and
        // rebind.
        notifyPropertyChanged(BR.btnType);
    }
}
