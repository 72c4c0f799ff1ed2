package com.galdator.lifehacks.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of insert_likes, insert_bookmark, deleteThoughts and insert_abuselog. id is a tid
 * or a commentid; type is "1" for a thought and "2" for a comment, except for insert_bookmark,
 * where it is "1" to add and "0" to remove.
 */
public class InsertLikeModel extends BaseObservable {

    @SerializedName("id")
    public String id;
    @SerializedName("email")
    public String email;
    @SerializedName("type")
    public String type;
    @SerializedName("token")
    public String token;

    /**
     * Argument order is id, email, type, token. All four are strings, so swapping type and id
     * still compiles but sends the wrong values.
     */
    public InsertLikeModel(String id, String email, String type, String token) {
        this.id = id;
        this.email = email;
        this.type = type;
        this.token = token;
    }
}
