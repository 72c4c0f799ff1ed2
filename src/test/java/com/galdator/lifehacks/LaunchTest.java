/*
 * Exercises the launch path from SplashActivity through DisclosureActivity to MainActivity under
 * Robolectric, moving time forward by idling the main looper. leave advances the looper by the
 * given milliseconds and returns the next intent the splash started, or null. The first test walks
 * a first launch through the consent dialog and terms acceptance and then relaunches. The second
 * delivers the consent answer after the splash has already moved on, and the third cancels
 * consent. Within a test, values stored through AppPref and ConsentInformation on the application
 * context carry over from one step to the next.
 */
package com.galdator.lifehacks;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galdator.lifehacks.activity.DisclosureActivity;
import com.galdator.lifehacks.activity.SplashActivity;
import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AppPref;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestSupport {

    /**
     * The application context, so the test reads the same stored consent and preference values
     * that the activities wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static Intent leave(SplashActivity s, long ms) {
        // Only tasks due within ms of now run, so a wait shorter than the splash delay returns
        // null.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void firstLaunchConsentDisclosureMainThenLaterLaunch() {
        SplashActivity s = buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.radioNonPersonalized).performClick();
        consent.findViewById(R.id.btnOk).performClick();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        // the interstitial request is built non-personalized
        assertTrue(AdConstant.npaflag);
        // The first NPA log line records that the ad request was built non-personalized.
        assertEquals("true", ShadowLog.getLogsForTag("NPA").get(0).msg);

        Intent next = leave(s, 15000);
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(s.isFinishing());
        // Leaving the splash has also scheduled the daily reminder alarm.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        DisclosureActivity d = buildActivity(DisclosureActivity.class, next).setup().get();
        d.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        next = shadowOf(d).getNextStartedActivity();
        MainActivity m = buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = m.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Life Hacks", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.nav_label)).getText());
        assertEquals("Thoughts", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.nav_label)).getText());

        // later launch: no consent dialog, straight to MainActivity
        s = buildActivity(SplashActivity.class).setup().get();
        // Still one shown dialog in total, so the relaunch added no consent dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), leave(s, 15000).getComponent().getClassName());
    }

    @Test
    public void lateConsentAnswerOpensNoSecondScreen() throws Exception {
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppPref.setIsTermsAccept(app, true);
        SplashActivity s = buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), leave(s, 15000).getComponent().getClassName());
        // the consent lookup answers only now, and then its interstitial fails to load
        s.fornpa();
        ShadowLooper.idleMainLooper();
        Field ad = SplashActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        ((InterstitialAd) ad.get(s)).getAdListener().onAdFailedToLoad(3);
        // The failed load must not start a second activity, because the splash has already left.
        assertNull(leave(s, 3000));
    }

    @Test
    public void cancellingConsentClosesApp() {
        SplashActivity s = buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(s.isFinishing());
        // Idling 20 s runs any pending splash timer; still nothing is started after cancelling.
        assertNull(leave(s, 20000));
    }
}
