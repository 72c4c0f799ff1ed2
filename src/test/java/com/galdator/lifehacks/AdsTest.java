/*
 * Checks what MainActivity.BackPressedAd does on a back press: the continuation always runs, and a
 * new ad load starts only below adLimit and only for users who are not ad-free. Loads are counted
 * as entries under the "Loadad" log tag.
 */
package com.galdator.lifehacks;

import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AppPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

public class AdsTest extends AppTestSupport {

    /**
     * A one-element array so lambdas can count how many times the continuation ran.
     */
    private final int[] back = {0};

    private static int loads() {
        return ShadowLog.getLogsForTag("Loadad").size();
    }

    @Test
    public void backPressedAdWithoutLoadedAdGoesOnAndReloadsUnderLimit() {
        AdConstant.adCount = 0;
        buildActivity(MainActivity.class).setup();
        // Starting the activity loads one ad.
        assertEquals(1, loads());
        MainActivity.BackPressedAd(() -> back[0]++);
        assertEquals(1, back[0]);
        // No ad is ready, so the continuation runs at once and, with adCount under adLimit, a
        // second load is logged.
        assertEquals(2, loads());
        // At the limit the continuation still runs but no load follows; adCount goes back to 0
        // before the asserts, so a failing assert cannot leave it at the limit for later tests.
        AdConstant.adCount = AdConstant.adLimit;
        MainActivity.BackPressedAd(() -> back[0]++);
        AdConstant.adCount = 0;
        assertEquals(2, back[0]);
        assertEquals(2, loads());
    }

    @Test
    public void adFreeUserGetsNoInterstitial() {
        // The ad-free flag in AppPref stops every load while back presses still go through.
        AppPref.setIsAdfree(RuntimeEnvironment.getApplication(), true);
        AdConstant.adCount = 0;
        buildActivity(MainActivity.class).setup();
        MainActivity.BackPressedAd(() -> back[0]++);
        assertEquals(1, back[0]);
        assertEquals(0, loads());
    }
}
