/*
 * Holds one comment as parsed by Gson from the API fields named in each SerializedName, all stored
 * as strings. It can be passed through a Parcel: writeToParcel writes the eleven fields in
 * declaration order and the Parcel constructor reads them back in that order, reached through
 * CREATOR. getDate turns the timestamp into display text through GetDate.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.galdator.lifehacks.utills.GetDate;
import com.google.gson.annotations.SerializedName;

/**
 * A comment as returned by the API. parentcommentid and parentname are set when it is a reply.
 */
public class CommentModel extends BaseObservable implements Parcelable {

    @SerializedName("commentid")
    public String commentid;
    @SerializedName("tid")
    public String tid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("name")
    public String name;
    @SerializedName("photourl")
    public String photourl;
    @SerializedName("text")
    public String text;
    /**
     * Gson fills this from "parentcommentid"; no getter returns it, but it is still written to and
     * read from a Parcel.
     */
    @SerializedName("parentcommentid")
    public String parentcommentid;
    @SerializedName("parentname")
    public String parentname;
    /**
     * Counts and flags are kept as strings as sent by the API; setLikes and setIsUserLiked replace
     * them without raising change events.
     */
    @SerializedName("likes")
    public String likes;
    @SerializedName("isUserLiked")
    public String isUserLiked;
    @SerializedName("timestamp")
    public String timestamp;

    /**
     * Used by Gson, which then sets the public fields directly.
     */
    public CommentModel() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected CommentModel(Parcel in) {
        commentid = in.readString();
        tid = in.readString();
        userid = in.readString();
        name = in.readString();
        photourl = in.readString();
        text = in.readString();
        parentcommentid = in.readString();
        parentname = in.readString();
        likes = in.readString();
        isUserLiked = in.readString();
        timestamp = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild comments and arrays of them from a Parcel.
     */
    public static final Creator<CommentModel> CREATOR = new Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel in) {
            return new CommentModel(in);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };

    public String getCommentid() {
        return commentid;
    }

    public String getTid() {
        return tid;
    }

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getText() {
        return text;
    }

    public String getParentname() {
        return parentname;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(String isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDate() {
        // The text comes from GetDate.getTimeAgo(timestamp), passed to String.format with no
        // further arguments.
        return String.format(GetDate.getTimeAgo(timestamp));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven strings in field order; a new field has to go at the same position here and in
        // the Parcel constructor, or every later field reads the wrong value.
        dest.writeString(commentid);
        dest.writeString(tid);
        dest.writeString(userid);
        dest.writeString(name);
        dest.writeString(photourl);
        dest.writeString(text);
        dest.writeString(parentcommentid);
        dest.writeString(parentname);
        dest.writeString(likes);
        dest.writeString(isUserLiked);
        dest.writeString(timestamp);
    }
}
