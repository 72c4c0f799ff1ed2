/*
 * Holds one user's id, token, email, name, photo url, phone, address and yourself text, read from
 * and written to JSON by Gson under the keys in the annotations, and passed between Android
 * components as a Parcelable. Only name, phone, address and yourself have @Bindable getters, and
 * only their setters call notifyPropertyChanged, so data-bound views refresh for those four alone.
 * The Parcel constructor and writeToParcel handle the same eight strings in the same order.
 */
package com.galdator.lifehacks.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.lifehacks.BR;
import com.google.gson.annotations.SerializedName;

/**
 * A signed-in user as the API returns it; also the request body of register_login, getUserProfile
 * and updateUserProfile. AppPref keeps it as JSON.
 */
public class UserModel extends BaseObservable implements Parcelable {

    /**
     * The SerializedName keys must equal the API's JSON keys, or Gson leaves the field null
     * without any error.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("token")
    public String token;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("photourl")
    public String photourl;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
    @SerializedName("yourself")
    public String yourself;

    public UserModel() {
    }

    /**
     * Sets only the four sign-in values; id, phone, address and yourself stay null until a server
     * response supplies them.
     */
    public UserModel(String token, String email, String name, String photourl) {
        this.token = token;
        this.email = email;
        this.name = name;
        this.photourl = photourl;
    }

    /**
     * The read order must match writeToParcel.
     */
    protected UserModel(Parcel in) {
        // Each readString takes the next string written, so swapping two lines would silently put
        // values into the wrong fields.
        id = in.readString();
        token = in.readString();
        email = in.readString();
        name = in.readString();
        photourl = in.readString();
        phone = in.readString();
        address = in.readString();
        yourself = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds a UserModel from a
     * Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            // The array comes back filled with nulls of the requested length; callers fill it in.
            return new UserModel[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * setId, setToken and setEmail raise no change event, so a view bound to one of these values
     * would not update.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    /**
     * After registration the shared test code replaces the token from the response with the
     * locally generated one through this setter.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * photourl has no setter; it changes only through the public field or the four-argument
     * constructor.
     */
    public String getPhotourl() {
        return photourl;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getYourself() {
        return yourself;
    }

    public void setYourself(String yourself) {
        this.yourself = yourself;
        notifyPropertyChanged(BR.yourself);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is id, token, email, name, photourl, phone, address, yourself, exactly as the
        // Parcel constructor reads them; writeString also accepts null, which reads back as null.
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(email);
        dest.writeString(name);
        dest.writeString(photourl);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(yourself);
    }
}
