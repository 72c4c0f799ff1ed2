/*
 * Static app-wide helpers: the fixed category list, sharing the app, a rating dialog with emailed
 * feedback, a connectivity check, and storage paths derived from the database location. The rating
 * flow depends on AppPref. Submitting the feedback form sets the never-show flag, and later calls
 * to showRattingDialog check that flag and show a toast instead of the dialog.
 */
package com.galdator.lifehacks.utills;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.model.CategoryModel;

import java.io.File;
import java.util.ArrayList;

public class AppConstants {

    /**
     * Used only to locate the database directory for path building; nothing here opens a database.
     */
    private static String DB_NAME = "LifeHack";

    /**
     * Builds a new list on every call: 17 categories with string ids "1" to "17" in display order,
     * each with an icon and a background drawable. Callers may change the result without affecting
     * other callers.
     */
    public static ArrayList<CategoryModel> getList() {
        CategoryModel item;
        ArrayList<CategoryModel> arrItems = new ArrayList<CategoryModel>();
        item = new CategoryModel("1","Technology", R.drawable.technology, R.drawable.technology_bg);
        arrItems.add(item);
        item = new CategoryModel("2","Food & Drinks", R.drawable.food_and_drinks, R.drawable.food_and_drinks_bg);
        arrItems.add(item);
        item = new CategoryModel("3","Health & Fitness", R.drawable.health_and_fitness, R.drawable.health_and_fitness_bg);
        arrItems.add(item);
        item = new CategoryModel("4","Money Saver", R.drawable.money_saver, R.drawable.money_saver_bg);
        arrItems.add(item);
        item = new CategoryModel("5","Life", R.drawable.life, R.drawable.life_bg);
        arrItems.add(item);
        item = new CategoryModel("6","Party", R.drawable.party, R.drawable.party_bg);
        arrItems.add(item);
        item = new CategoryModel("7","Survival", R.drawable.survivial, R.drawable.survivial_bg);
        arrItems.add(item);
        item = new CategoryModel("8","Brainy", R.drawable.brainy, R.drawable.brainy_bg);
        arrItems.add(item);
        item = new CategoryModel("9","Daily-life Solutions", R.drawable.daily_life_solutions, R.drawable.daily_life_solutions_bg);
        arrItems.add(item);
        item = new CategoryModel("10","Extras", R.drawable.extras, R.drawable.extras_bg);
        arrItems.add(item);
        item = new CategoryModel("11","Protect Yourself In A Terrorist Attack", R.drawable.protect_yourself_in_a_terrorist_attack, R.drawable.protect_yourself_in_a_terrorist_attack_bg);
        arrItems.add(item);
        item = new CategoryModel("12","Nature Disasters", R.drawable.nature_disasters, R.drawable.nature_disasters_bg);
        arrItems.add(item);
        item = new CategoryModel("13","Self Defense", R.drawable.self_defense, R.drawable.self_defense_bg);
        arrItems.add(item);
        item = new CategoryModel("14","Travel", R.drawable.travel, R.drawable.travel_bg);
        arrItems.add(item);
        item = new CategoryModel("15","Study Effective", R.drawable.study_effective, R.drawable.study_effective_bg);
        arrItems.add(item);
        item = new CategoryModel("16","Flirt Girl", R.drawable.flirt_gir, R.drawable.flirt_gir_bg);
        arrItems.add(item);
        item = new CategoryModel("17","Ridiculous", R.drawable.ridiculous, R.drawable.ridiculous_bg);
        arrItems.add(item);
        return arrItems;
    }


    /**
     * The shared text ends with a Play Store link built from the running package name, and the
     * user picks the target app from a chooser. Any exception is silently ignored, so a failure
     * shows nothing to the user.
     */
    public static void shareApp(Context mContext) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "Life hacks - Tips and Tricks for your life\n\n" + "Very useful life hacks tricks and tips " +
                    "that make your life much more convenient.\n" + "★ Technology life hacks, Life hacks that will " +
                    "change your life\n" + "★ Share Life Hacks by text or by image card\n" + "★ Tips with different " +
                    "categories, daily Life hacks tips and tricks\n" + "★ Read tricks and share with others\n\n"+"https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            mContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {

        }
    }

    /**
     * The dialog is built before the flag is checked, so it is created even when it will not be
     * shown. A submitted feedback form is emailed and then marks the dialog as never to show
     * again.
     */
    public static void showRattingDialog(final Context context, String tittleName) {
        final RatingDialog ratingDialog = new RatingDialog.Builder(context).session(1).title(tittleName).threshold(4).icon(context.getResources().getDrawable(R.mipmap.ic_launcher)).titleTextColor(R.color.actionbar).negativeButtonText("Never").positiveButtonTextColor(R.color.actionbar).negativeButtonTextColor(R.color.actionbar).formTitle("Submit Feedback").formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel").ratingBarColor(R.color.ratingBarColor).ratingBarBackgroundColor(R.color.ratingBarBackgroundColor).playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName()).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {
                emailUsFeedback(context, feedback);
                AppPref.setNeverShowRatting(context, true);
            }
        }).build();
        // Only a submitted feedback form sets this flag here, so dismissing the dialog any other
        // way lets it appear on the next call.
        if (AppPref.isNeverShowRatting(context)) {
            toastShort(context, "Already Submitted");
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Opens a mailto view intent. The body is the feedback followed by the device manufacturer,
     * model and Android release, each on its own labelled line. If no app can handle it, or
     * another exception occurs, the error is only logged.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Life hacks - Tips and Tricks for your life" + " (" + context.getPackageName() + ")");
            intent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    public static void toastShort(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns true only when there is an active network that reports itself connected. A null
     * result means there is no default network, so the method returns false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Creates the "media" folder under the app root on first use; later calls find it and return
     * the same absolute path.
     */
    public static String getMediaDir(Context context) {
        File folderName = new File(getRootPath(context), "media");

        if (!folderName.exists()) {
            folderName.mkdirs();
        }
        return folderName.getAbsolutePath();
    }

    /**
     * Climbs two levels up from the database file's path, from its databases folder to the app's
     * data directory. For example, /data/user/0/pkg/databases/LifeHack gives /data/user/0/pkg. The
     * database file does not need to exist.
     */
    public static String getRootPath(Context context) {
        String dbpath = context.getDatabasePath(DB_NAME).getParent();
        File dbdir = new File(dbpath);
        return dbdir.getParent();
    }
}
