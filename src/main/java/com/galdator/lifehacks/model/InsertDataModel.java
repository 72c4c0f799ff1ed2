/*
 * Request body for inserting a thought or a comment, posted by doInsertThought and
 * doInsertComment. Two public constructors fill different subsets of its eleven string fields, and
 * Gson sends them under their SerializedName keys; fields never set stay null. writeToParcel and
 * the Parcel constructor copy all eleven strings in the same fixed order, so an instance can be
 * passed through Intents.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class InsertDataModel extends BaseObservable implements Parcelable {

    /**
     * Sets email, typeid, text, photourl and token, leaving tid and parentcommentid null. token is
     * last here but second in the other constructor, and because every argument is a String,
     * swapped arguments still compile.
     */
    public InsertDataModel(String email, String typeid, String text, String photourl, String token) {
        this.email = email;
        this.typeid = typeid;
        this.text = text;
        this.photourl = photourl;
        this.token = token;
    }

    /**
     * Sets tid and parentcommentid plus email, token, text and photourl, leaving typeid null. With
     * six Strings in a row, callers must match the order email, token, tid, text, parentcommentid,
     * photourl exactly.
     */
    public InsertDataModel(String email, String token, String tid, String text, String parentcommentid, String photourl) {
        this.email = email;
        this.token = token;
        this.tid = tid;
        this.text = text;
        this.parentcommentid = parentcommentid;
        this.photourl = photourl;
    }

    /**
     * Reads the eleven strings in writeToParcel's order, from email through isLike; a new field
     * must be inserted at the same position on both sides.
     */
    protected InsertDataModel(Parcel in) {
        email = in.readString();
        token = in.readString();
        tid = in.readString();
        text = in.readString();
        parentcommentid = in.readString();
        photourl = in.readString();
        typename = in.readString();
        typeid = in.readString();
        id = in.readString();
        type = in.readString();
        isLike = in.readString();
    }

    public static final Creator<InsertDataModel> CREATOR = new Creator<InsertDataModel>() {
        @Override
        public InsertDataModel createFromParcel(Parcel in) {
            return new InsertDataModel(in);
        }

        @Override
        public InsertDataModel[] newArray(int size) {
            return new InsertDataModel[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getParentcommentid() {
        return parentcommentid;
    }

    public void setParentcommentid(String parentcommentid) {
        this.parentcommentid = parentcommentid;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    /**
     * The public fields are declared after the methods; Gson reads and writes them directly, so
     * JSON does not go through the getters and setters.
     */
    @SerializedName("email")
    public String email;
    @SerializedName("token")
    public String token;
    @SerializedName("tid")
    public String tid;
    @SerializedName("text")
    public String text;
    @SerializedName("parentcommentid")
    public String parentcommentid;
    @SerializedName("photourl")
    public String photourl;
    @SerializedName("typename")
    public String typename;
    @SerializedName("typeid")
    public String typeid;
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("isLike")
    public String isLike;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * typename, id, type and isLike are parcelled even though neither public constructor sets
     * them, so they stay null unless assigned through setters or fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(token);
        dest.writeString(tid);
        dest.writeString(text);
        dest.writeString(parentcommentid);
        dest.writeString(photourl);
        dest.writeString(typename);
        dest.writeString(typeid);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(isLike);
    }
}
