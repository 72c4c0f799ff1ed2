/*
 * Carries a comment-list query and its result: tid, email and page_count go out as JSON, and the
 * returned comments fill data. It can be passed between Android components as a Parcelable,
 * written and read field by field in one fixed order.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllCommentsModel extends BaseObservable implements Parcelable {

    @SerializedName("email")
    public String email;
    @SerializedName("tid")
    public String tid;
    @SerializedName("page_count")
    public String page_count;
    @SerializedName("data")
    public List<CommentModel> data = new ArrayList<>();

    protected AllCommentsModel(Parcel in) {
        email = in.readString();
        tid = in.readString();
        page_count = in.readString();
        // Reads back in the order writeToParcel writes: email, tid, page_count, then the typed
        // CommentModel list; changing either side alone misreads every later field.
        data = in.createTypedArrayList(CommentModel.CREATOR);
    }

    /**
     * The argument order is tid, email, page_count, unlike the field and parcel order, so callers
     * must pass tid first.
     */
    public AllCommentsModel(String tid, String email, String page_count) {
        this.tid = tid;
        this.email = email;
        this.page_count = page_count;
    }

    public List<CommentModel> getData() {
        return data;
    }

    public void setData(List<CommentModel> data) {
        this.data = data;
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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(tid);
        dest.writeString(page_count);
        dest.writeTypedList(data);
    }

    public static final Creator<AllCommentsModel> CREATOR = new Creator<AllCommentsModel>() {
        @Override
        public AllCommentsModel createFromParcel(Parcel in) {
            return new AllCommentsModel(in);
        }

        @Override
        public AllCommentsModel[] newArray(int size) {
            return new AllCommentsModel[size];
        }
    };
}
