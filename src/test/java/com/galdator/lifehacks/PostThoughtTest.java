/*
 * Covers posting a thought from MainActivity's floating button through AddThoughtActivity, with
 * sign-in answered inside the flow. The first test seeds one older thought, opens the forum tab
 * and launches the add screen for a result. It first tries an empty post, then fills the form,
 * signs in, and hands the add screen's result back to MainActivity, so the forum list gains the
 * new thought on top. The second stores a user whose token belongs to another account, and checks
 * that a refused post clears the stored user while the screen stays open.
 */
package com.galdator.lifehacks;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.galdator.lifehacks.activity.AddThoughtActivity;
import com.galdator.lifehacks.fragments.ForumFragment;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PostThoughtTest extends AppTestSupport {

    @Test
    public void fabPostsAfterSignInAndNewThoughtTopsTheFeed() throws Exception {
        post(register("g9", "olga@x.com", "Olga"), "1", "old");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        ForumFragment forum = (ForumFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The forum loads asynchronously, so the feed must show the seeded thought before the
        // button is used.
        waitUntil(() -> forum.adapter.getItemCount() == 1);
        main.findViewById(R.id.btnFab).performClick();
        ShadowActivity.IntentForResult fab = shadowOf(main).getNextStartedActivityForResult();
        // Only the low 16 bits hold the request code, because the fragment layer can pack its own
        // index above them.
        assertEquals(101, fab.requestCode & 0xffff);
        AddThoughtActivity add = Robolectric.buildActivity(AddThoughtActivity.class, fab.intent).setup().get();

        add.findViewById(R.id.post).performClick();
        assertEquals("Enter Thought", ShadowToast.getTextOfLatestToast());

        ((Spinner) add.findViewById(R.id.categorySpinner)).setSelection(2);
        ((EditText) add.findViewById(R.id.edtThoughts)).setText("my tip");
        // Idling lets the spinner's selection callback run before the post is sent.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.post).performClick();
        answerSignIn(add, "g1", "ann@x.com", "Ann");
        waitUntil(add::isFinishing);
        assertEquals("ann@x.com", AppPref.getUserModel(add).getEmail());

        // The two activities were built separately, so the add screen's result is delivered to
        // MainActivity by hand.
        shadowOf(main).receiveResult(fab.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(2, forum.adapter.getItemCount());
        ThoughtModel top = forum.adapter.getItem(0);
        assertEquals("my tip", top.getText());
        // Spinner position 2 is stored as type 3, one more than the index.
        assertEquals("3", top.getType());
        assertEquals("Ann", top.getName());
    }

    @Test
    public void postRefusedForStaleUserSignsOut() throws Exception {
        UserModel u = register("g1", "ann@x.com", "Ann");
        u.setToken(token("g2"));
        AppPref.setUserModel(RuntimeEnvironment.getApplication(), u);
        AddThoughtActivity add = Robolectric.buildActivity(AddThoughtActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edtThoughts)).setText("tip");
        add.findViewById(R.id.post).performClick();
        waitUntil(() -> AppPref.getUserModel(add) == null);
        assertFalse(add.isFinishing());
    }
}
