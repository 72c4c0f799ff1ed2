/*
 * Wraps one private SharedPreferences file, "userPref", with typed getters and setters for app
 * flags, a user token and a UserModel stored as Gson JSON. Every setter uses commit, which writes
 * synchronously and blocks the calling thread until the write finishes. Most accessors go through
 * the application context, while the ad-free pair uses the given context. Both reach the same file
 * because the name and mode match. Getters return fixed defaults when a key has never been
 * written.
 */
package com.galdator.lifehacks.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdator.lifehacks.model.UserModel;
import com.google.gson.Gson;

public class AppPref {

    /**
     * Name of the single preferences file every accessor here reads and writes.
     */
    static final String MyPref = "userPref";
    /**
     * Key for the user model stored as a JSON string.
     */
    static final String USER_MODEl = "USER_MODEl";
    static final String USER_TOKEN = "USER_TOKEN";

    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    static final String NEVER_SHOW_RATTING_DIALOG = "NEVER_SHOW_RATTING_DIALOG";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_ADFREE = "IS_ADFREE";

    /**
     * Returns false until setIsAdfree stores a value.
     */
    public static boolean getIsAdfree(Context context) {
        return context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        SharedPreferences.Editor ed = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        ed.putBoolean(IS_ADFREE, value);
        ed.commit();
    }

    static final String IS_RATEUS = "IS_RATEUS";

    public static boolean IsRateUs(Context context) {
        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        ed.putBoolean(IS_RATEUS, value);
        ed.commit();
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setIsFirstLaunch(false) is
     * committed.
     */
    public static boolean isFirstLaunch(Context context) {
        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getBoolean(IS_FIRST_LAUNCH, true);
    }

    public static void setIsFirstLaunch(Context context, boolean value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        ed.putBoolean(IS_FIRST_LAUNCH, value);
        ed.commit();
    }

    public static void setNeverShowRatting(Context context, boolean value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        ed.putBoolean(NEVER_SHOW_RATTING_DIALOG, value);
        ed.commit();
    }

    /**
     * Read by showRattingDialog and set after feedback is submitted; defaults to false.
     */
    public static boolean isNeverShowRatting(Context context) {
        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static boolean IsTermsAccept(Context context) {
        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        ed.putBoolean(IS_TERMS_ACCEPT, value);
        ed.commit();
    }

    public static void setToken(Context context, String value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        ed.putString(USER_TOKEN, value);
        ed.commit();
    }

    /**
     * Returns an empty string, not null, when no token has been saved.
     */
    public static String getToken(Context context) {
        return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getString(USER_TOKEN, "");
    }

    /**
     * With no saved model, the stored string defaults to "" and Gson returns null for empty input,
     * so callers get null before setUserModel has run.
     */
    public static UserModel getUserModel(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String userJson = pref.getString(USER_MODEl, "");
        UserModel userModel = gson.fromJson(userJson, UserModel.class);

        return userModel;
    }

    /**
     * Serializes the whole model to JSON and overwrites any previous one. Passing null stores
     * "null", which getUserModel reads back as null.
     */
    public static void setUserModel(Context context, UserModel value) {
        SharedPreferences.Editor ed = context.getApplicationContext().getSharedPreferences(MyPref, Context
                .MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        ed.putString(USER_MODEl, json);
        ed.commit();
    }
}
