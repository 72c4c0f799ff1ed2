/*
 * Shows the stored user's bookmarked thoughts in a list that loads page by page, and lets the user
 * remove a bookmark after confirming. init builds the list, adapter and scroll listener, then
 * loads page 0. Each scroll near the end raises currentPage and fetches the next page.
 * userScrolled allows only one outstanding page request at a time and stops paging once a short
 * page arrives. Removing a bookmark sends status "0" for that thought, and the row is dropped only
 * after the server confirms. onActivityResult applies edits made on a thought's detail screen back
 * onto the matching row.
 */
package com.galdator.lifehacks.activity;

import android.app.Activity;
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
import com.galdator.lifehacks.adapter.BookMarkAdapter;
import com.galdator.lifehacks.cinterface.DialogClick;
import com.galdator.lifehacks.cinterface.OnRecyclerItemClick;
import com.galdator.lifehacks.databinding.ActivityBookmarkBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.InsertLikeModel;
import com.galdator.lifehacks.model.LikeThoughtModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.model.UserThoghtModel;
import com.galdator.lifehacks.utills.AllDailog;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkActivity extends BaseActivity {
    /**
     * Not driven by touch events. It is true only while another page may be fetched. It is cleared
     * while a request is in flight and after a page of fewer than 20 items. It is set again when a
     * full page arrives or a later page fails.
     */
    public boolean userScrolled = false;
    ActivityBookmarkBinding binding;
    Context context;
    APIInterface apiInterface;
    /**
     * Passed to the adapter. Pages are appended here followed by notifyDataSetChanged, and adapter
     * positions are used as indexes into this list.
     */
    List<ThoughtModel> thoughtModelList;
    BookMarkAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    ThoughtModel thoughtModel;
    UserModel userModel;
    /**
     * Stays null when no user is stored, and is then sent as is in every page request.
     */
    String userID;
    /**
     * Page number sent to the server as a string. It starts at 0 and is rolled back by one when a
     * later page fails.
     */
    private int currentPage = 0;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark);
        context = BookmarkActivity.this;
    }

    @Override
    public void init() {
        context = BookmarkActivity.this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        userModel = AppPref.getUserModel(context);
        thoughtModelList = new ArrayList<>();

        if (userModel != null) {
            userID = userModel.getId();
            Log.d("userID", "init: "+userID);
        }
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.bookmarkRecycler.setLayoutManager(linearLayoutManager);
        binding.bookmarkRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new BookMarkAdapter(context, this, thoughtModelList, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // confirm, then remove the bookmark
                AllDailog.callDialog("", "", "", "", (Activity) context, new DialogClick() {
                    @Override
                    public void onPositiveClick() {

                        // Sends status "0" with the thought id and the stored user's email and
                        // token. The position is passed along so the row is removed only after the
                        // server agrees.
                        setdeleteBookmark(thoughtModelList.get(position).getTid(),
                                AppPref.getUserModel(context).getEmail(),
                                "0",
                                AppPref.getUserModel(context).getToken(),
                                position);
                    }
                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });
        binding.bookmarkRecycler.setAdapter(adapter);

        binding.bookmarkRecycler
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                    }

                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Example: with 20 items loaded and item 16 the last visible, 20 <= 16 + 4
                        // holds, so the next page is requested once the user is within four rows
                        // of the end.
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int lastInScreen = linearLayoutManager.findLastVisibleItemPosition();

                        if (userScrolled == true && totalItemCount <= (lastInScreen + 4)) {

                            // Cleared before the request so further scroll events cannot start a
                            // second request for the same next page.
                            userScrolled = false;
                            currentPage = currentPage + 1;
                            loadNextPage(false);
                        }


                    }
                });
        // The first page uses the full-screen progress overlay. Later pages use the bottom
        // progress indicator instead.
        loadNextPage(true);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Bookmark");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    /**
     * isVisible is true only for the first load. It selects which progress indicator is shown and
     * whether a failure rolls currentPage back.
     */
    private void loadNextPage(boolean isVisible) {

        if (isVisible) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        // The request body carries the page number and user id. The same model type also carries
        // the response data.
        UserThoghtModel currentOffset = new UserThoghtModel(String.valueOf(currentPage), userID);
        if (AppConstants.isOnline(context)) {
            apiInterface.getUserBookmark(currentOffset).enqueue(new Callback<UserThoghtModel>() {
                @Override
                public void onResponse(@NonNull Call<UserThoghtModel> call, @NonNull Response<UserThoghtModel> response) {
                    if (response.body() != null) {
                        if (isVisible) {
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            binding.bottomProgress.setVisibility(View.GONE);
                        }
                        // Pages are appended in arrival order. An empty page adds nothing and,
                        // being under 20 items, ends paging.
                        List<ThoughtModel> list = response.body().getData();
                        thoughtModelList.addAll(list);
                        adapter.notifyDataSetChanged();

                        // A full page of 20 means more may follow, and fewer means the end was
                        // reached. Example: pages of 20, 20 and 7 items take three requests, and
                        // the third turns paging off.
                        if (list.size() < 20) {
                            userScrolled = false;
                        } else {
                            userScrolled = true;
                        }
                    } else {
                        // For the first page, a missing body turns paging off for good and adds
                        // nothing to the list.
                        userScrolled = false;
                        // A later page that failed is asked for again on the next scroll.
                        if (!isVisible) {
                            currentPage--;
                            userScrolled = true;
                        }
                    }
                    // Both indicators are hidden at the end, whichever one was shown.
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UserThoghtModel> call, Throwable t) {
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // Network failures get the same rollback as a missing body, plus a toast. A
                    // failed first page is not retried by scrolling.
                    if (!isVisible) {
                        currentPage--;
                        userScrolled = true;
                    }
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                    t.printStackTrace();
                }
            });
        } else {
            // When offline, no request is made, and the same rollback and toast as a failed
            // request apply.
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            if (!isVisible) {
                currentPage--;
                userScrolled = true;
            }
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    /**
     * Sends a bookmark update for one thought. On a positive status it removes the row at the
     * given position and animates the removal. A refusal shows a toast only for the message "user
     * not found". Other refusals, a null body and network failures just hide the progress bar.
     */
    public void setdeleteBookmark(String tid, String email, String status, String token, final int position) {
        binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
        if (AppConstants.isOnline(context)) {
            apiInterface.doInsertBookmarkThought(new InsertLikeModel(tid, email, status, token))
                    .enqueue(new Callback<LikeThoughtModel>() {
                        @Override
                        public void onResponse(@NonNull Call<LikeThoughtModel> call, @NonNull Response<LikeThoughtModel> response) {
                            if (response.body() != null) {
                                if (response.body().isStatus()) {
                                    // remove(Object) drops the first element equal to the one at
                                    // position, so if an equal thought appears earlier in the
                                    // list, that earlier one is removed.
                                    thoughtModelList.remove(thoughtModelList.get(position));
                                    adapter.notifyItemRemoved(position);
                                } else {
                                    if (response.body().getMessage().equalsIgnoreCase("user not found")) {
                                        AppConstants.toastShort(context, response.body().getMessage());
                                    }
                                }
                            }
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<LikeThoughtModel> call, Throwable t) {
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                            call.cancel();
                        }
                    });
        } else {
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // THOUGHT_REQUEST_CODE returns the changed thought in "DataAdded", located by equals.
            // indexOf returns -1 when no match is found, and get or set with -1 throws.
            case Constants.THOUGHT_REQUEST_CODE:
                // Extras are read only when the result carries an intent. Each flag defaults to
                // false when absent.
                if (data != null) {
                    boolean isDeleteComment = data.getBooleanExtra("isDeleteComment", false);
                    boolean isADDComment = data.getBooleanExtra("isADDComment", false);
                    boolean isDeleteThought = data.getBooleanExtra("isDeleteThought", false);
                    ThoughtModel objectThought = data.getParcelableExtra("DataAdded");
                    int posMain = thoughtModelList.indexOf(objectThought);

                    if (isDeleteThought) {

                        // Removal goes through the adapter, which is given the list element itself
                        // rather than its index.
                        adapter.remove(thoughtModelList.get(posMain));

                        adapter.notifyItemRemoved(posMain);
                    }
                    // Adding or deleting a comment both replace the row with the thought returned
                    // by the detail screen, so the updated comment data shows without reloading
                    // the page.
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
