/*
 * Holds one page of a user's thoughts: a page counter, a user id and a list of ThoughtModel
 * entries, bound by Gson to the JSON keys "page_count", "userid" and "data". It is Parcelable so
 * it can be passed between Android components, and writeToParcel and the Parcel constructor must
 * handle the same three fields in the same order.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserThoghtModel extends BaseObservable implements Parcelable {

    public UserThoghtModel(String page_count,String userid) {
        this.page_count=page_count;
        this.userid=userid;
    }

    @SerializedName("page_count")
    public String page_count;
    @SerializedName("userid")
    public String userid;
    @SerializedName("data")
    public List<ThoughtModel> data=new ArrayList<>();


    /**
     * Reads the fields in the exact order writeToParcel writes them, two strings and then the
     * typed list; changing one side without the other misaligns every later read.
     */
    protected UserThoghtModel(Parcel in) {
        page_count = in.readString();
        userid = in.readString();
        data = in.createTypedArrayList(ThoughtModel.CREATOR);
    }

    public UserThoghtModel() {

    }

    public static final Creator<UserThoghtModel> CREATOR = new Creator<UserThoghtModel>() {
        @Override
        public UserThoghtModel createFromParcel(Parcel in) {
            return new UserThoghtModel(in);
        }

        @Override
        public UserThoghtModel[] newArray(int size) {
            return new UserThoghtModel[size];
        }
    };

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<ThoughtModel> getData() {
        return data;
    }

    public void setData(List<ThoughtModel> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(page_count);
        dest.writeString(userid);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
