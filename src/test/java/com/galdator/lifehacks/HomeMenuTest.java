/*
 * Drives the Home tab's overflow menu and the back button of MainActivity under Robolectric, and
 * checks what each menu entry starts or stores. The helpers share the main field. pick clicks the
 * menu icon, finds the ListView inside the newest popup window and clicks the entry whose MenuItem
 * id matches. rate picks the rate entry and returns the RatingBar of the newest dialog, and opened
 * reads the data URI of the next started activity. The first test depends on its order of steps: a
 * submitted rating turns the later rate pick into a toast, and the ad-free flag set last removes
 * the ads setting entry.
 */
package com.galdator.lifehacks;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeMenuTest extends AppTestSupport {

    /**
     * Assigned at the start of each test; pick, rate and opened all read it, so none of them may
     * run before it is set.
     */
    private MainActivity main;

    /** Opens the Home tab's menu and picks the item; false when the menu does not offer it. */
    private boolean pick(int id) {
        main.findViewById(R.id.ivMenu).performClick();
        // The popup's content view is searched with find rather than cast, so the ListView is
        // found even when it sits inside wrapper layouts.
        ListView list = find(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                // No row view is passed; the entry is chosen by its position i alone.
                list.performItemClick(null, i, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that returns the first view of the given type, testing the root itself
     * before its children, or null when none matches; a view that is not a ViewGroup ends the loop
     * at once through the instanceof check.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private RatingBar rate() {
        assertTrue(pick(R.id.nav_rateus));
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class);
    }

    private String opened() {
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void menuItemsDoTheirJobs() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(pick(R.id.nav_adsSetting));
        ShadowDialog.getLatestDialog().findViewById(R.id.radioPersonalized).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());

        String store = "https://play.google.com/store/apps/details?id=com.galdator.lifehacks";
        // Four stars goes straight to the store page, while three stars keeps the dialog open with
        // a feedback form, handled next.
        rate().setRating(4);
        assertEquals(store, opened());
        rate().setRating(3);
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(form, EditText.class).setText("More tips");
        // Several views in the dialog can carry the text Submit, so the last match is clicked,
        // which relies on view order putting the form's button last.
        ArrayList<View> submit = new ArrayList<>();
        form.findViewsWithText(submit, "Submit", View.FIND_VIEWS_WITH_TEXT);
        submit.get(submit.size() - 1).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More tips"));
        // Once feedback has been submitted, picking rate again only shows a toast instead of the
        // dialog.
        assertTrue(pick(R.id.nav_rateus));
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());

        assertTrue(pick(R.id.nav_shareapp));
        // Sharing starts a chooser, so the real send intent is the one wrapped inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertTrue(pick(R.id.nav_privacy_policy));
        assertEquals(Constants.PRIVACY_POLICY_URL, opened());
        assertTrue(pick(R.id.nav_termsofservice));
        assertEquals(Constants.TERMS_OF_SERVICE_URL, opened());

        // With the ad-free flag set, the next menu opening leaves out the ads setting entry, so
        // pick returns false.
        AppPref.setIsAdfree(main, true);
        assertFalse(pick(R.id.nav_adsSetting));
    }

    @Test
    public void backShowsRatingOnceThenLeaves() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the rating dialog and keeps the activity alive; only the
        // second press finishes it.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
