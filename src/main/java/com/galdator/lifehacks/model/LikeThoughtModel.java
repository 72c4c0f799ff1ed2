package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of insert_likes, insert_bookmark, deleteThoughts and insert_abuselog for a thought;
 * data is the thought.
 */
public class LikeThoughtModel extends BaseObservable {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    /**
     * Use LikeCommentModel instead when the request's type is "2", since data then holds a
     * comment.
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
