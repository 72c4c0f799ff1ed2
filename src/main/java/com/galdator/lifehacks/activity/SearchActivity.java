/*
 * Runs a paged text search of thoughts and lets the user open a result and see its changes come
 * back. A search tap resets the page, the list and the flag, then loadNextPage sends searchText,
 * email and currentPage to getAllThoughts. Each response is appended to thoughtModelList, which
 * PaginationAdapter shows. The scroll listener asks for the next page only while userScrolled is
 * true, and each response decides whether it becomes true again. A tapped row opens
 * CommentActivity for a result, and onActivityResult removes or replaces the matching row from
 * what that screen hands back.
 */
package com.galdator.lifehacks.activity;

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
import com.galdator.lifehacks.MainActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.adapter.PaginationAdapter;
import com.galdator.lifehacks.cinterface.OnRecyclerClick;
import com.galdator.lifehacks.databinding.ActivitySearchBinding;
import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.AllThoughtsModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;
import com.galdator.lifehacks.utills.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the thoughts by text: the typed text goes to getAllThoughts as search_text, 20 results
 * a page, the next page loading on scroll; a tap opens the thought like the feed does.
 */
public class SearchActivity extends BaseActivity {

    /**
     * True only while another page may exist and no page request is pending; the scroll listener
     * reads it, and each response or new search resets it.
     */
    public boolean userScrolled = false;
    ActivitySearchBinding binding;
    Context context;
    APIInterface apiInterface;
    List<ThoughtModel> thoughtModelList;
    PaginationAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * searchText keeps the last submitted query, so later pages use it even if the search box has
     * been edited since; email is set once in init.
     */
    String email, searchText = "";
    /**
     * Zero-based page index sent to the server; a new search starts again at 0.
     */
    private int currentPage = 0;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.search));
    }

    @Override
    public void init() {
        context = SearchActivity.this;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        thoughtModelList = new ArrayList<>();

        // Signed out searches send an empty email, as the feed does.
        if (AppPref.getUserModel(context) != null) {
            email = AppPref.getUserModel(context).getEmail();
        } else {
            email = "";
        }

        // The scroll listener below reads positions from this same manager, so it must stay the
        // recycler's layout manager.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.searchRecycler.setLayoutManager(linearLayoutManager);
        binding.searchRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new PaginationAdapter(context, thoughtModelList, new OnRecyclerClick() {
            @Override
            public void onItemClick(int position, ThoughtModel thoughtModel) {
                // CommentActivity starts only when BackPressedAd calls BackScreen; the request
                // code ties its result to onActivityResult below.
                MainActivity.BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        startActivityForResult(new Intent(context, CommentActivity.class)
                                        .putExtra("insertThoughtModel", thoughtModel)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                Constants.THOUGHT_REQUEST_CODE);
                    }
                });
            }
        });
        binding.searchRecycler.setAdapter(adapter);

        binding.searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads when the last visible row is within four of the end. With 20 rows, a last
                // visible position of 16 gives 20 <= 20 and requests the next page, while 15 gives
                // 20 <= 19 and waits.
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                int total = linearLayoutManager.getItemCount();
                // userScrolled is set only after a full page, and cleared before the request so
                // one scroll loads one page.
                if (userScrolled && total <= lastVisible + 4) {
                    userScrolled = false;
                    // The page is advanced before the call because loadNextPage reads currentPage
                    // when it builds the request.
                    currentPage++;
                    loadNextPage(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                String text = binding.edtSearch.getText().toString().trim();
                // A blank or all-space entry is refused, and the earlier results stay on screen.
                if (text.isEmpty()) {
                    Toast.makeText(context, getString(R.string.search_empty), Toast.LENGTH_SHORT).show();
                    break;
                }
                searchText = text;
                // Resetting the page, the flag and the list before the request makes the new query
                // start at page 0 on an empty list. It also stops the scroll listener from asking
                // for pages of the old query in the meantime.
                currentPage = 0;
                userScrolled = false;
                thoughtModelList.clear();
                adapter.notifyDataSetChanged();
                binding.txtNoResult.setVisibility(View.GONE);
                loadNextPage(true);
                break;
        }
    }

    private void loadNextPage(boolean isFirstLoad) {
        // The first page uses the full-screen spinner and later pages the one under the list;
        // every outcome below hides both.
        if (isFirstLoad) {
            binding.mainProgress.setVisibility(View.VISIBLE);
            binding.bottomProgress.setVisibility(View.GONE);
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.VISIBLE);
        }
        // Offline, nothing is sent and userScrolled stays false, so scrolling asks for no more
        // pages until the next search.
        if (AppConstants.isOnline(context)) {
            AllThoughtsModel allThoughtsModel = new AllThoughtsModel(searchText, email, String.valueOf(currentPage));
            apiInterface.getAllThoughts(allThoughtsModel).enqueue(new Callback<AllThoughtsModel>() {
                @Override
                public void onResponse(@NonNull Call<AllThoughtsModel> call, @NonNull Response<AllThoughtsModel> response) {
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    if (response.body() != null) {
                        List<ThoughtModel> data = response.body().getData();
                        // Each page is added after the rows already shown; only a new search
                        // clears the list.
                        thoughtModelList.addAll(data);
                        adapter.notifyDataSetChanged();
                        // A page shorter than 20 is the last one.
                        userScrolled = data.size() >= 20;
                        // The no-result text shows only for an empty first page; an empty later
                        // page just ends paging.
                        if (isFirstLoad && thoughtModelList.isEmpty()) {
                            binding.txtNoResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A response without a body ends paging for this search.
                        userScrolled = false;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllThoughtsModel> call, @NonNull Throwable t) {
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.bottomProgress.setVisibility(View.GONE);
                    // userScrolled is still false here, so scrolling does not retry a failed page.
                    t.printStackTrace();
                }
            });
        } else {
            binding.mainProgress.setVisibility(View.GONE);
            binding.bottomProgress.setVisibility(View.GONE);
            AppConstants.toastShort(context, getString(R.string.networkNotAvailable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CommentActivity hands back the changed thought in "DataAdded"; a deleted thought
        // leaves the results, any other change replaces the row.
        if (requestCode == Constants.THOUGHT_REQUEST_CODE && data != null) {
            ThoughtModel thoughtModel = data.getParcelableExtra("DataAdded");
            // indexOf matches by ThoughtModel.equals; a thought that is not among the results
            // gives -1, and the result is ignored.
            int index = thoughtModelList.indexOf(thoughtModel);
            if (index < 0) {
                return;
            }
            if (data.getBooleanExtra("isDeleteThought", false)) {
                thoughtModelList.remove(index);
                // A full rebind, so the rows below get their new positions for their clicks.
                adapter.notifyDataSetChanged();
            } else if (data.getBooleanExtra("isDeleteComment", false)
                    || data.getBooleanExtra("isADDComment", false)
                    || data.getBooleanExtra("isThoghtLike", false)
                    || data.getBooleanExtra("isThoghtBookMark", false)) {
                // A result that carries none of these flags leaves the row as it is.
                thoughtModelList.set(index, thoughtModel);
                adapter.notifyItemChanged(index);
            }
        }
    }
}
