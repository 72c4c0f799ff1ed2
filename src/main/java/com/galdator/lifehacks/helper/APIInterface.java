/*
 * Declares the Retrofit endpoints under the lifehacks_api routes. Each is a POST whose request
 * object is serialized as the body and whose response is parsed into the declared model type.
 * Methods return Call objects, so nothing is sent until the caller executes or enqueues them.
 */
package com.galdator.lifehacks.helper;

import com.galdator.lifehacks.model.AllCommentsModel;
import com.galdator.lifehacks.model.AllThoughtsModel;
import com.galdator.lifehacks.model.InsertCommentDataModel;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.InsertLikeModel;
import com.galdator.lifehacks.model.InsertThoughtDataModel;
import com.galdator.lifehacks.model.LikeCommentModel;
import com.galdator.lifehacks.model.LikeThoughtModel;
import com.galdator.lifehacks.model.LoginDataModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserCommentModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.model.UserThoghtModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * Login and registration share one route; the same UserModel body type is also used for
     * reading and updating the profile below.
     */
    @POST("lifehacks_api/register_login")
    Call<LoginDataModel> doGetLoginData(@Body UserModel data);

    @POST("lifehacks_api/getUserProfile")
    Call<LoginDataModel> doUserProfileData(@Body UserModel data);

    @POST("lifehacks_api/updateUserProfile")
    Call<LoginDataModel> doUserProfileUpdaet(@Body UserModel data);

    @POST("lifehacks_api/insert_thoughts")
    Call<InsertThoughtDataModel> doInsertThought(@Body InsertDataModel data);

    @POST("lifehacks_api/insert_comments")
    Call<InsertCommentDataModel> doInsertComment(@Body InsertDataModel data);

    /**
     * insert_likes backs both this method and doInsertLikeThought; the two differ only in the
     * model the response is parsed into.
     */
    @POST("lifehacks_api/insert_likes")
    Call<LikeCommentModel> doInsertLike(@Body InsertLikeModel data);

    @POST("lifehacks_api/insert_bookmark")
    Call<LikeThoughtModel> doInsertBookmarkThought(@Body InsertLikeModel data);

    @POST("lifehacks_api/insert_likes")
    Call<LikeThoughtModel> doInsertLikeThought(@Body InsertLikeModel data);

    /**
     * deleteThoughts and deleteComment post to the same route and differ only in the response
     * type, and the same holds for the two insert_abuselog methods.
     */
    @POST("lifehacks_api/deleteThoughts")
    Call<LikeThoughtModel> deleteThoughts(@Body InsertLikeModel data);

    @POST("lifehacks_api/deleteThoughts")
    Call<LikeCommentModel> deleteComment(@Body InsertLikeModel data);

    @POST("lifehacks_api/insert_abuselog")
    Call<LikeThoughtModel> spamThoughts(@Body InsertLikeModel data);

    @POST("lifehacks_api/insert_abuselog")
    Call<LikeCommentModel> spamComment(@Body InsertLikeModel data);

    /**
     * The query models here double as responses: the request sends their filter fields, and the
     * same class carries the returned data list.
     */
    @POST("lifehacks_api/getAllThoughts")
    Call<AllThoughtsModel> getAllThoughts(@Body AllThoughtsModel data);

    @POST("lifehacks_api/getAllComments")
    Call<AllCommentsModel> getAllComments(@Body AllCommentsModel data);

    @POST("lifehacks_api/getQuestionsById")
    Call<ThoughtModel> getThoughtById(@Body ThoughtModel data);

    @POST("lifehacks_api/getUserThoughts")
    Call<UserThoghtModel> getUserThoughts(@Body UserThoghtModel data);

    @POST("lifehacks_api/getUserComments")
    Call<UserCommentModel> getUserComments(@Body UserCommentModel data);

    @POST("lifehacks_api/getUserBookmark")
    Call<UserThoghtModel> getUserBookmark(@Body UserThoghtModel data);


}
