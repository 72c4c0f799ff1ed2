package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Response of insert_likes, deleteThoughts and insert_abuselog for a comment; data is the
 * comment.
 */
public class LikeCommentModel extends BaseObservable {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    /**
     * This class has the same shape as LikeThoughtModel, except that data is read as a
     * CommentModel; choose by the request's type.
     */
    @SerializedName("data")
    public CommentModel data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CommentModel getData() {
        return data;
    }
}
