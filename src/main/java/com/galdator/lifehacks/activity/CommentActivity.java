/*
 * Shows one thought above a paged list of its comments. The user can comment or reply, like,
 * report, bookmark, share and delete, and the changed thought goes back to the screen that opened
 * this one. init either takes a ThoughtModel from the intent and loads page 0, or first fetches
 * the thought by id and then loads page 0. Every page goes through loadNextPage, which appends to
 * commentModelList and re-sorts the whole list. Actions that need an account pass through the send
 * checks in onClick or through isSignedIn, and a successful sign-in may resume a pending send. The
 * is* change flags collect what the server confirmed, and onBackPressed returns them with the
 * thought as the result.
 */
package com.galdator.lifehacks.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.BaseActivity;
import com.galdator.lifehacks.GoogleSignInClass;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.adapter.CommentListAdapter;
import com.galdator.lifehacks.cinterface.DialogClick;
import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.cinterface.RecyclerItemClick;
import com.galdator.lifehacks.databinding.ActivityCommentBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.AllCommentsModel;
import com.galdator.lifehacks.model.CommentModel;
import com.galdator.lifehacks.model.InsertCommentDataModel;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.InsertLikeModel;
import com.galdator.lifehacks.model.LikeCommentModel;
import com.galdator.lifehacks.model.LikeThoughtModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AllDailog;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One thought with its comments below it, 20 comments a page. Changes made here go back to the
 * list that opened the screen (THOUGHT_REQUEST_CODE) when the user leaves.
 */
public class CommentActivity extends BaseActivity implements RecyclerItemClick {
    /**
     * Gate for paging. It is true only while another page may exist and no page request is
     * running. The scroll listener clears it before asking for a page, and loadNextPage's
     * callbacks set it again.
     */
    public boolean userScrolled = false;
    ActivityCommentBinding binding;
    Context context;
    APIInterface apiInterface;
    List<CommentModel> commentModelList;
    CommentListAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    ThoughtModel thoughtModel;
    GoogleSignInClass googleSignInClass;
    /**
     * Zero-based page number sent to getAllComments as a string. It is raised before each
     * next-page request and lowered again if that request fails or the device is offline.
     */
    private int currentPage = 0;
    /**
     * Id of the comment the next send replies to; empty for a plain comment.
     */
    String parentCommentId = "";
    /**
     * Set when the send button started sign-in, so only that sign-in sends the typed comment.
     */
    boolean isSendPending = false;
    /**
     * Read from the Constants.ISUSER extra only when the intent carried no thought. When true,
     * onBackPressed sets no result.
     */
    boolean isUser = false;
    /**
     * Current sort order, newest first by default. sortComments updates it, and sendComment uses
     * it to decide where a new comment goes.
     */
    boolean isNewFirst = true;
    /**
     * This flag and the four below are the changes reported to the caller in onBackPressed. Each
     * is set only after the server confirms that change, and none is cleared while the screen
     * lives.
     */
    boolean isDeleteComment = false;
    boolean isADDComment = false;
    boolean isDeleteThought = false;
    boolean isThoghtLike = false;
    boolean isThoghtBookMark = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        context = CommentActivity.this;
        // Request id 0 is passed to GoogleSignInClass. A success may send a comment typed before
        // signing in, and a failure opens the sign-in flow again.
        googleSignInClass = new GoogleSignInClass(this, 0, new OnGoogleSignListner() {
            @Override
            public void onSuccess() {
                // A comment whose send started sign-in goes out straight away.
                boolean send = isSendPending;
                // The flag is cleared before sending, so a later sign-in started by a like, report
                // or bookmark does not send the typed text again.
                isSendPending = false;
                // The box is read again here because the user may have edited or cleared it during
                // sign-in; an empty box sends nothing.
                if (send && !binding.edtComment.getText().toString().trim().isEmpty()) {
                    sendComment(binding.edtComment.getText().toString().trim());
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
        // The API client is created here because BaseActivity.onCreate runs setBinding, setToolbar
        // and init in that order, and every request below comes after init.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        commentModelList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.commentRecycler.setLayoutManager(linearLayoutManager);
        binding.commentRecycler.setItemAnimator(new DefaultItemAnimator());

        // When the opener has the full thought, it arrives as a Parcelable. Otherwise thoughtModel
        // stays null, and the else branch below loads it by id.
        if (getIntent().hasExtra("insertThoughtModel")) {
            thoughtModel = getIntent().getParcelableExtra("insertThoughtModel");
        }
        // With no thought yet the adapter shows nothing until getThoughtById answers.
        adapter = new CommentListAdapter(context, commentModelList, thoughtModel, this);
        binding.commentRecycler.setAdapter(adapter);

        binding.commentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both counts are adapter rows. For example, with 21 rows and the last visible row
                // at 17, the check 21 <= 17 + 4 holds, so the next page is requested.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastInScreen = linearLayoutManager.findLastVisibleItemPosition();

                // Same paging as the other lists: within 4 rows of the end, one request at a time.
                if (userScrolled && totalItemCount <= (lastInScreen + 4)) {
                    // Cleared before the request, so further scroll events do nothing until the
                    // response decides whether more pages exist.
                    userScrolled = false;
                    currentPage = currentPage + 1;
                    loadNextPage(false);
                }
            }
        });

        if (thoughtModel != null) {
            // First page, page 0, with the full-screen spinner.
            loadNextPage(true);
        } else {
            // Opened from a user's comment list: only the thought id is known.
            isUser = getIntent().getBooleanExtra(Constants.ISUSER, false);
            // Comment requests need the thought's tid, so loadNextPage runs only after getThought
            // has stored the thought.
            getThought(getIntent().getStringExtra("commentTID"));
        }
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Comments");
    }

    @Override
    public void onClick(View v) {
        // Reached through the layout's click routing to BaseActivity; only the send button is
        // handled.
        switch (v.getId()) {
            case R.id.send:
                String text = binding.edtComment.getText().toString().trim();
                // The checks run in order: empty text, then network, then stored account. Only the
                // last branch starts sign-in, and it leaves the text in the box for onSuccess to
                // send.
                if (text.isEmpty()) {
                    Toast.makeText(context, getString(R.string.comment_empty), Toast.LENGTH_SHORT).show();
                } else if (!AppConstants.isOnline(context)) {
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                } else if (AppPref.getUserModel(context) != null) {
                    sendComment(text);
                } else {
                    isSendPending = true;
                    googleSignInClass.signIn();
                }
                break;
        }
    }

    private void getThought(String tid) {
        // The spinner stays up until the call answers. A null body or a failure leaves the screen
        // without a thought, and no comments are requested.
        binding.mainProgress.setVisibility(View.VISIBLE);
        if (AppConstants.isOnline(context)) {
            apiInterface.getThoughtById(new ThoughtModel(tid)).enqueue(new Callback<ThoughtModel>() {
                @Override
                public void onResponse(@NonNull Call<ThoughtModel> call, @NonNull Response<ThoughtModel> response) {
                    binding.mainProgress.setVisibility(View.GONE);
                    if (response.body() != null) {
                        thoughtModel = response.body();
                        // The adapter was built with a null thought, so it gets the fetched one
                        // before the first page is requested.
                        adapter.setThoughtModel(thoughtModel);
                        adapter.notifyDataSetChanged();
                        loadNextPage(true);
                    }
                }

                @Override
                public void onFailure(Call<ThoughtModel> call, Throwable t) {
                    binding.mainProgress.setVisibility(View.GONE);
                    t.printStackTrace();
                }
            });
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    private void loadNextPage(boolean isShow) {
        // isShow true is the first load and uses the full-screen spinner; false is a later page
        // and uses the bottom spinner.
        if (isShow) {
            binding.mainProgress.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        UserModel userModel = AppPref.getUserModel(context);
        // With no stored user, the request carries an empty email.
        String email = userModel != null ? userModel.getEmail() : "";
        // thoughtModel is set by this point on every path. init calls this only with a thought,
        // getThought calls it after storing one, and the scroll listener fires only after an
        // earlier page set userScrolled.
        AllCommentsModel allCommentsModel = new AllCommentsModel(thoughtModel.getTid(), email,
                String.valueOf(currentPage));
        if (AppConstants.isOnline(context)) {
            apiInterface.getAllComments(allCommentsModel).enqueue(new Callback<AllCommentsModel>() {
                @Override
                public void onResponse(@NonNull Call<AllCommentsModel> call, @NonNull Response<AllCommentsModel> response) {
                    if (response.body() != null) {
                        List<CommentModel> list = response.body().getData();
                        // The page is appended and then the whole list is re-sorted, so a new
                        // page's comments take their place in the chosen order instead of sitting
                        // at the end.
                        commentModelList.addAll(list);
                        sortComments(isNewFirst);
                        // A page shorter than 20 is the last one.
                        userScrolled = list.size() >= 20;
                    } else {
                        // A null body ends paging, so nothing more is requested on scroll.
                        userScrolled = false;
                    }
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<AllCommentsModel> call, Throwable t) {
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // A later page that failed is asked for again on the next scroll.
                    if (!isShow) {
                        // For example, if page 2 fails, currentPage goes back to 1 and
                        // userScrolled becomes true, so the next scroll near the end asks for page
                        // 2 again. A failed first load is not rolled back this way.
                        currentPage--;
                        userScrolled = true;
                    }
                    AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
                    t.printStackTrace();
                }
            });
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            // Offline takes the same rollback as a failed request, so the page is tried again on
            // the next scroll.
            if (!isShow) {
                currentPage--;
                userScrolled = true;
            }
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    /**
     * Needs a stored user and a loaded thought. It is reached from onClick after its checks, or
     * from the sign-in success callback. A parentCommentId set by onReplyClick makes the new
     * comment a reply.
     */
    public void sendComment(String text) {
        UserModel userModel = AppPref.getUserModel(context);
        binding.mainProgress.setVisibility(View.VISIBLE);
        apiInterface.doInsertComment(new InsertDataModel(userModel.getEmail(), userModel.getToken(),
                thoughtModel.getTid(), text, parentCommentId, userModel.getPhotourl()))
                .enqueue(new Callback<InsertCommentDataModel>() {
                    @Override
                    public void onResponse(@NonNull Call<InsertCommentDataModel> call, @NonNull Response<InsertCommentDataModel> response) {
                        // A body with status true carries the stored comment. It is inserted
                        // locally, so the list updates without reloading any page.
                        if (response.body() != null && response.body().isStatus()) {
                            // The new comment goes where the current sort order puts it.
                            if (isNewFirst) {
                                commentModelList.add(0, response.body().getData());
                            } else {
                                commentModelList.add(response.body().getData());
                            }
                            // The count is kept as a string, so "12" becomes "13". The caller
                            // reads the new count from the thought returned in onBackPressed.
                            thoughtModel.setTotalcomments(String.valueOf(Integer.parseInt(thoughtModel.getTotalcomments()) + 1));
                            isADDComment = true;
                            binding.edtComment.setText("");
                            // After a successful send the reply target is reset, so the next
                            // comment is a plain one.
                            clearReply();
                            adapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                            // The server no longer knows this account, so the Google sign-in is
                            // ended.
                            googleSignInClass.signOut();
                        }
                        binding.mainProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<InsertCommentDataModel> call, Throwable t) {
                        binding.mainProgress.setVisibility(View.GONE);
                        call.cancel();
                    }
                });
    }

    /**
     * Undoes onReplyClick by emptying parentCommentId and hiding the reply label.
     */
    private void clearReply() {
        parentCommentId = "";
        binding.replyText.setText("");
        binding.replyText.setVisibility(View.GONE);
    }

    /**
     * Actions other than sending need a stored user; without one they start sign-in instead and
     * the user taps again afterwards.
     */
    private boolean isSignedIn() {
        if (AppPref.getUserModel(context) != null) {
            return true;
        }
        googleSignInClass.signIn();
        return false;
    }

    /**
     * Builds the request body shared by the like, report, delete and bookmark calls: target id,
     * the user's email and token, and a type or status string. A stored user is required.
     */
    private InsertLikeModel likeModel(String id, String type) {
        UserModel userModel = AppPref.getUserModel(context);
        return new InsertLikeModel(id, userModel.getEmail(), type, userModel.getToken());
    }

    @Override
    public void onReplyClick(int position) {
        // position indexes commentModelList directly. The label shows "@Name," and the comment's
        // id stays as the reply target until a send succeeds.
        CommentModel commentModel = commentModelList.get(position);
        parentCommentId = commentModel.getCommentid();
        binding.replyText.setText("@" + commentModel.getName() + ",");
        binding.replyText.setVisibility(View.VISIBLE);
        binding.edtComment.requestFocus();
    }

    @Override
    public void onCommentLikeClick(int position) {
        if (!isSignedIn()) {
            return;
        }
        CommentModel commentModel = commentModelList.get(position);
        // Type "2" is a comment.
        apiInterface.doInsertLike(likeModel(commentModel.getCommentid(), "2")).enqueue(new Callback<LikeCommentModel>() {
            @Override
            public void onResponse(@NonNull Call<LikeCommentModel> call, @NonNull Response<LikeCommentModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The like count and the liked flag are taken from the server's answer rather
                    // than toggled locally.
                    commentModel.setLikes(response.body().getData().getLikes());
                    commentModel.setIsUserLiked(response.body().getData().getIsUserLiked());
                    // The comment is found again by identity because the list may have been
                    // re-sorted while the call ran. The +1 skips row 0, where thought changes are
                    // notified.
                    adapter.notifyItemChanged(commentModelList.indexOf(commentModel) + 1);
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    googleSignInClass.signOut();
                }
            }

            @Override
            public void onFailure(Call<LikeCommentModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onCommentDelete(int position) {
        // The comment is captured before the dialog opens, so it is removed by identity even if
        // the list is re-sorted meanwhile.
        CommentModel commentModel = commentModelList.get(position);
        // Deletion runs only from the dialog's positive button; the negative button does nothing.
        AllDailog.callDialog("", "", "", "", (Activity) context, new DialogClick() {
            @Override
            public void onPositiveClick() {
                binding.mainProgress.setVisibility(View.VISIBLE);
                apiInterface.deleteComment(likeModel(commentModel.getCommentid(), "2")).enqueue(new Callback<LikeCommentModel>() {
                    @Override
                    public void onResponse(@NonNull Call<LikeCommentModel> call, @NonNull Response<LikeCommentModel> response) {
                        if (response.body() != null && response.body().isStatus()) {
                            // The comment is dropped locally and the count is lowered, so "5"
                            // becomes "4".
                            commentModelList.remove(commentModel);
                            thoughtModel.setTotalcomments(String.valueOf(Integer.parseInt(thoughtModel.getTotalcomments()) - 1));
                            isDeleteComment = true;
                            adapter.notifyDataSetChanged();
                        } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                            googleSignInClass.signOut();
                        }
                        binding.mainProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<LikeCommentModel> call, Throwable t) {
                        binding.mainProgress.setVisibility(View.GONE);
                        call.cancel();
                    }
                });
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @Override
    public void onCOmmentSpam(int position) {
        if (!isSignedIn()) {
            return;
        }
        // A report changes nothing locally apart from the confirmation toast.
        apiInterface.spamComment(likeModel(commentModelList.get(position).getCommentid(), "2")).enqueue(new Callback<LikeCommentModel>() {
            @Override
            public void onResponse(@NonNull Call<LikeCommentModel> call, @NonNull Response<LikeCommentModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    Toast.makeText(context, getString(R.string.comment_reported), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    googleSignInClass.signOut();
                }
            }

            @Override
            public void onFailure(Call<LikeCommentModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onSortByNew() {
        sortComments(true);
    }

    @Override
    public void onSortByOld() {
        sortComments(false);
    }

    /**
     * Reorders the comments loaded so far by their timestamp (seconds); it runs again after each
     * page is added, so the chosen order holds for every comment shown.
     */
    private void sortComments(final boolean newFirst) {
        // Stored first, so sendComment and later pages keep the same order.
        isNewFirst = newFirst;
        Collections.sort(commentModelList, new Comparator<CommentModel>() {
            @Override
            public int compare(CommentModel o1, CommentModel o2) {
                // Timestamps are strings parsed as long. With 100, 300 and 200, newest first gives
                // 300, 200, 100, and oldest first gives 100, 200, 300.
                long t1 = Long.parseLong(o1.getTimestamp());
                long t2 = Long.parseLong(o2.getTimestamp());
                return newFirst ? Long.compare(t2, t1) : Long.compare(t1, t2);
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onThoughtLikeClick(int position) {
        if (!isSignedIn()) {
            return;
        }
        // Type "1" is a thought.
        apiInterface.doInsertLikeThought(likeModel(thoughtModel.getTid(), "1")).enqueue(new Callback<LikeThoughtModel>() {
            @Override
            public void onResponse(@NonNull Call<LikeThoughtModel> call, @NonNull Response<LikeThoughtModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The thought's like count and liked flag come from the server, and row 0
                    // holds the thought.
                    thoughtModel.setLikes(response.body().getData().getLikes());
                    thoughtModel.setIsUserLiked(response.body().getData().getIsUserLiked());
                    isThoghtLike = true;
                    adapter.notifyItemChanged(0);
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    googleSignInClass.signOut();
                }
            }

            @Override
            public void onFailure(Call<LikeThoughtModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onThoughtDelete(int position) {
        AllDailog.callDialog("", "", "", "", (Activity) context, new DialogClick() {
            @Override
            public void onPositiveClick() {
                binding.mainProgress.setVisibility(View.VISIBLE);
                // The same request body with type "1" names the thought to delete.
                apiInterface.deleteThoughts(likeModel(thoughtModel.getTid(), "1")).enqueue(new Callback<LikeThoughtModel>() {
                    @Override
                    public void onResponse(@NonNull Call<LikeThoughtModel> call, @NonNull Response<LikeThoughtModel> response) {
                        binding.mainProgress.setVisibility(View.GONE);
                        if (response.body() != null && response.body().isStatus()) {
                            // The thought is gone: leave and let the opening list remove it.
                            isDeleteThought = true;
                            // onBackPressed then reports only isDeleteThought together with the
                            // thought.
                            onBackPressed();
                        } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                            googleSignInClass.signOut();
                        }
                    }

                    @Override
                    public void onFailure(Call<LikeThoughtModel> call, Throwable t) {
                        binding.mainProgress.setVisibility(View.GONE);
                        call.cancel();
                    }
                });
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @Override
    public void onThoughtSpam(int position) {
        if (!isSignedIn()) {
            return;
        }
        apiInterface.spamThoughts(likeModel(thoughtModel.getTid(), "1")).enqueue(new Callback<LikeThoughtModel>() {
            @Override
            public void onResponse(@NonNull Call<LikeThoughtModel> call, @NonNull Response<LikeThoughtModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    Toast.makeText(context, getString(R.string.comment_reported), Toast.LENGTH_SHORT).show();
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    googleSignInClass.signOut();
                }
            }

            @Override
            public void onFailure(Call<LikeThoughtModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onThoughtBookmark(int position) {
        if (!isSignedIn()) {
            return;
        }
        // "1" adds the bookmark, "0" removes it.
        final String status = "1".equals(thoughtModel.getIsUsermarked()) ? "0" : "1";
        apiInterface.doInsertBookmarkThought(likeModel(thoughtModel.getTid(), status)).enqueue(new Callback<LikeThoughtModel>() {
            @Override
            public void onResponse(@NonNull Call<LikeThoughtModel> call, @NonNull Response<LikeThoughtModel> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The local bookmark state changes only after the server confirms.
                    thoughtModel.setIsUsermarked(status);
                    isThoghtBookMark = true;
                    adapter.notifyItemChanged(0);
                } else if (response.body() != null && response.body().getMessage().equalsIgnoreCase("user not found")) {
                    googleSignInClass.signOut();
                }
            }

            @Override
            public void onFailure(Call<LikeThoughtModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onShareThoght(int position) {
        // Shares the thought's text as plain text through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, thoughtModel.getText());
        startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google sign-in request is handled; its result is handed to GoogleSignInClass.
        if (requestCode == GoogleSignInClass.REQ_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleSignInClass.handleRequest(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a user's comment list with startActivity: nobody reads a result.
        if (!isUser) {
            Intent intent = new Intent();
            // isDeleteThought is always sent, and the thought itself goes under
            // Constants.DATA_ADDED whatever the flags are.
            intent.putExtra("isDeleteThought", isDeleteThought);
            // The callers still update the row after removing it when another flag is set, so a
            // deleted thought is reported alone.
            if (!isDeleteThought) {
                intent.putExtra("isDeleteComment", isDeleteComment);
                intent.putExtra("isADDComment", isADDComment);
                intent.putExtra("isThoghtLike", isThoghtLike);
                intent.putExtra("isThoghtBookMark", isThoghtBookMark);
            }
            intent.putExtra(Constants.DATA_ADDED, thoughtModel);
            setResult(RESULT_OK, intent);
        }
        // Both paths end here, including after a thought delete and when the up arrow is tapped,
        // since BaseActivity.onSupportNavigateUp calls onBackPressed.
        finish();
    }
}
