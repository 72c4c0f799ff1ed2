/*
 * Holds a thought-list query (search text, email, page count and an optional types filter)
 * together with the ThoughtModel items returned in data. Gson maps each field to the JSON key in
 * its SerializedName. The Parcelable methods copy all five fields, so the object can cross
 * activities or be saved in a Bundle.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllThoughtsModel extends BaseObservable implements Parcelable {
    @SerializedName("search_text")
    public String search_text;
    @SerializedName("email")
    public String email;
    @SerializedName("page_count")
    public String page_count;

    @SerializedName("types")
    public String types;

    @SerializedName("data")
    public List<ThoughtModel> data = new ArrayList<>();

    protected AllThoughtsModel(Parcel in) {
        search_text = in.readString();
        email = in.readString();
        page_count = in.readString();
        types = in.readString();
        // createTypedArrayList replaces the empty initial list with the parcelled ThoughtModel
        // items, following the order of writeToParcel.
        data = in.createTypedArrayList(ThoughtModel.CREATOR);
    }


    /**
     * Leaves types null; the four-argument form below is the one that sets it, or setTypes can be
     * called afterwards.
     */
    public AllThoughtsModel(String search_text, String email, String page_count) {
        this.search_text = search_text;
        this.email = email;
        this.page_count = page_count;
    }

    public AllThoughtsModel(String search_text, String email, String page_count, String types) {
        this.search_text = search_text;
        this.email = email;
        this.page_count = page_count;
        this.types = types;
    }

    public List<ThoughtModel> getData() {
        return data;
    }

    public void setData(List<ThoughtModel> data) {
        this.data = data;
    }

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(search_text);
        dest.writeString(email);
        dest.writeString(page_count);
        dest.writeString(types);
        // The strings come first and the list last; the parcel constructor must read in exactly
        // this order.
        dest.writeTypedList(data);
    }

    public static final Creator<AllThoughtsModel> CREATOR = new Creator<AllThoughtsModel>() {
        @Override
        public AllThoughtsModel createFromParcel(Parcel in) {
            return new AllThoughtsModel(in);
        }

        @Override
        public AllThoughtsModel[] newArray(int size) {
            return new AllThoughtsModel[size];
        }
    };


}
