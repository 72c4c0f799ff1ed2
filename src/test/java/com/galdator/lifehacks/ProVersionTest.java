/*
 * Checks the pro version purchase screen and its effect on ads. tab selects a tab and returns the
 * fragment at the same index in the fragment manager, which assumes fragments were added in tab
 * order. openPro clicks that tab's pro button and builds the started ProVersionPurchaseActivity.
 * purchase builds a Purchase from a JSON string with a dummy token and signature, and
 * onPurchasesUpdated receives it together with an OK result. The tests check that nothing unlocks
 * without a store connection. They also check that a completed purchase of the configured product
 * sets the ad-free flag, hides the buy button, drops the ads setting menu entry and shortens the
 * splash.
 */
package com.galdator.lifehacks;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galdator.lifehacks.activity.ProVersionPurchaseActivity;
import com.galdator.lifehacks.activity.SplashActivity;
import com.galdator.lifehacks.utills.AppPref;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

public class ProVersionTest extends AppTestSupport {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared OK result, so each call to onPurchasesUpdated counts as a successful update and the
     * outcome depends on the purchase list alone.
     */
    private final BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    private static Fragment tab(MainActivity m, int i) {
        ((TabLayout) m.findViewById(R.id.tabLayout)).getTabAt(i).select();
        // Fragment index i is taken to match tab index i.
        return m.getSupportFragmentManager().getFragments().get(i);
    }

    private static ProVersionPurchaseActivity openPro(MainActivity m, int i) {
        tab(m, i).getView().findViewById(R.id.proversion).performClick();
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(ProVersionPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        return buildActivity(ProVersionPurchaseActivity.class, intent).setup().get();
    }

    private static Purchase purchase(String productId, int state) throws Exception {
        // Product id and state are spliced straight into the purchase JSON, with a fixed token and
        // signature.
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t\"}", "sig");
    }

    private boolean menuHasAdsSetting(MainActivity m) {
        tab(m, 0).getView().findViewById(R.id.ivMenu).performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == R.id.nav_adsSetting) return true;
        return false;
    }

    private static String status(ProVersionPurchaseActivity p) {
        return ((TextView) p.findViewById(R.id.txtStatus)).getText().toString();
    }

    @Test
    public void withoutStoreStaysUnpaid() throws Exception {
        MainActivity m = buildActivity(MainActivity.class).setup().get();
        // Opening from tab 0 first shows that both tabs offer the pro entry; only the screen
        // opened from the second tab is kept.
        openPro(m, 0);
        ProVersionPurchaseActivity p = openPro(m, 1);
        String unavailable = app.getString(R.string.pro_billing_unavailable);
        assertEquals(unavailable, status(p));
        p.findViewById(R.id.btnBuy).performClick();
        assertEquals(unavailable, ShadowToast.getTextOfLatestToast());
        // neither a pending purchase nor another product counts
        p.onPurchasesUpdated(ok, Arrays.asList(purchase(app.getString(R.string.pro_product_id), 4), purchase("other", 1)));
        assertFalse(AppPref.getIsAdfree(app));
        // The status still shows the unavailable text, so the rejected update left the screen
        // unchanged.
        assertEquals(unavailable, status(p));
    }

    @Test
    public void purchaseMakesAppAdFree() throws Exception {
        MainActivity m = buildActivity(MainActivity.class).setup().get();
        assertTrue(menuHasAdsSetting(m));
        ProVersionPurchaseActivity p = openPro(m, 0);
        // A purchased state for the configured product id is the case that unlocks the app.
        p.onPurchasesUpdated(ok, Arrays.asList(purchase(app.getString(R.string.pro_product_id), 1)));
        assertTrue(AppPref.getIsAdfree(app));
        assertEquals(app.getString(R.string.pro_ad_free), status(p));
        assertEquals(View.GONE, p.findViewById(R.id.btnBuy).getVisibility());
        assertFalse(menuHasAdsSetting(m));

        // the splash now skips consent and ads and leaves after 3 s
        ShadowLog.clear();
        // The log was cleared just before this, so an NPA entry from an earlier step cannot
        // satisfy the final check.
        SplashActivity s = buildActivity(SplashActivity.class).setup().get();
        // Idling 2.5 s and then 0.5 s brackets the 3 s delay: nothing has started at 2.5 s, and
        // something has started by 3 s.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(s).getNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(s).getNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("NPA").isEmpty());
    }
}
