/*
 * Lists the thoughts posted by one user, page by page, using the same scheme as the bookmark
 * screen. Page 0 loads first with a full-screen indicator. A further page is requested each time
 * the user scrolls within four rows of the end, gated by userScrolled and stopped by a page of
 * fewer than 20 items. Whose posts are shown depends on the launching intent: a passed id selects
 * that user, and otherwise the stored user is used. onActivityResult folds changes made on a
 * thought's detail screen back into the list.
 */
package com.galdator.lifehacks.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.BaseActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.adapter.PostListAdapter;
import com.galdator.lifehacks.databinding.ActivityPostListBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.model.UserThoghtModel;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostListActivity extends BaseActivity {
    public boolean userScrolled = false;
    ActivityPostListBinding binding;
    Context context;
    APIInterface apiInterface;
    List<ThoughtModel> thoughtModelList;
    PostListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * userID is the raw id from the intent. userIDD is the id actually sent with each page
     * request.
     */
    String userID, userIDD;
    ThoughtModel thoughtModel;
    /**
     * Page number sent as a string. It starts at 0 and is rolled back by one when a later page
     * fails.
     */
    private int currentPage = 0;
    UserModel userModel;
    /**
     * The stored user's id, or an empty string when no user is stored.
     */
    String prefID = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_list);
    }

    @Override
    public void init() {
        context = PostListActivity.this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        userModel = AppPref.getUserModel(context);
        thoughtModelList = new ArrayList<>();

        if (AppPref.getUserModel(context) != null) {
            prefID = AppPref.getUserModel(context).getId();
        } else {
            prefID = "";
        }

        // The presence check uses the UserProfileActivity.EXTRA_ID key, while the value is read
        // from the "USER_ID" key.
        if (getIntent().hasExtra(UserProfileActivity.EXTRA_ID)
                && getIntent().getStringExtra(UserProfileActivity.EXTRA_ID) != null) {
            userID = getIntent().getStringExtra("USER_ID");
            // When the ids match ignoring case, the stored form is kept. Example: an intent id
            // "ab12" with stored "AB12" gives "AB12", while "cd34" gives "cd34".
            if (userID.equalsIgnoreCase(prefID)) {
                userIDD = prefID;
            } else {
                userIDD = userID;
            }
        } else {
            // With no id in the intent, the stored user's own posts are listed. If no user is
            // stored, an empty id is sent.
            userIDD = prefID;
        }
        Log.d("userID", "userIDD: " + userIDD);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.postListRecycler.setLayoutManager(linearLayoutManager);
        binding.postListRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new PostListAdapter(context, this, thoughtModelList);
        binding.postListRecycler.setAdapter(adapter);

        binding.postListRecycler
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                    }

                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Example: with 40 items loaded and item 36 last visible, 40 <= 36 + 4
                        // holds, so page 2 is requested if paging is still on.
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int lastInScreen = linearLayoutManager.findLastVisibleItemPosition();

                        if (userScrolled == true && totalItemCount <= (lastInScreen + 4)) {

                            // Cleared first so scroll events arriving during the request cannot
                            // trigger a second fetch.
                            userScrolled = false;
                            currentPage = currentPage + 1;
                            loadNextPage(false);
                        }


                    }
                });

        loadNextPage(true);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Posts");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * isVisible is true only for the first load. It picks the progress indicator and decides
     * whether a failure rolls currentPage back for a retry.
     */
    private void loadNextPage(boolean isVisible) {

        if (isVisible) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }

        UserThoghtModel currentOffset = new UserThoghtModel(String.valueOf(currentPage), userIDD);

        if (AppConstants.isOnline(context)) {
            apiInterface.getUserThoughts(currentOffset).enqueue(new Callback<UserThoghtModel>() {
                @Override
                public void onResponse(@NonNull Call<UserThoghtModel> call, @NonNull Response<UserThoghtModel> response) {

                    if (response.body() != null) {
                        if (isVisible) {
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            binding.bottomProgress.setVisibility(View.GONE);
                        }
                        List<ThoughtModel> list = response.body().getData();
                        thoughtModelList.addAll(list);
                        adapter.notifyDataSetChanged();

                        // A page of 20 keeps paging on, and anything shorter marks the end of the
                        // user's posts.
                        if (list.size() < 20) {
                            userScrolled = false;
                        } else {
                            userScrolled = true;
                        }
                    } else {
                        userScrolled = false;
                        // A later page that failed is asked for again on the next scroll.
                        if (!isVisible) {
                            currentPage--;
                            userScrolled = true;
                        }
                    }
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UserThoghtModel> call, Throwable t) {
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // A network failure on a later page restores the previous page number, so the
                    // next scroll retries it. A failed first load is not retried.
                    if (!isVisible) {
                        currentPage--;
                        userScrolled = true;
                    }
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                    t.printStackTrace();
                }
            });
        } else {
            // When offline, no request is made, and the same rollback and toast apply.
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            if (!isVisible) {
                currentPage--;
                userScrolled = true;
            }
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.THOUGHT_REQUEST_CODE:
                // Extras are read only when the result carries an intent. Each missing flag reads
                // as false.
                if (data != null) {
                    boolean isDeleteComment = data.getBooleanExtra("isDeleteComment", false);
                    boolean isADDComment = data.getBooleanExtra("isADDComment", false);
                    boolean isDeleteThought = data.getBooleanExtra("isDeleteThought", false);
                    ThoughtModel objectThought = data.getParcelableExtra("DataAdded");
                    int posMain = thoughtModelList.indexOf(objectThought);

                    // After notifyItemRemoved, notifyDataSetChanged also runs, which redraws every
                    // row.
                    if (isDeleteThought) {
                        adapter.remove(thoughtModelList.get(posMain));
                        adapter.notifyItemRemoved(posMain);
                        adapter.notifyDataSetChanged();
                    }

                    // Both comment flags replace the row with the returned thought, so its changed
                    // comment data shows at the same position.
                    if (isDeleteComment) {
                        thoughtModel = data.getParcelableExtra("DataAdded");
                        thoughtModelList.set(posMain, thoughtModel);
                        adapter.notifyItemChanged(posMain);
                    }
                    if (isADDComment) {
                        thoughtModel = data.getParcelableExtra("DataAdded");
                        thoughtModelList.set(posMain, thoughtModel);
                        adapter.notifyItemChanged(posMain);
                    }
                }
                break;
        }
    }
}
