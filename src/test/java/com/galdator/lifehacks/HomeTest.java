/*
 * Checks MainActivity's tab fragments and category list under Robolectric. The first test selects
 * the second tab, recreates the activity, and verifies that restored state leaves exactly one home
 * fragment and one forum fragment, with the home one showing. It then checks that selecting a tab
 * swaps which fragment is hidden once the main looper runs. The second test taps a category row,
 * feeds the started intent into JsonDataActivity, and compares its title, background and cards
 * with that category's array in the bundled data.json asset.
 */
package com.galdator.lifehacks;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.fragments.ForumFragment;
import com.galdator.lifehacks.fragments.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestSupport {

    @Test
    public void recreatedMainKeepsOneHomeAndOneForum() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().binding.tabLayout.getTabAt(1).select();
        // Recreation restores fragments from saved state, so counting both kinds catches a copy
        // added on top of the restored ones.
        c.recreate();
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof ForumFragment) {
                fragments.add(f);
            }
        }
        assertEquals(2, fragments.size());
        assertTrue(fragments.get(0) instanceof HomeFragment);
        // After recreation the home fragment is shown again, even though tab 1 was selected
        // before.
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());
        c.get().binding.tabLayout.getTabAt(1).select();
        // Selecting a tab only schedules the fragment change, so the looper must idle before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }

    @Test
    public void tapCategoryOpensItsHacks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(17, list.getAdapter().getItemCount());
        // setup() has already laid out the list, which findViewHolderForAdapterPosition needs in
        // order to return a holder.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("Health & Fitness", ((TextView) row.itemView.findViewById(R.id.categoryName)).getText().toString());
        row.itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        JsonDataActivity hacks = Robolectric.buildActivity(JsonDataActivity.class, intent).setup().get();
        assertEquals("Health & Fitness", ((TextView) hacks.findViewById(R.id.toolBarText)).getText().toString());
        assertEquals(R.drawable.health_and_fitness_bg,
                shadowOf(hacks.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
        // Adapter position 2 matches key 3 in data.json, so the category keys count from one.
        JSONArray json = new JSONObject(new String(hacks.getAssets().open("data.json").readAllBytes(), "UTF-8"))
                .getJSONArray("3");
        RecyclerView cards = hacks.findViewById(R.id.recyclerView);
        assertEquals(json.length(), cards.getAdapter().getItemCount());
        TextView first = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtData);
        assertEquals(json.getString(0), first.getText().toString());
    }
}
