/*
 * Lets the signed-in user write a thought, pick a category from a spinner and post both to the
 * server through Retrofit. init sets up the view binding, the API client, the stored user and a
 * sign-in helper. The helper's success callback runs the post again, so a user with no stored
 * profile goes through sign-in and the post is sent once sign-in succeeds. The spinner listener
 * keeps categoryModel in step with the chosen entry, and sendPost reads its type id at the moment
 * of posting. A confirmed post sets isAdd and keeps the returned thought, which onBackPressed
 * hands back to the caller.
 */
package com.galdator.lifehacks.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galdator.lifehacks.BaseActivity;
import com.galdator.lifehacks.GoogleSignInClass;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.adapter.CategoryListAdapter;
import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.databinding.ActivityAddThoughtBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.CategoryModel;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.InsertThoughtDataModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddThoughtActivity extends BaseActivity {

    ActivityAddThoughtBinding binding;
    Context context;
    /**
     * Static, so every instance shares whichever client the most recent init created.
     */
    static APIInterface apiInterface;
    GoogleSignInClass googleSignInClass;
    UserModel userModel;
    ArrayList<CategoryModel> categoryModelArrayList;
    /**
     * Holds the category currently chosen in the spinner. Only its type id and name are written,
     * by onItemSelected, and both post paths read its type id.
     */
    CategoryModel categoryModel = new CategoryModel();
    String selectedTypeName = "";
    /**
     * Becomes true only after the server confirms a post. onBackPressed uses it to decide whether
     * to return the new thought to the caller.
     */
    boolean isAdd = false;
    /**
     * Replaced by the thought the server returns on success, then sent back as the "DataAdded"
     * extra.
     */
    ThoughtModel thoughtModel=new ThoughtModel();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_thought);
    }

    @Override
    public void init() {
        // The progress overlay starts hidden and is shown only while a post request is running.
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
        context = this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        userModel = AppPref.getUserModel(context);
        // The sign-in flow reuses request code 0 here, while onActivityResult reacts only to
        // REQ_CODE; results come back through handleRequest.
        googleSignInClass = new GoogleSignInClass(this, 0, new OnGoogleSignListner() {
            // Runs after sign-in completes. It reads the user again from AppPref rather than the
            // userModel field, because that field was loaded in init before sign-in and does not
            // change afterwards.
            @Override
            public void onSuccess() {

                // The text check is repeated here because this path reaches sendPost without going
                // through onClick.
                if (!binding.edtThoughts.getText().toString().trim().isEmpty()) {
                    sendPost(AppPref.getUserModel(context).getEmail(),
                            categoryModel.getTypeid(),
                            binding.edtThoughts.getText().toString().trim(),
                            AppPref.getUserModel(context).getPhotourl(),
                            AppPref.getUserModel(context).getToken());
                } else {
                    Toast.makeText(context, "Enter Thought", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail() {
                // On failure the sign-in flow is launched again right away.
                googleSignInClass.signIn();
            }
        });

        // Spinner positions map one-to-one onto this list, which onItemSelected relies on when it
        // indexes the list by the selected position.
        categoryModelArrayList = AppConstants.getList();
        final CategoryListAdapter adapter = new CategoryListAdapter(this,
                R.layout.category_list_item, R.id.title, categoryModelArrayList);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {

                        // Copies the id and name of the chosen entry into the shared categoryModel
                        // rather than keeping the entry itself. A later post therefore always sees
                        // the latest choice.
                        selectedTypeName = categoryModelArrayList.get(selectedItemPosition).getTypename();
                        categoryModel.setTypeid(categoryModelArrayList.get(selectedItemPosition).getTypeid());
                        Log.d("onItemSelected", "onItemSelected: "+selectedTypeName);
                        categoryModel.setTypename(selectedTypeName);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        binding.categorySpinner.setAdapter(adapter);
        // indexOf is given a String while the list holds CategoryModel objects, so it returns -1;
        // Math.max turns that into 0, so the spinner keeps its default first category.
        binding.categorySpinner.setSelection(Math.max(0, categoryModelArrayList.indexOf(categoryModel.getTypename())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("New Post");
    }

    @Override
    public void onClick(View v) {
        // For the post button the checks run in order: network, non-empty trimmed text, then a
        // stored user. sendPost is called only when all three pass. With no stored user, sign-in
        // starts instead, and its onSuccess repeats the text check and posts.
        switch (v.getId()) {

            case R.id.post:
                if (AppConstants.isOnline(context)) {
                    if (!binding.edtThoughts.getText().toString().trim().isEmpty()) {
                        if (AppPref.getUserModel(context) != null) {
                            // Only the trimmed text is sent, so leading and trailing whitespace
                            // never reaches the server.
                            sendPost(AppPref.getUserModel(context).getEmail(),
                                    categoryModel.getTypeid(),
                                    binding.edtThoughts.getText().toString().trim(),
                                    AppPref.getUserModel(context).getPhotourl(),
                                    AppPref.getUserModel(context).getToken());
                        }else {
                            googleSignInClass.signIn();
                        }
                    } else {
                        Toast.makeText(context, "Enter Thought", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                }
                break;
        }
    }

    /**
     * The userId parameter receives the user's email from both callers. The network is checked
     * again here because the sign-in path skips onClick's check. Retrofit delivers the callback on
     * the main thread, so the callback updates views directly.
     */
    public void sendPost(String userId, String selectedCategoryType, String thoughtText,
                          String photoUrl, String token) {
        binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
        if (AppConstants.isOnline(context)) {
        apiInterface.doInsertThought(new InsertDataModel(userId, selectedCategoryType, thoughtText, photoUrl, token))
                .enqueue(new Callback<InsertThoughtDataModel>() {
                    @Override
                    public void onResponse(@NonNull Call<InsertThoughtDataModel> call, @NonNull Response<InsertThoughtDataModel> response) {

                        // Retrofit gives a null body when the response is not successful. That
                        // case shows only a generic error toast.
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                thoughtModel=response.body().getData();
                                Toast.makeText(AddThoughtActivity.this, "Thought added", Toast.LENGTH_SHORT).show();
                                isAdd = true;
                                // Called directly so the result carrying the new thought is set
                                // before the activity finishes.
                                onBackPressed();
                            } else {
                                // Only the message "User profile not found", compared
                                // case-insensitively, signs the user out. Any other refusal leaves
                                // the screen unchanged and shows no message.
                                if (response.body().getMessage().equalsIgnoreCase("User profile not found")) {
                                    googleSignInClass.signOut();
                                }

                            }
                        } else {
                            Toast.makeText(AddThoughtActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every response, including the success path where the activity
                        // is already finishing.
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<InsertThoughtDataModel> call, Throwable t) {
                        binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        Toast.makeText(AddThoughtActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }
                });
    }else{
        binding.includeProgress.progressBarView.setVisibility(View.GONE);
        AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
    }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GoogleSignInClass.REQ_CODE) {
            // The sign-in result is parsed from the returned intent and passed to the helper
            // created in init.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleSignInClass.handleRequest(result);
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_CANCELED with "isAdd" and "DataAdded" only after a successful
        // post; otherwise the activity finishes without setting a result.
        if (isAdd) {
            // Reuses the intent that launched this screen as the result, so any extras it arrived
            // with go back to the caller too.
            Intent intent = getIntent();
            intent.putExtra("isAdd",isAdd);
            intent.putExtra("DataAdded", thoughtModel);
            setResult(RESULT_CANCELED, intent);
            finish();
        }else{
            finish();
        }
    }
}
