/*
 * Shows a full-screen splash, then opens MainActivity, or DisclosureActivity while terms are not
 * accepted, optionally after an interstitial ad. For users who are not ad-free, it asks the
 * consent SDK for the user's status and picks personalized or non-personalized ads, or asks with a
 * dialog. It then loads the interstitial and leaves when the ad closes, fails, or a 15-second
 * timeout fires; ad-free users just wait 3 seconds. Ad_Show is the shared gate: the timeout and
 * retry runnables only navigate while it is true, and openMainActivity and a shown ad clear it.
 */
package com.galdator.lifehacks.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galdator.lifehacks.MainActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.dailyAlarm.AlarmUtil;
import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AdsTwoButtonDialogListener;
import com.galdator.lifehacks.utills.AppPref;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {


    /**
     * Same object as this; held only to build the weak reference checked before the consent dialog
     * is shown.
     */
    SplashActivity splash_activity;
    /**
     * Gate that lets a pending runnable or a loaded ad act; false once the ad is showing, the next
     * screen is opened, or the consent dialog is waiting for an answer.
     */
    boolean Ad_Show = true;
    private Context context;
    private InterstitialAd interstitialAd;
    private WeakReference<SplashActivity> splash_activityWeakReference;

    /**
     * Resets the shared ad counter in AdConstant each time a splash is created.
     */
    public SplashActivity() {
        AdConstant.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView; an exception here is
        // only logged, so the finally block still starts the flow.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams
                            .FLAG_FULLSCREEN,
                    WindowManager.LayoutParams
                            .FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the set-up above threw, so leaving the splash is still scheduled.
            context = this;
            if (!AppPref.getIsAdfree(context)) {
                // Upper bound on waiting for consent and the ad: after 15 s the screen moves on
                // unless Ad_Show was cleared.
                new Handler().postDelayed(new TimeoutRunnable(), 15000);
                // The completion callback is empty; the consent lookup and ad load below are not
                // tied to it.
                MobileAds.initialize(context, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                splash_activity = this;
                splash_activityWeakReference = new WeakReference<SplashActivity>(splash_activity);
                fornpa();
            } else {
                // Ad-free users see the splash for 3 s and no ad is loaded.
                new Handler().postDelayed(new TimeoutRunnable(), 3000);
            }
        }
    }

    /**
     * Clears Ad_Show first so a later timeout or retry does nothing. Alarms are set only on the
     * DisclosureActivity path, that is while terms are not yet accepted, and the splash finishes
     * on either path.
     */
    private void openMainActivity() {
        try {
            Ad_Show = false;
            if (AppPref.IsTermsAccept(context)) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                AlarmUtil.setAllAlarm(context);
                startActivity(new Intent(SplashActivity.this, DisclosureActivity.class));
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the consent SDK for the status under AdConstant.publisherIds and sets
     * AdConstant.npaflag, which afternpa reads. Inside the EEA or when location is unknown,
     * PERSONALIZED gives false, NON_PERSONALIZED gives true, and UNKNOWN shows the consent dialog
     * instead of loading; elsewhere the flag is false.
     */
    public void fornpa() {

        ConsentInformation.getInstance(context).requestConsentInfoUpdate(AdConstant.publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                Log.d("consentStatus", consentStatus.toString());
                Log.d("conse", ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() + "");
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                        AdConstant.npaflag = false;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                        AdConstant.npaflag = true;
                        afternpa();
                    }

                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
                        // Stops the timeout from leaving while the user reads the dialog; afternpa
                        // re-arms the gate after an answer.
                        Ad_Show = false;
                        try {

                            // The dialog is skipped once the activity is finishing or no longer
                            // referenced.
                            if (splash_activityWeakReference.get() != null && !splash_activityWeakReference.get().isFinishing())
                                showDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AdConstant.npaflag = false;
                    afternpa();
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On a failed lookup AdConstant.setnpa decides the flag and the ad is still
                // loaded.
                AdConstant.setnpa(SplashActivity.this);
                afternpa();
            }
        });
    }

    /**
     * Builds the ad request, with the npa=1 extra for the AdMob adapter when npaflag is true and
     * plain otherwise, and starts loading the interstitial; InterstitialListener handles the
     * outcome. Any exception here skips the ad and leaves the splash.
     */
    public void afternpa() {

        try {
            AdRequest adRequest;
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
            interstitialAd = new InterstitialAd(SplashActivity.this);
            interstitialAd.setAdUnitId(AdConstant.AD_Full);
            interstitialAd.loadAd(adRequest);
            // Re-arms the gate cleared by the consent dialog path so the loaded ad may show or the
            // timeout may fire, unless the splash has already left (a late consent answer).
            Ad_Show = !isFinishing();
            interstitialAd.setAdListener(new InterstitialListener());
        } catch (Exception e) {
            openMainActivity();
        }
    }

    /**
     * Shows the personalization dialog. Cancel finishes the splash without opening another screen;
     * OK stores the choice in ConsentInformation, lets AdConstant.setnpa update the flag and loads
     * the ad.
     */
    private void showDialog() {

        AdConstant.showPersonalizeDialog(true, SplashActivity.this, getString(R.string.app_name),
                getString(R.string.app_description1), getString(R.string.app_description2),
                getString(R.string.app_description3), new AdsTwoButtonDialogListener() {

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onOk(boolean isPersonalize) {
                        if (isPersonalize) {
                            ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                        } else {
                            ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        }
                        AdConstant.setnpa(SplashActivity.this);
                        afternpa();
                    }
                });
    }


    /**
     * Turns each interstitial load, failure and close event into navigation away from the splash.
     */
    class InterstitialListener extends AdListener {

        @Override
        public void onAdLoaded() {
            // Shows the ad only while the gate is open, and closes it so the timeout cannot
            // navigate under the ad.
            if (interstitialAd.isLoaded() && Ad_Show) {
                Ad_Show = false;
                try {
                    interstitialAd.show();
                } catch (Exception e) {
                    openMainActivity();
                }
            }

        }

        @Override
        public void onAdFailedToLoad(int i) {
            // Waits 3 s before leaving, and leaves only if nothing has cleared the gate meanwhile.
            new Handler().postDelayed(new RetryRunnable(), 3000);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            // The user is back from the ad, so the next screen opens.
            openMainActivity();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        class RetryRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    openMainActivity();
                }
            }
        }
    }

    /**
     * Posted from onCreate with 15000 or 3000 ms; moves on only if the gate is still open.
     */
    class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                openMainActivity();
            }
        }
    }
}
