/*
 * Exercises ForumFragment, the feed on MainActivity's second tab: pages of 20 thoughts loaded by
 * scrolling, pull to refresh, the offline toast, results coming back from the comment screen, and
 * the category filter dialog. Thoughts are posted through the api before the activity starts, and
 * the feed shows them newest first.
 */
package com.galdator.lifehacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.lifehacks.fragments.ForumFragment;
import com.galdator.lifehacks.model.UserModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends AppTestSupport {

    /** Pulls the list down: SwipeRefreshLayout hands the finished gesture to its listener. */
    private static void pull(View root) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection so the test can call
        // onRefresh directly instead of faking a drag; if the library renames the field this
        // throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(root.findViewById(R.id.simpleSwipeRefreshLayout))).onRefresh();
    }

    /** Opens MainActivity on the Thoughts tab and waits for the feed's first rows. */
    private static ForumFragment feed(int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        // Index 1 of the fragment manager's list matches the selected tab.
        ForumFragment forum = (ForumFragment) main.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> forum.adapter.getItemCount() == rows);
        return forum;
    }

    @Test
    public void feedPagesOnScrollRefreshesAndReportsOffline() throws Exception {
        UserModel u = register("g1", "ann@x.com", "Ann");
        for (int i = 0; i < 25; i++) {
            post(u, "1", "t" + i);
        }
        ForumFragment forum = feed(20);
        MainActivity main = (MainActivity) forum.getActivity();
        // Newest first, so the last post, t24, is on top.
        assertEquals("t24", forum.adapter.getItem(0).getText());

        RecyclerView list = main.findViewById(R.id.thoughtListRecycler);
        // Row 19 ends the first page; reaching it loads the other five.
        list.scrollToPosition(19);
        waitUntil(() -> forum.adapter.getItemCount() == 25);
        assertEquals("t0", forum.adapter.getItem(24).getText());

        post(u, "2", "newest");
        // A refresh replaces the list with a fresh first page of 20, now headed by "newest".
        pull(forum.getView());
        waitUntil(() -> forum.adapter.getItemCount() == 20);
        assertEquals("newest", forum.adapter.getItem(0).getText());

        // With the network off, the refresh only shows networkNotAvailable.
        online(main, false);
        pull(forum.getView());
        assertEquals(main.getString(R.string.networkNotAvailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedThoughtLeavesFeedAndItsOldRowsOpenTheirAuthors() throws Exception {
        UserModel ann = register("g1", "ann@x.com", "Ann");
        UserModel bob = register("g2", "bob@x.com", "Bob");
        post(ann, "1", "a");
        post(bob, "1", "b");
        post(bob, "1", "c");
        ForumFragment forum = feed(3);
        MainActivity main = (MainActivity) forum.getActivity();
        // Taken before the change, so this holder still belongs to row 2, thought "a".
        View last = CommentTest.row(forum.getView().findViewById(R.id.thoughtListRecycler), 2);
        // the comment screen returns "c" deleted, after it was also liked there
        forum.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("isDeleteThought", true)
                .putExtra("isThoghtLike", true).putExtra("DataAdded", forum.adapter.getItem(0)));
        // "c" leaves the list; the like flag sent with it does not put it back.
        assertEquals(2, forum.adapter.getItemCount());
        assertEquals("b", forum.adapter.getItem(0).getText());
        assertEquals("a", forum.adapter.getItem(1).getText());
        // "a"'s row, tapped before the list is laid out again
        last.findViewById(R.id.lay_profile).performClick();
        // The stale row now sits at position 1 but still opens Ann's profile, passed as USER_ID.
        assertEquals(ann.getId(), shadowOf(main).getNextStartedActivity().getStringExtra("USER_ID"));
    }

    private static CheckBox row(Dialog d, int i) {
        RecyclerView rows = d.findViewById(R.id.recyclerList);
        // Each category row is a CheckBox; rows 0 and 1 match the types of "a" and "b", shown by
        // the filtered result below.
        return rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.categoryName);
    }

    private static int icon(View v) {
        // The filter button's background is ic_filter1 while a filter is set and ic_filter2 after
        // clearing.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void filterAppliesTwoCategoriesAndClearRestores() throws Exception {
        UserModel u = register("g1", "ann@x.com", "Ann");
        post(u, "1", "a");
        post(u, "2", "b");
        post(u, "3", "c");
        ForumFragment forum = feed(3);
        MainActivity main = (MainActivity) forum.getActivity();
        View filter = main.findViewById(R.id.filter);
        filter.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Idling lays out the dialog's list so its rows exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(d, 0).performClick();
        row(d, 1).performClick();
        d.findViewById(R.id.btn_applyFilter).performClick();
        waitUntil(() -> forum.adapter.getItemCount() == 2);
        assertEquals("b", forum.adapter.getItem(0).getText());
        assertEquals("a", forum.adapter.getItem(1).getText());
        assertEquals(R.drawable.ic_filter1, icon(filter));

        // The test keeps using d; rebinding its rows and idling makes the check boxes show the
        // choices kept from the last apply.
        filter.performClick();
        ((RecyclerView) d.findViewById(R.id.recyclerList)).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(d, 0).isChecked() && row(d, 1).isChecked());
        assertFalse(row(d, 2).isChecked());
        // Clearing brings back all three thoughts and unchecks every category.
        d.findViewById(R.id.btn_clearFilter).performClick();
        waitUntil(() -> forum.adapter.getItemCount() == 3);
        assertEquals(R.drawable.ic_filter2, icon(filter));
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row(d, 0).isChecked());
    }
}
