/*
 * Hosts two tabs, a home fragment and a forum fragment, and switches between them with show and
 * hide, so both keep their views. It also runs one shared interstitial ad through static fields.
 * onCreate stores the activity in a static context, starts loading an ad and builds custom tab
 * views; init then creates the fragments or reuses tagged ones. Other screens call BackPressedAd
 * with a listener: a loaded ad is shown and counted, otherwise BackScreen runs at once, calling
 * the listener and reloading while adCount is below adLimit. The first back press here shows a
 * rating prompt instead of leaving.
 */
package com.galdator.lifehacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galdator.lifehacks.databinding.ActivityMainBinding;
import com.galdator.lifehacks.fragments.ForumFragment;
import com.galdator.lifehacks.fragments.HomeFragment;
import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AppConstants;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.adBackScreenListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    /**
     * Indexed in step with navLabels by the tab loop; both hold two entries.
     */
    int[] tabIcons = {R.drawable.idea,R.drawable.forum};
    String[]navLabels={"Life Hacks","Thoughts"};
    /**
     * Static so LoadAd and BackPressedAd can be called from other screens; it must be set before
     * LoadAd runs.
     */
    private static Context mainContext;
    private static InterstitialAd admob_interstitial;
    /**
     * The listener from the latest BackPressedAd call, kept so the ad's close callback can reach
     * it.
     */
    private static adBackScreenListener mAdBackScreenListener;
    FragmentManager fragmentManager;
    HomeFragment homeFragment;
    ForumFragment forumFragment;
    /**
     * Tracks the visible fragment so showFrgment knows which one to hide.
     */
    Fragment activeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Must come before LoadAd, which reads mainContext for AppPref and for the ad.
        mainContext = this;
        LoadAd();
        init();
    }

    private void init() {

        final ArrayList<LinearLayout>layouts=new ArrayList<>();
        // Builds the two custom tabs; lin is the inner layout whose background marks the selected
        // tab.
        for (int i = 0; i < 2; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tabLabel = linearLayout.findViewById(R.id.nav_label);
            ImageView tabIcon = linearLayout.findViewById(R.id.nav_icon);
            LinearLayout lin = linearLayout.findViewById(R.id.lin);
            tabLabel.setText(navLabels[i]);
            tabIcon.setImageResource(tabIcons[i]);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(linearLayout));
             layouts.add(lin);
             // The first tab is highlighted by hand because the selection listener is not attached
             // yet.
             if (i==0) {
                 layouts.get(i).setBackground(getResources().getDrawable(R.drawable.gradient_idea));
                 layouts.get(i).setSelected(true);
             }
        }

        // Attached after the tabs are added, so TabLayout's automatic selection of the first tab
        // does not call showFrgment before the fragments exist.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    layouts.get(position).setBackground(getResources().getDrawable(R.drawable.gradient_idea));
                    layouts.get(position).setSelected(true);
                    layouts.get(1).setBackground(getResources().getDrawable(R.drawable.gradient_trans));
                    showFrgment(homeFragment);
                }
                else if (position == 1) {
                    layouts.get(position).setBackground(getResources().getDrawable(R.drawable.gradient_forum));
                    layouts.get(0).setBackground(getResources().getDrawable(R.drawable.gradient_trans));
                    showFrgment(forumFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Creates or restores the fragments once the tabs and listener are in place.
        initFrgment();
    }

    private void showFrgment(Fragment fragment) {
        // Hides whichever fragment was active before, then records the new one.
        fragmentManager.beginTransaction()
                .show(fragment)
                .hide(activeFragment)
                .commit();
        activeFragment = fragment;
    }

    private void initFrgment() {
        fragmentManager = getSupportFragmentManager();
        // After a rotation or process restore the saved fragments come back: they are reused, and
        // the home tab, which is selected again, is shown.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        forumFragment = (ForumFragment) fragmentManager.findFragmentByTag("forum");
        // Reuse only happens when both tagged fragments are found.
        if (homeFragment != null && forumFragment != null) {
            fragmentManager.beginTransaction().show(homeFragment).hide(forumFragment).commit();
            activeFragment = homeFragment;
            return;
        }
        homeFragment = new HomeFragment();
        forumFragment = new ForumFragment();
        // The home fragment is added and shown; the forum fragment is added hidden in a second
        // transaction.
        fragmentManager.beginTransaction()
                .add(R.id.frame, homeFragment, "home")
                .show(homeFragment)
                .commit();
        activeFragment = homeFragment;
        fragmentManager.beginTransaction()
                .add(R.id.frame, forumFragment, "forum")
                .hide(forumFragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        // The static context and ad must not keep this activity once it is gone.
        if (mainContext == this) {
            mainContext = null;
            admob_interstitial = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The rating prompt appears only once: the first back press sets the flag and shows the
        // dialog, and later presses leave normally.
        if (!AppPref.IsRateUs(this))
        {
            AppPref.setRateUs(this,true);
            AppConstants.showRattingDialog(this,"How was your experience with us?");
        }
        else
        {
            super.onBackPressed();
        }

    }

    /**
     * Returns early for ad-free users and otherwise replaces any earlier interstitial with a new
     * one; every exception is printed and swallowed.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(mainContext))
                return;
            Log.d("Loadad", "called");
            admob_interstitial = new InterstitialAd(mainContext);
            admob_interstitial.setAdUnitId(AdConstant.AD_Full);

            AdRequest adRequest;
            // With npaflag set, the request carries the npa extra set to 1 for non-personalised
            // ads.
            if (AdConstant.npaflag) {
                Log.d("NPA", "" + AdConstant.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + AdConstant.npaflag);
                adRequest = new AdRequest.Builder().build();
            }

            admob_interstitial.loadAd(adRequest);
            // Closing the ad continues to BackScreen, which runs the stored listener.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, with adLimit 2, closing the first shown ad (adCount 1) loads another, while
     * closing the second (adCount 2) loads none.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit)
            LoadAd();
    }

    public static void BackPressedAd(adBackScreenListener listener) {
        // Stored first so BackScreen or the ad's close callback can call it.
        mAdBackScreenListener = listener;
        // Null for ad-free users, after onDestroy, or if LoadAd failed before creating the ad.
        if (admob_interstitial == null)
            BackScreen();
        else if (admob_interstitial.isLoaded()) {
            try {
                admob_interstitial.show();
            }catch (Exception e)
            {
                BackScreen();
            }
            // Counted once a show is attempted, even when show threw and BackScreen already ran.
            AdConstant.adCount++;
        }
        else BackScreen();
    }
}
