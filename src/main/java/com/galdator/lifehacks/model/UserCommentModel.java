/*
 * Holds one page of a user's comments: a page counter, a user id and a list of CommentModel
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

public class UserCommentModel extends BaseObservable implements Parcelable {

    public UserCommentModel(String page_count,String userid) {
        this.page_count=page_count;
        this.userid=userid;
    }

    @SerializedName("page_count")
    public String page_count;
    @SerializedName("userid")
    public String userid;
    @SerializedName("data")
    public List<CommentModel> data=new ArrayList<>();


    /**
     * Reads the fields in the exact order writeToParcel writes them, two strings and then the
     * typed list; changing one side without the other misaligns every later read.
     */
    protected UserCommentModel(Parcel in) {
        page_count = in.readString();
        userid = in.readString();
        data = in.createTypedArrayList(CommentModel.CREATOR);
    }

    public UserCommentModel() {

    }

    public static final Creator<UserCommentModel> CREATOR = new Creator<UserCommentModel>() {
        @Override
        public UserCommentModel createFromParcel(Parcel in) {
            return new UserCommentModel(in);
        }

        @Override
        public UserCommentModel[] newArray(int size) {
            return new UserCommentModel[size];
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

    public List<CommentModel> getData() {
        return data;
    }

    public void setData(List<CommentModel> data) {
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
