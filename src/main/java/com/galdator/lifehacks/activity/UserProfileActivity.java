/*
 * Shows a profile screen in one of two modes chosen in init. In the first, it shows the signed-in
 * user's stored model. In the second, it fetches another user's profile by id from
 * doUserProfileData and hides the edit, bookmark and sign-out controls. In own mode, each edit
 * goes through a two-button dialog, then updateProfile sends the email, token and one changed
 * field to doUserProfileUpdaet. Only on success is that field written into userModel and saved
 * with AppPref. showUser binds a model and draws the photo or the name's first letter, and
 * pressing back returns the stored user as the result.
 */
package com.galdator.lifehacks.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdator.lifehacks.BaseActivity;
import com.galdator.lifehacks.GoogleSignInClass;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.cinterface.OnTwoButtonDialogClick;
import com.galdator.lifehacks.databinding.ActivityUserProfileBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.LoginDataModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AllDailog;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's profile. With another user's id in EXTRA_ID it loads that user read only; otherwise it
 * shows the stored user, whose name, phone, address and about yourself can be edited.
 */
public class UserProfileActivity extends BaseActivity {
    /**
     * Intent key for the user id; the same key carries the id on to PostListActivity and
     * UserCommentListActivity.
     */
    public static final String EXTRA_ID = Constants.USER_ID;

    ActivityUserProfileBinding binding;
    Context context;
    APIInterface apiInterface;
    /**
     * The stored signed-in user; successful edits change this object and save it back.
     */
    UserModel userModel;
    String userID;
    /**
     * Picks which mode init sets up and which id the posts and comments buttons pass on.
     */
    boolean isOwn;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.profile_title));
    }

    @Override
    public void init() {
        context = this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        userModel = AppPref.getUserModel(context);
        userID = getIntent().getStringExtra(EXTRA_ID);
        // An id equal to the stored user's id counts as own, so that profile is shown from the
        // stored copy with editing rather than fetched.
        isOwn = userID == null || (userModel != null && userID.equals(userModel.getId()));

        if (isOwn) {
            showUser(userModel);
        } else {
            // These controls are hidden for other users, so onClick gets edit, bookmark and
            // sign-out taps only in own mode.
            binding.editName.setVisibility(View.GONE);
            binding.editPhone.setVisibility(View.GONE);
            binding.editAddress.setVisibility(View.GONE);
            binding.editYourself.setVisibility(View.GONE);
            binding.btnBookmarks.setVisibility(View.GONE);
            binding.btnSignOut.setVisibility(View.GONE);
            loadProfile();
        }
    }

    private void showUser(UserModel model) {
        // Binding the model fills the data-bound fields; the email is set by hand.
        binding.setModel(model);
        binding.email.setText(model.getEmail());
        // A non-empty photo URL is loaded with Glide. Otherwise the first letter of a non-empty
        // name stands in, and with neither, neither view is changed.
        if (model.getPhotourl() != null && !model.getPhotourl().isEmpty()) {
            Glide.with(context).load(model.getPhotourl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.profile);
        } else if (model.getName() != null && !model.getName().isEmpty()) {
            // For example, a name starting with M shows M.
            binding.iconText.setText(model.getName().substring(0, 1));
        }
    }

    private void loadProfile() {
        // Offline, a toast is shown and no profile is bound.
        if (!AppConstants.isOnline(context)) {
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
            return;
        }
        // Only the id is set on the request body.
        UserModel request = new UserModel();
        request.setId(userID);
        apiInterface.doUserProfileData(request).enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginDataModel> call, @NonNull Response<LoginDataModel> response) {
                // A body whose status is false is ignored, as is a failed call.
                if (response.body() != null && response.body().isStatus()) {
                    showUser(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginDataModel> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * field is 1 name, 2 phone, 3 address, 4 about yourself; the phone dialog takes phone input.
     */
    private void editField(final int field, int titleRes, String value) {
        // Dialog type 2 is used for the phone field and 1 for the others. The current value is
        // prefilled, and onOk hands the entered text to updateProfile.
        AllDailog.ShowTwoButtonDailog(context, field == 2 ? 2 : 1, getString(titleRes), value, true,
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk(String text) {
                        updateProfile(field, text);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void updateProfile(final int field, final String text) {
        if (!AppConstants.isOnline(context)) {
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
            return;
        }
        UserModel request = new UserModel();
        // The request carries the email and token plus only the edited field; the other profile
        // fields stay unset in the body.
        request.setEmail(userModel.getEmail());
        request.setToken(userModel.getToken());
        // setField runs twice: here on the request, and on userModel once the server reports
        // success, so the local copy changes only on success.
        setField(request, field, text);
        apiInterface.doUserProfileUpdaet(request).enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginDataModel> call, @NonNull Response<LoginDataModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The bound model notifies the screen; the stored copy keeps the token.
                    setField(userModel, field, text);
                    AppPref.setUserModel(context, userModel);
                    // A new name redraws the initial only when no photo is shown; for example, a
                    // name starting with R shows R.
                    if (field == 1 && (userModel.getPhotourl() == null || userModel.getPhotourl().isEmpty())) {
                        binding.iconText.setText(text.substring(0, 1));
                    }
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    // The stored sign-in is no longer valid: sign out, as the other screens do.
                    signOut();
                } else if (response.body() != null) {
                    // Any other reply with a body shows its message; a null body or a failed call
                    // changes nothing.
                    AppConstants.toastShort(context, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginDataModel> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Writes text into one field by the codes 1 to 4; any other code leaves the model unchanged.
     */
    private void setField(UserModel model, int field, String text) {
        switch (field) {
            case 1:
                model.setName(text);
                break;
            case 2:
                model.setPhone(text);
                break;
            case 3:
                model.setAddress(text);
                break;
            case 4:
                model.setYourself(text);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // In own mode the stored user's id is used; otherwise the id from the intent is used, so
        // the posts and comments lists follow whose profile is shown.
        String id = isOwn ? userModel.getId() : userID;
        switch (v.getId()) {
            case R.id.editName:
                // Each edit starts from the stored value, so the dialog opens with the current
                // text.
                editField(1, R.string.profile_name, userModel.getName());
                break;
            case R.id.editPhone:
                editField(2, R.string.profile_phone, userModel.getPhone());
                break;
            case R.id.editAddress:
                editField(3, R.string.profile_address, userModel.getAddress());
                break;
            case R.id.editYourself:
                editField(4, R.string.profile_yourself, userModel.getYourself());
                break;
            case R.id.btnPosts:
                startActivity(new Intent(context, PostListActivity.class).putExtra(EXTRA_ID, id));
                break;
            case R.id.btnComments:
                startActivity(new Intent(context, UserCommentListActivity.class).putExtra(EXTRA_ID, id));
                break;
            case R.id.btnBookmarks:
                // No id is passed here; this button is visible only in own mode.
                startActivity(new Intent(context, BookmarkActivity.class));
                break;
            case R.id.btnSignOut:
                signOut();
                break;
        }
    }

    /**
     * Clears the stored user through GoogleSignInClass and closes the profile.
     */
    private void signOut() {
        // Both callbacks are empty, and finish runs right after signOut is called without waiting
        // for either callback.
        new GoogleSignInClass(this, 0, new OnGoogleSignListner() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void fail() {
            }
        }).signOut();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The user is read back from AppPref, so the caller receives the fields as last saved
        // after any edits here.
        setResult(RESULT_OK, new Intent().putExtra(Constants.DATA_ADDED, AppPref.getUserModel(context)));
        super.onBackPressed();
    }
}
