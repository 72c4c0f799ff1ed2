/*
 * Shows the home screen: a list of categories from AppConstants.getList(), a pro-version button
 * and a popup menu. onCreateView inflates the data-binding layout. init then attaches the click
 * listeners and setAdapter fills the RecyclerView, and both rely on binding being assigned first.
 * The fragment passes itself to CategoryAdapter as the ItemClickListener, so a tapped row comes
 * back to itemClick, which opens JsonDataActivity from inside the callback given to
 * MainActivity.BackPressedAd. Menu entries lead to the consent dialog, rating, sharing, or a view
 * of the policy and terms URLs.
 */
package com.galdator.lifehacks.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.lifehacks.JsonDataActivity;
import com.galdator.lifehacks.MainActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.ProVersionPurchaseActivity;
import com.galdator.lifehacks.adapter.CategoryAdapter;
import com.galdator.lifehacks.cinterface.ItemClickListener;
import com.galdator.lifehacks.databinding.FragmentHomeBinding;
import com.galdator.lifehacks.model.CategoryModel;
import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AdsTwoButtonDialogListener;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;
import com.galdator.lifehacks.utills.MyItemDecoration;
import com.galdator.lifehacks.utills.adBackScreenListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements ItemClickListener {

    /**
     * Kept as a field because itemClick reads the tapped row's name and image from this same list
     * by adapter position, so it must be the list the adapter was built with.
     */
    ArrayList<CategoryModel> categoryModelArrayList;
    FragmentHomeBinding binding;
    CategoryAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_home, container, false);
        View root = binding.getRoot();

        init();
        setAdapter();
        return root;
    }

    private void init() {
        binding.proversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing ProVersionPurchaseActivity in
                // the task and closes the activities above it, rather than stacking a second copy.
                startActivity(new Intent(getActivity(), ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The popup is built afresh on each tap, so the ads-setting entry's visibility is
                // recomputed from the current consent and ad-free state every time.
                PopupMenu popup = new PopupMenu(getActivity(), binding.ivMenu);
                popup.inflate(R.menu.menu_main);

                // The ads-setting entry is shown only when the consent SDK reports the request
                // location as in the EEA or unknown and AppPref says the user is not ad-free; if
                // either condition fails, the entry is hidden.
                if (ConsentInformation.getInstance(getActivity()).isRequestLocationInEeaOrUnknown() && !AppPref
                        .getIsAdfree(getActivity())) {
                    popup.getMenu().findItem(R.id.nav_adsSetting).setVisible(true);
                } else {
                    popup.getMenu().findItem(R.id.nav_adsSetting).setVisible(false);
                }

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.nav_adsSetting:
                                showDialog();
                                break;
                            case R.id.nav_rateus:
                                AppConstants.showRattingDialog(getActivity(), "How was your experience with us?");
                                break;
                            case R.id.nav_shareapp:
                                AppConstants.shareApp(getActivity());
                                break;
                            case R.id.nav_privacy_policy:
                                uriparse(Constants.PRIVACY_POLICY_URL);
                                break;
                            case R.id.nav_termsofservice:
                                uriparse(Constants.TERMS_OF_SERVICE_URL);
                                break;

                        }
                        return false;
                    }
                });

                popup.show();
            }
        });


    }

    private void showDialog() {

        AdConstant.showPersonalizeDialog(false,
                getActivity(),
                getString(R.string.app_name),
                getString(R.string.app_description1),
                getString(R.string.app_description2),
                getString(R.string.app_description3),
                new AdsTwoButtonDialogListener() {

                    @Override
                    public void onOk(boolean flag) {

                        // A true flag stores PERSONALIZED consent and false stores
                        // NON_PERSONALIZED; onCancel leaves the stored status as it was.
                        if (flag) {
                            ConsentInformation
                                    .getInstance(getActivity())
                                    .setConsentStatus(ConsentStatus.PERSONALIZED);
                        } else {
                            ConsentInformation
                                    .getInstance(getActivity())
                                    .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        }
                        // Called after the status is stored, so setnpa runs with the newly chosen
                        // status already in place.
                        AdConstant.setnpa(getActivity());

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    public void uriparse(String url) {
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY finishes the viewer once the user leaves it, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it in a separate task.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            // startActivity throws ActivityNotFoundException when no activity matches the flagged
            // intent, which triggers the plain retry below.
            startActivity(i);
        } catch (ActivityNotFoundException exception) {
            // The fallback opens the same URL without the extra flags; with no viewer at all
            // nothing opens.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        // Runs on each view creation against a freshly inflated RecyclerView, so the item
        // decoration added below is not stacked twice on one view.
        categoryModelArrayList = AppConstants.getList();
        adapter = new CategoryAdapter(getActivity(), categoryModelArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new MyItemDecoration());
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full layout pass when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void itemClick(final int position) {


        // Navigation happens only inside BackScreen, so JsonDataActivity opens when BackPressedAd
        // invokes that callback; position is final so the anonymous class can capture it.
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = new Intent(getActivity(), JsonDataActivity.class);
                // The extras carry the index plus that row's typename and background image, read
                // from categoryModelArrayList when the callback runs; for example, tapping row 2
                // sends position 2 and element 2's values.
                intent.putExtra("position", position);
                intent.putExtra("name", categoryModelArrayList.get(position).getTypename());
                intent.putExtra("images", categoryModelArrayList.get(position).getBgImage());
                startActivity(intent);
            }
        });


    }
}
