/*
 * Runs the search screen end to end: seeds one user's thoughts, opens search from the main
 * screen's second tab, and checks each kind of query. The test expects three results: an empty
 * query gives the search_empty toast, a padded mixed-case query matches in pages of twenty with
 * the newest first, and a query that matches nothing empties the list and shows the no-result
 * view.
 */
package com.galdator.lifehacks;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.activity.SearchActivity;
import com.galdator.lifehacks.adapter.PaginationAdapter;
import com.galdator.lifehacks.model.UserModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTestSupport {

    @Test
    public void searchShowsMatchingThoughtsPagedOnScroll() throws Exception {
        UserModel u = register("g1", "ann@x.com", "Ann");
        post(u, "1", "apple pie");
        post(u, "2", "banana");
        // Twenty-one juices plus the pie make 22 matches for "apple", so the first page of 20 is
        // full and a second page holds 2; "banana" must never show up.
        for (int i = 0; i < 21; i++) {
            post(u, "3", "Apple juice " + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        main.findViewById(R.id.search).performClick();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText field = s.findViewById(R.id.edtSearch);
        View go = s.findViewById(R.id.btnSearch);
        // The field is still empty here, so the click must only raise the search_empty toast.
        go.performClick();
        assertEquals(s.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());

        field.setText(" apple ");
        go.performClick();
        PaginationAdapter found = (PaginationAdapter) ((RecyclerView) s.findViewById(R.id.searchRecycler)).getAdapter();
        waitUntil(() -> found.getItemCount() == 20);
        // The last juice posted heads the list, so results come newest first.
        assertEquals("Apple juice 20", found.getItem(0).getText());
        ((RecyclerView) s.findViewById(R.id.searchRecycler)).scrollToPosition(19);
        // Reaching row 19 loads the next page: 20 + 2 = 22 rows, ending with "apple pie", the
        // oldest match.
        waitUntil(() -> found.getItemCount() == 22);
        assertEquals("apple pie", found.getItem(21).getText());

        field.setText("cherry");
        go.performClick();
        View none = s.findViewById(R.id.txtNoResult);
        waitUntil(() -> none.getVisibility() == View.VISIBLE);
        // The adapter captured before is emptied in place rather than replaced, while txtNoResult
        // becomes visible.
        assertEquals(0, found.getItemCount());
    }
}
