package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of insert_thoughts: the new thought in data when status is true.
 */
public class InsertThoughtDataModel extends BaseObservable {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    /**
     * Here data is read as a ThoughtModel. The JSON key is still "data", as in the comment
     * response.
     */
    @SerializedName("data")
    public ThoughtModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ThoughtModel getData() {
        return data;
    }
}
