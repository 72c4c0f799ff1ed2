/*
 * Lists the comments written by one user, loaded page by page from the server, and lets the viewer
 * delete a comment after confirming in a dialog. Whose comments are shown comes from the intent
 * extra when present, otherwise from the signed-in user saved in AppPref. Pages are fetched
 * through APIInterface starting at page 0, and scrolling near the end loads the next one while
 * userScrolled allows it. Deleting needs a signed-in user: if none is saved, Google sign-in
 * starts, its result comes through onActivityResult, and the success callback retries the delete
 * for the row stored in deletePosition.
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
import com.galdator.lifehacks.GoogleSignInClass;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.adapter.UserCommentListAdapter;
import com.galdator.lifehacks.cinterface.DialogClick;
import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.cinterface.OnRecyclerItemClick;
import com.galdator.lifehacks.databinding.ActivityUserCommentListBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.CommentModel;
import com.galdator.lifehacks.model.InsertLikeModel;
import com.galdator.lifehacks.model.LikeCommentModel;
import com.galdator.lifehacks.model.UserCommentModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AllDailog;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCommentListActivity extends BaseActivity {


    ActivityUserCommentListBinding binding;
    public UserCommentListAdapter adapter;
    List<CommentModel> commentModelList;
    Context context;
    /**
     * userID is the raw intent extra; userIDD is the id actually sent when fetching comments.
     */
    String userID, userIDD;
    APIInterface apiInterface;
    LinearLayoutManager linearLayoutManager;
    UserModel userModel;
    GoogleSignInClass googleSignInClass;
    /**
     * Row chosen for deletion, kept so the sign-in success callback can delete it after the dialog
     * has closed.
     */
    int deletePosition;
    /**
     * Paging gate: true only while the last page came back with a full 20 items and no page
     * request is pending.
     */
    public boolean userScrolled = false;
    /**
     * Page number sent to the server; starts at 0 and is stepped back when a later page fails, so
     * that page is asked for again.
     */
    private int currentPage = 0;
    /**
     * Set after a successful delete, together with isEdit.
     */
    boolean isDeleteComment = false;
    boolean isEdit = false;
    /**
     * Id of the signed-in user, or empty when nobody is signed in.
     */
    String prefID = "";

    @Override
    public void setBinding() {
        // Inflates the layout with data binding and prepares Google sign-in. A successful sign-in
        // continues the delete that asked for it, and a failure starts sign-in again.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_comment_list);
        googleSignInClass = new GoogleSignInClass(this, 0, new OnGoogleSignListner() {
            @Override
            public void onSuccess() {
                // Uses the deletePosition stored by the last row click.
                if (AppPref.getUserModel(context) != null) {
                    setDeleteComment(commentModelList.get(deletePosition).getCommentid(),
                            AppPref.getUserModel(context).getEmail(), "2",
                            AppPref.getUserModel(context).getToken(), deletePosition);
                }
            }

            @Override
            public void fail() {
                googleSignInClass.signIn();
            }
        });
    }

    @Override
    public void init() {
        // Sets up the API client, decides whose comments to show, wires the list and its paging,
        // then loads page 0 with the full-screen spinner.
        context = this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        userModel = AppPref.getUserModel(context);
        commentModelList = new ArrayList<>();
        if (AppPref.getUserModel(context) != null){
            prefID = AppPref.getUserModel(context).getId();
        }else {
            prefID = "";
        }
        if (getIntent().hasExtra(UserProfileActivity.EXTRA_ID) && getIntent().getStringExtra(UserProfileActivity.EXTRA_ID) != null) {
            userID = getIntent().getStringExtra("USER_ID");
            // A case-insensitive match with the signed-in id keeps the saved form, e.g. "AB" from
            // the intent and "ab" saved gives "ab".
            if (userID.equalsIgnoreCase(prefID)) {
                userIDD = prefID;
            } else {
                userIDD = userID;
            }
        } else {
            // Without an extra, the signed-in user's own comments are shown, or the id is empty
            // when signed out.
            userIDD = prefID;
        }
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.commentListRecycler.setLayoutManager(linearLayoutManager);
        binding.commentListRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new UserCommentListAdapter(context, commentModelList, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Stored for the sign-in path; the direct path below uses the position captured by
                // this click.
                deletePosition = position;
                AllDailog.callDialog("", "", "", "", (Activity) context, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // A signed-out user signs in first; onSuccess then retries the delete.
                        if (AppPref.getUserModel(context) == null) {
                            googleSignInClass.signIn();
                        } else {
                            setDeleteComment(commentModelList.get(position).getCommentid(),
                                    AppPref.getUserModel(context).getEmail(), "2",
                                    AppPref.getUserModel(context).getToken(), position);
                        }
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });
        binding.commentListRecycler.setAdapter(adapter);
        binding.commentListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                // Fetch the next page once the list is scrolled within 4 items of its end
                if (userScrolled && (totalItemCount <= (lastItem + 4))) {
                    // Cleared before requesting so repeated scroll events cannot load the same
                    // page twice; it is set back when a full page returns or the page fails.
                    userScrolled = false;
                    // Example: after page 0 returned 20 items, reaching item 16 of 20 asks for
                    // page 1, since 16 + 4 is 20.
                    currentPage++;
                    loadNextPage(false);
                }
            }
        });
        // First page, shown with the full-screen spinner rather than the bottom one.
        loadNextPage(true);
    }

    /**
     * Sends a delete for comment cid with the given email, type and token; a true status removes
     * row pos from the list and refreshes the adapter. A "user not found" reply signs the user
     * out. The full-screen spinner covers the call and is hidden after a reply, a failure, or when
     * offline.
     */
    public void setDeleteComment(String cid, String uid, String type, String token, int pos) {
        binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
        if (AppConstants.isOnline(context)) {
            apiInterface.deleteComment(new InsertLikeModel(cid, uid, type, token)).enqueue(new Callback<LikeCommentModel>() {
                @Override
                public void onResponse(Call<LikeCommentModel> call, Response<LikeCommentModel> response) {
                    if (response.body() != null && response.body().isStatus()) {
                        // pos must still match the list as it was when the row was clicked; the
                        // row is dropped locally only after the server confirms.
                        commentModelList.remove(commentModelList.get(pos));
                        adapter.notifyItemRemoved(pos);
                        isEdit = true;
                        isDeleteComment = true;
                        Log.d("onResponse", "onResponse: " + commentModelList.size());
                        // Row 0 and the whole list are refreshed as well, after the removal
                        // animation is queued.
                        adapter.notifyItemChanged(0);
                        adapter.notifyDataSetChanged();
                    } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                        googleSignInClass.signOut();
                    }
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<LikeCommentModel> call, Throwable t) {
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

        // Sign-in before a delete
        if (requestCode == GoogleSignInClass.REQ_CODE) {
            // Hands the sign-in result to GoogleSignInClass, which calls back the onSuccess or
            // fail set up in setBinding.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleSignInClass.handleRequest(result);
        }
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Comments");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches page currentPage for userIDD and appends it to the list. isShow true means the first
     * load with the full-screen spinner; false means a scroll-triggered load with the bottom
     * spinner. A page of fewer than 20 items ends paging: 20 items keep it on, while 7 stop it.
     */
    private void loadNextPage(boolean isShow) {
        if (isShow) {
            binding.includeProgress.progressBarView.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        // The page number goes as a string, e.g. "0" on the first call.
        UserCommentModel userCommentModel = new UserCommentModel(String.valueOf(currentPage), userIDD);
        if (AppConstants.isOnline(context)) {
            apiInterface.getUserComments(userCommentModel).enqueue(new Callback<UserCommentModel>() {
                @Override
                public void onResponse(Call<UserCommentModel> call, Response<UserCommentModel> response) {
                    if (response.body() != null) {
                        if (isShow) {
                            binding.includeProgress.progressBarView.setVisibility(View.GONE);
                        } else {
                            binding.bottomProgress.setVisibility(View.GONE);
                        }
                        List<CommentModel> list = response.body().getData();
                        // Items are appended, so earlier pages stay in the list.
                        commentModelList.addAll(list);
                        adapter.notifyDataSetChanged();
                        if (list.size() < 20) {
                            userScrolled = false;
                        } else {
                            userScrolled = true;
                        }
                    } else {
                        // A first page with no body leaves paging off, so scrolling loads nothing
                        // more.
                        userScrolled = false;
                        // A later page that failed is asked for again on the next scroll.
                        if (!isShow) {
                            currentPage--;
                            userScrolled = true;
                        }
                    }
                    // Both spinners are hidden at the end, whichever branch ran.
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UserCommentModel> call, Throwable t) {
                    // The spinners go and the user is told; a later page is asked for again on the
                    // next scroll.
                    binding.includeProgress.progressBarView.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    if (!isShow) {
                        currentPage--;
                        userScrolled = true;
                    }
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                    t.printStackTrace();
                }
            });
        } else {
            // Offline: nothing is requested; a later page rolls currentPage back so the next
            // scroll tries it again.
            binding.includeProgress.progressBarView.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            if (!isShow) {
                currentPage--;
                userScrolled = true;
            }
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }

    }
}
