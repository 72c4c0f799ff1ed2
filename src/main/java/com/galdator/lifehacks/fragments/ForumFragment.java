/*
 * Shows a paged list of thoughts, either the plain feed or one narrowed to categories picked in a
 * dialog. loadNextPage and applyFilter each build a request from the user's email and a zero-based
 * page counter (applyFilter adds the joined category ids). Each stores its call in pageCall and
 * appends the answer to the one list the PaginationAdapter displays. The scroll listener advances
 * a counter near the end of the list when the matching flag allows it. isFilter decides which path
 * refresh and scrolling take, while swipe-to-refresh, reshowing the fragment and the dialog's
 * clear and apply buttons reset counters and list before a first load. onActivityResult folds
 * results from the add, comment, profile and sign-in screens back into the list.
 */
package com.galdator.lifehacks.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.lifehacks.GoogleSignInClass;
import com.galdator.lifehacks.MainActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.AddThoughtActivity;
import com.galdator.lifehacks.activity.CommentActivity;
import com.galdator.lifehacks.activity.ProVersionPurchaseActivity;
import com.galdator.lifehacks.activity.SearchActivity;
import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.adapter.NewFilterAdapter;
import com.galdator.lifehacks.adapter.PaginationAdapter;
import com.galdator.lifehacks.cinterface.FIlterListner;
import com.galdator.lifehacks.cinterface.OnGoogleSignListner;
import com.galdator.lifehacks.cinterface.OnRecyclerClick;
import com.galdator.lifehacks.databinding.FilterDialogLayoutBinding;
import com.galdator.lifehacks.databinding.FragmentForumBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.AllThoughtsModel;
import com.galdator.lifehacks.model.CategoryModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;
import com.galdator.lifehacks.utills.adBackScreenListener;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumFragment extends Fragment {

    private static final String TAG = "MainActivity";
    /**
     * Displays insertThoughtModelArrayList itself, so every change to that list must be followed
     * by a notify call on the adapter.
     */
    public PaginationAdapter adapter;
    /**
     * These flags double as "another page may exist" guards: set when a full page of 20 arrives
     * or a later page fails, cleared before each request so one scroll fires one load.
     */
    public boolean userScrolled = false, userFilterScrolled = false;
    FragmentForumBinding binding;
    LinearLayoutManager linearLayoutManager;
    ThoughtModel thoughtModel;
    UserModel userModel;
    APIInterface apiInterface;
    /**
     * The single list behind the adapter, shared by the feed and filter paths.
     */
    List<ThoughtModel> insertThoughtModelArrayList;
    ForumFragment forumFragment;
    /**
     * idStr holds the comma-joined category ids from the last apply and is sent with every filter
     * page. email is empty when no user is saved.
     */
    String idStr, email;
    FilterDialogLayoutBinding filterDialogLayoutBinding;
    Dialog dialog;
    CategoryModel categoryModel;
    /**
     * Zero-based page numbers, sent as strings. A scroll increments one before requesting, and a
     * failed later page decrements it back.
     */
    private int currentPage = 0, currentFilterPage = 0;
    private ArrayList<CategoryModel> categoryModelArrayList = new ArrayList<>();
    private ArrayList<CategoryModel> selectList;
    /**
     * Type ids checked in the filter dialog. The same list object is handed to NewFilterAdapter,
     * so clearing it here and notifying that adapter affects the dialog.
     */
    ArrayList<String> idList = new ArrayList<>();
    GoogleSignInClass googleSignInClass;
    /**
     * Chooses which path refresh and scrolling use. Only the apply button sets it true, and only
     * when at least one id is checked.
     */
    boolean isFilter = false;
    /**
     * The latest feed or filter page request; answers to any other are stale.
     */
    Call<AllThoughtsModel> pageCall;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forum, container, false);
        View v = binding.getRoot();
        forumFragment = this;
        // The sign-in result arrives in onActivityResult under GoogleSignInClass.REQ_CODE and is
        // passed back to this object there.
        googleSignInClass = new GoogleSignInClass(getActivity(), forumFragment, new OnGoogleSignListner() {
            @Override
            public void onSuccess() {
                // If no user was saved after sign-in, neither the email nor the screen changes.
                if (AppPref.getUserModel(getActivity()) != null) {
                    // Later feed requests carry the new user's email.
                    email = AppPref.getUserModel(getActivity()).getEmail();
                    startActivity(new Intent(getActivity(), UserProfileActivity.class));
                }
            }

            @Override
            public void fail() {
                Toast.makeText(getActivity(), "Login Fail", Toast.LENGTH_SHORT).show();
            }
        });
        init();
        return v;
    }

    private void init() {
        // One service instance serves every feed and filter page request.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        categoryModelArrayList = new ArrayList<>();
        selectList = new ArrayList<>();
        thoughtModel = new ThoughtModel();
        categoryModel = new CategoryModel();
        binding.setModel(thoughtModel);
        insertThoughtModelArrayList = new ArrayList<>();

        // Read once here, so a user who signs in later only updates the email through the
        // onSuccess callback.
        if (AppPref.getUserModel(getActivity()) != null) {
            email = AppPref.getUserModel(getActivity()).getEmail();
        } else {
            email = "";
        }

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.thoughtListRecycler.setLayoutManager(linearLayoutManager);
        binding.thoughtListRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new PaginationAdapter(getActivity(), insertThoughtModelArrayList, new OnRecyclerClick() {
            @Override
            public void onItemClick(int pos, ThoughtModel thoughtModel) {
                // The comment screen opens from the listener handed to MainActivity.BackPressedAd
                // rather than directly from the click.
                MainActivity.BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // THOUGHT_REQUEST_CODE is handled in onActivityResult to apply comment,
                        // like, bookmark or delete changes to this row.
                        startActivityForResult(new Intent(getActivity(), CommentActivity.class)
                                        .putExtra("insertThoughtModel", thoughtModel)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                Constants.THOUGHT_REQUEST_CODE);
                    }
                });

            }
        });
        binding.thoughtListRecycler.setAdapter(adapter);

        binding.simpleSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The custom progress views show the load state, so the swipe spinner is stopped
                // at once.
                binding.simpleSwipeRefreshLayout.setRefreshing(false);
                // The list is emptied before the first page is requested, so the answer replaces
                // the old rows instead of adding to them.
                insertThoughtModelArrayList.clear();
                adapter.notifyDataSetChanged();
                // The filter path reuses idStr from the last apply.
                if (isFilter) {
                    userFilterScrolled = false;
                    currentFilterPage = 0;
                    applyFilter(true);
                    binding.filter.setBackgroundResource(R.drawable.ic_filter1);
                } else {
                    userScrolled = false;
                    binding.filter.setBackgroundResource(R.drawable.ic_filter2);
                    currentPage = 0;
                    loadNextPage(true);
                }
            }
        });

        binding.thoughtListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isFilter) {
                    // A page loads once the user is within about four items of the end.
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int total = linearLayoutManager.getItemCount();
                    if (userFilterScrolled) {
                        // Example: with 20 rows loaded (total 20) and row 16 last visible, 20 <=
                        // 16 + 4, so page 1 is requested. The flag is cleared first, so further
                        // scroll events before the answer send nothing.
                        if (total <= lastVisibleItem + 4) {
                            currentFilterPage++;
                            userFilterScrolled = false;
                            applyFilter(false);
                        }
                    }

                } else {
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int total = linearLayoutManager.getItemCount();
                    if (userScrolled) {
                        if (total <= lastVisibleItem + 4) {
                            currentPage++;
                            userScrolled = false;
                            loadNextPage(false);
                        }
                    }
                }
            }
        });

        initFilterDialog(getActivity());

        binding.btnFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A result carrying isAdd puts the new thought at the top of the list.
                startActivityForResult(new Intent(getActivity(), AddThoughtActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        Constants.RECORD_REQUEST_CODE);
            }
        });
        binding.profile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signed-in users open their profile for a result, and anyone else is sent into
                // sign-in.
                if (AppPref.getUserModel(getActivity()) != null) {
                    startActivityForResult(new Intent(getActivity(), UserProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            Constants.USER_PROFILE_REQUEST_CODE);
                } else {
                    googleSignInClass.signIn();
                }
            }
        });

        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFilterList();
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        binding.proversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProVersionPurchaseActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GoogleSignInClass.REQ_CODE:
                // The sign-in result goes back to GoogleSignInClass.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                googleSignInClass.handleRequest(result);
                break;
            case Constants.RECORD_REQUEST_CODE:
                // The new thought is inserted at position 0 of whichever list is showing, filtered
                // or not.
                if (data != null && data.getBooleanExtra("isAdd", false)) {
                    thoughtModel = data.getParcelableExtra("DataAdded");
                    insertThoughtModelArrayList.add(0, thoughtModel);
                    adapter.notifyDataSetChanged();
                }
                break;

            case Constants.THOUGHT_REQUEST_CODE:
                if (data != null) {
                    boolean isDeleteComment = data.getBooleanExtra("isDeleteComment", false);
                    boolean isAddComment = data.getBooleanExtra("isADDComment", false);
                    boolean isDeleteThought = data.getBooleanExtra("isDeleteThought", false);
                    boolean isThoughtLike = data.getBooleanExtra("isThoghtLike", false);
                    boolean isThoughtBookMark = data.getBooleanExtra("isThoghtBookMark", false);

                    ThoughtModel thoughtModel2 = data.getParcelableExtra("DataAdded");
                    // The row is found through ThoughtModel's equality against the returned copy.
                    int index = insertThoughtModelArrayList.indexOf(thoughtModel2);

                    if (isDeleteThought) {
                        // Deletion takes priority: a deleted thought is not written back, whatever
                        // other flags it carries.
                        insertThoughtModelArrayList.remove(insertThoughtModelArrayList.get(index));
                        binding.thoughtListRecycler.getAdapter().notifyItemRemoved(index);
                        binding.thoughtListRecycler.getAdapter().notifyDataSetChanged();
                    } else if (isDeleteComment || isAddComment || isThoughtLike || isThoughtBookMark) {
                        // The updated copy from the comment screen replaces the old row in place,
                        // and only that row is redrawn.
                        thoughtModel = data.getParcelableExtra("DataAdded");
                        insertThoughtModelArrayList.set(index, thoughtModel);
                        adapter.notifyItemChanged(index);
                    }
                }
                break;

            case Constants.USER_PROFILE_REQUEST_CODE:
                if (data != null) {
                    // The returned user is stored, and every row is redrawn.
                    userModel = data.getParcelableExtra("DataAdded");
                    adapter.notifyDataSetChanged();
                }
                break;

            default:
                break;

        }
    }

    private void loadNextPage(boolean isFirstLoad) {
        // A first load shows the central spinner, while later pages show the one at the bottom.
        if (isFirstLoad) {
            binding.mainProgress.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        if (AppConstants.isOnline(getActivity())) {
            AllThoughtsModel allThoughtsModel = new AllThoughtsModel("", email, String.valueOf(currentPage));
            // Assigning pageCall before enqueue makes this call the current one, so answers to any
            // earlier call fail the checks below.
            pageCall = apiInterface.getAllThoughts(allThoughtsModel);
            pageCall.enqueue(new Callback<AllThoughtsModel>() {

                @Override
                public void onResponse(@NonNull Call<AllThoughtsModel> call, @NonNull Response<AllThoughtsModel> response) {
                    // Only the latest request fills the list: the answer to one made before a
                    // refresh, a reshow or a filter change is dropped.
                    if (call != pageCall) {
                        return;
                    }

                    // A missing body (such as a non-success status) stops further pages, hides
                    // both spinners and starts sign-in.
                    if (response.body() != null) {
                        if (isFirstLoad) {
                            binding.mainProgress.setVisibility(View.GONE);
                        } else {
                            binding.bottomProgress.setVisibility(View.GONE);
                        }
                        List<ThoughtModel> data = response.body().getData();

                        // Appends only. Callers starting over (refresh, reshow, clear) empty the
                        // list before asking for page 0.
                        insertThoughtModelArrayList.addAll(data);

                        adapter.notifyDataSetChanged();
                        // A full page of 20 allows one more page on the next scroll. A shorter
                        // page, such as 12 rows, stops paging until a reset.
                        if (data.size() < 20) {
                            userScrolled = false;
                        } else {
                            userScrolled = true;
                        }
                    } else {
                        userScrolled = false;
                        binding.mainProgress.setVisibility(View.GONE);
                        binding.bottomProgress.setVisibility(View.GONE);
                        googleSignInClass.signIn();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<AllThoughtsModel> call, @NonNull Throwable t) {
                    if (call != pageCall) {
                        return;
                    }
                    // The spinners go and the user is told; a later page is asked for again on
                    // the next scroll.
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // A failed first load leaves the page at 0 and the flag off, so only a swipe
                    // or reshow tries again. If page 2 fails, the counter goes back to 1 and the
                    // flag turns on, so the next scroll near the end asks for page 2 again.
                    if (!isFirstLoad) {
                        currentPage--;
                        userScrolled = true;
                    }
                    // The answer can arrive after the fragment has left its activity, and then the
                    // toast is skipped.
                    if (getActivity() != null) {
                        AppConstants.toastShort(getActivity(), getString(R.string.networkNotAvailable));
                    }
                    t.printStackTrace();

                }
            });
        } else {
            // Offline, no request is made and pageCall stays as it was. The counters are restored
            // just as in onFailure.
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            if (!isFirstLoad) {
                currentPage--;
                userScrolled = true;
            }
            AppConstants.toastShort(getActivity(), getString(R.string.networkNotAvailable));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each reshow returns to the unfiltered feed from page 0 and unchecks every category
        // choice.
        if (!hidden) {
            userScrolled = false;
            currentPage = 0;
            currentFilterPage = 0;
            binding.filter.setBackgroundResource(R.drawable.ic_filter2);
            insertThoughtModelArrayList.clear();
            idList.clear();
            adapter.notifyDataSetChanged();
            isFilter = false;
            // The dialog binding exists because init builds it through initFilterDialog.
            filterDialogLayoutBinding.recyclerList.getAdapter().notifyDataSetChanged();
            loadNextPage(true);
        }
    }

    private void applyFilter(boolean isFirstLoad) {
        if (isFirstLoad) {
            binding.mainProgress.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        // idStr carries the ids joined at the last apply, and the page comes from
        // currentFilterPage.
        AllThoughtsModel allThoughtsModel = new AllThoughtsModel("", email, String.valueOf(currentFilterPage), idStr);
        if (AppConstants.isOnline(getActivity())) {
            pageCall = apiInterface.getAllThoughts(allThoughtsModel);
            pageCall.enqueue(new Callback<AllThoughtsModel>() {

                @Override
                public void onResponse(@NonNull Call<AllThoughtsModel> call, @NonNull Response<AllThoughtsModel> response) {
                    if (call != pageCall) {
                        return;
                    }

                    if (response.body() != null) {
                        if (isFirstLoad) {
                            binding.mainProgress.setVisibility(View.GONE);
                            // Unlike the feed path, a first filter page empties the list only when
                            // its answer arrives, so the old rows stay visible while it loads.
                            insertThoughtModelArrayList.clear();
                        } else {
                            binding.bottomProgress.setVisibility(View.GONE);
                        }
                        List<ThoughtModel> data = response.body().getData();
                        insertThoughtModelArrayList.addAll(data);
                        binding.thoughtListRecycler.getAdapter().notifyDataSetChanged();
                        // As in the feed path, only a full page of 20 allows the next scroll to
                        // load another page.
                        if (data.size() < 20) {
                            userFilterScrolled = false;
                        } else {
                            userFilterScrolled = true;
                        }
                    } else {
                        userFilterScrolled = false;
                        binding.mainProgress.setVisibility(View.GONE);
                        binding.bottomProgress.setVisibility(View.GONE);

                        // A missing body ends filter paging and starts sign-in, the same as in the
                        // feed.
                        googleSignInClass.signIn();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllThoughtsModel> call, @NonNull Throwable t) {
                    if (call != pageCall) {
                        return;
                    }
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // A failed later page rolls the filter counter back and re-allows the same
                    // page on the next scroll.
                    if (!isFirstLoad) {
                        currentFilterPage--;
                        userFilterScrolled = true;
                    }
                    if (getActivity() != null) {
                        AppConstants.toastShort(getActivity(), getString(R.string.networkNotAvailable));
                    }
                    t.printStackTrace();

                }
            });
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            if (!isFirstLoad) {
                currentFilterPage--;
                userFilterScrolled = true;
            }
            AppConstants.toastShort(getActivity(), getString(R.string.networkNotAvailable));
        }
    }

    private void initFilterDialog(Context context) {
        // Inflated without a parent because the dialog becomes the view's holder.
        filterDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_dialog_layout, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(filterDialogLayoutBinding.getRoot());
        // Back presses and outside taps don't close it, and only the clear and apply buttons
        // dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        categoryModelArrayList = AppConstants.getList();
        filterDialogLayoutBinding.setModel(categoryModel);
        filterDialogLayoutBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        filterDialogLayoutBinding.recyclerList.setItemAnimator(null);

        selectList.addAll(categoryModelArrayList);
        // idList is passed as the same object, so the adapter and onCheck share one set of
        // choices.
        filterDialogLayoutBinding.recyclerList.setAdapter(new NewFilterAdapter(context, idList, categoryModelArrayList, new FIlterListner() {
            @Override
            public void onCheck(CategoryModel categoryModel) {
                // Each onCheck toggles the type id, so a second tap removes it and no id is stored
                // twice.
                if (idList.contains(categoryModel.getTypeid())) {
                    idList.remove(categoryModel.getTypeid());
                } else {
                    idList.add(categoryModel.getTypeid());
                }
            }
        }));

        filterDialogLayoutBinding.btnClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets both counters and reloads the unfiltered feed from page 0,
                // emptying the list before the request.
                isFilter = false;
                insertThoughtModelArrayList.clear();
                binding.filter.setBackgroundResource(R.drawable.ic_filter2);
                idList.clear();
                filterDialogLayoutBinding.recyclerList.getAdapter().notifyDataSetChanged();
                currentFilterPage = 0;
                currentPage = 0;
                loadNextPage(true);
                try {
                    // Records on the dialog's bound model which button was used last.
                    categoryModel.setBtnType(Constants.TYPE_CLEAR_ALL_FILTER);
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        filterDialogLayoutBinding.btnApplyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onItemClick: " + categoryModelArrayList.size());
                try {
                    // With at least one category, the ids are joined and page 0 is fetched; for
                    // example, ids 3 and 7 become "3,7".
                    if (idList.size() > 0) {
                        currentFilterPage = 0;
                        if (idList != null) {
                            idStr = TextUtils.join(",", idList);

                            // applyFilter does not read isFilter, so setting it just after the
                            // request is in time for the scroll listener.
                            applyFilter(true);
                            dialog.dismiss();

                            categoryModel.setBtnType(Constants.TYPE_APPLY_FILTER);
                            binding.filter.setBackgroundResource(R.drawable.ic_filter1);
                            isFilter = true;
                        }
                    } else {
                        // Applying with nothing checked behaves like the clear button and shows
                        // the plain feed.
                        isFilter = false;
                        idList.clear();
                        insertThoughtModelArrayList.clear();
                        binding.filter.setBackgroundResource(R.drawable.ic_filter2);
                        filterDialogLayoutBinding.recyclerList.getAdapter().notifyDataSetChanged();
                        currentFilterPage = 0;
                        currentPage = 0;
                        loadNextPage(true);
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDialogFilterList() {
        try {
            // The dialog built in init is reused and is shown only when it is not already on
            // screen.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
