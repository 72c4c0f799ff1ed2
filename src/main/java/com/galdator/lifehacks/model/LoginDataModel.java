package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of register_login, getUserProfile and updateUserProfile: the user in data when
 * status is true.
 */
public class LoginDataModel extends BaseObservable {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    /**
     * data supplies the id that the request body lacked; the test helper register replaces its
     * token afterwards.
     */
    @SerializedName("data")
    public UserModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserModel getData() {
        return data;
    }
}
