/*
 * Represents one thought as returned by the server, with Gson filling the public fields from their
 * SerializedName keys; it also serves as the request body for getThoughtById. As a data-binding
 * observable, it exposes btnType and totalcomments through getters whose setters call
 * notifyChange, while the other setters change values without notifying bound views. It travels
 * between components as a Parcelable, as fifteen strings followed by btnType in one shared order.
 * Equality rests only on tid, and getDate turns timestamp into relative text through GetDate.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.lifehacks.utills.Constants;
import com.galdator.lifehacks.utills.GetDate;
import com.google.gson.annotations.SerializedName;

public class ThoughtModel extends BaseObservable implements Parcelable {


    /**
     * Has no SerializedName, unlike the server fields. It starts at Constants.TYPE_ALL and is
     * parcelled as the last value.
     */
    private int btnType = Constants.TYPE_ALL;

    public ThoughtModel() {
    }

    /**
     * Fills only tid and leaves every other field null, which is enough for a lookup body such as
     * getThoughtById.
     */
    public ThoughtModel(String tid) {
        this.tid = tid;
    }

    @SerializedName("tid")
    public String tid;
    @SerializedName("type")
    public String type;
    @SerializedName("text")
    public String text;
    @SerializedName("userid")
    public String userid;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("photourl")
    public String photourl;
    @SerializedName("is_abuse")
    public String is_abuse;
    @SerializedName("name")
    public String name;
    @SerializedName("totalcomments")
    public String totalcomments;
    @SerializedName("likes")
    public String likes;
    @SerializedName("isUserLiked")
    public String isUserLiked;
    @SerializedName("isUsermarked")
    public String isUsermarked;
    @SerializedName("userphotourl")
    public String userphotourl;
    @SerializedName("commenttimestamp")
    public String commenttimestamp;
    @SerializedName("typename")
    public String typename;


    @Bindable
    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
        // notifyChange signals every bound property of this object, not just btnType, so views
        // bound to any getter re-read it.
        notifyChange();
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPhotourl() {
        return photourl;
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    public String getIs_abuse() {
        return is_abuse;
    }

    public void setIs_abuse(String is_abuse) {
        this.is_abuse = is_abuse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getTotalcomments() {
        // null yields "0", while any other value, including an empty string, is returned
        // unchanged.
        return totalcomments == null ? "0" : totalcomments;
    }

    public void setTotalcomments(String totalcomments) {
        this.totalcomments = totalcomments;
        // Notifies so a bound comment count refreshes after an update; setLikes and the other
        // plain setters do not, so views showing those values need a rebind or another notify.
        notifyChange();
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

    public String getIsUsermarked() {
        return isUsermarked;
    }

    public void setIsUsermarked(String isUsermarked) {
        this.isUsermarked = isUsermarked;
    }

    public String getUserphotourl() {
        return userphotourl;
    }

    public void setUserphotourl(String userphotourl) {
        this.userphotourl = userphotourl;
    }

    public String getCommenttimestamp() {
        return commenttimestamp;
    }

    public void setCommenttimestamp(String commenttimestamp) {
        this.commenttimestamp = commenttimestamp;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    @Override
    public boolean equals(Object o) {
        // Any ThoughtModel or subclass instance counts as equal when its tid string matches this
        // one's; all other fields are ignored, so two copies with different likes still compare
        // equal.
        if (o != null && ThoughtModel.class.isAssignableFrom(o.getClass())) {
            return this.tid.equals(((ThoughtModel) o).tid);
        } else {
            return false;
        }
    }

    public String getDate() {
        // GetDate.getTimeAgo converts the timestamp string, and its result goes through
        // String.format with no further arguments.
        return String.format(GetDate.getTimeAgo(timestamp));
    }

    public ThoughtModel(Parcel in) {
        tid = in.readString();
        type = in.readString();
        text = in.readString();
        userid = in.readString();
        timestamp = in.readString();
        photourl = in.readString();
        is_abuse = in.readString();
        name = in.readString();
        totalcomments = in.readString();
        likes = in.readString();
        isUserLiked = in.readString();
        isUsermarked = in.readString();
        userphotourl = in.readString();
        commenttimestamp = in.readString();
        typename = in.readString();
        // btnType is read last as an int to mirror the writeInt at the end of writeToParcel;
        // reading it earlier would shift every string after it.
        btnType = in.readInt();
    }

    public static final Creator<ThoughtModel> CREATOR = new Creator<ThoughtModel>() {
        @Override
        public ThoughtModel createFromParcel(Parcel in) {
            return new ThoughtModel(in);
        }

        @Override
        public ThoughtModel[] newArray(int size) {
            return new ThoughtModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(userid);
        dest.writeString(timestamp);
        dest.writeString(photourl);
        dest.writeString(is_abuse);
        dest.writeString(name);
        dest.writeString(totalcomments);
        dest.writeString(likes);
        dest.writeString(isUserLiked);
        dest.writeString(isUsermarked);
        dest.writeString(userphotourl);
        dest.writeString(commenttimestamp);
        dest.writeString(typename);
        dest.writeInt(btnType);
    }
}
