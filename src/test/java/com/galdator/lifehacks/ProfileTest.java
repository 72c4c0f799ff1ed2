/*
 * Drives the user profile screen from MainActivity's forum tab, both for the signed-in user and
 * for another poster. openFeed builds MainActivity, selects the forum tab and waits for the given
 * number of rows, storing main and forum. row then returns the laid-out item view at a position.
 * edit clicks one of the profile's edit buttons, fills the txtDec field of the dialog that opens
 * and presses OK, returning the field so callers can check its input type. The tests check that
 * edits are saved both locally and on the server and appear in the feed after a refresh. They also
 * check the list buttons and sign-out, and that another user's profile hides editing.
 */
package com.galdator.lifehacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.lifehacks.activity.BookmarkActivity;
import com.galdator.lifehacks.activity.PostListActivity;
import com.galdator.lifehacks.activity.UserCommentListActivity;
import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.fragments.ForumFragment;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.utills.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestSupport {

    /**
     * Both fields are set by openFeed and read by row and by the tests, so openFeed must run
     * first.
     */
    private MainActivity main;
    private ForumFragment forum;

    private void openFeed(int rows) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        forum = (ForumFragment) main.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> forum.adapter.getItemCount() == rows);
    }

    private View row(int i) {
        // Only positions laid out on screen have a holder, so callers ask only for the first rows.
        return ((RecyclerView) main.findViewById(R.id.thoughtListRecycler)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static EditText edit(Activity a, int button, String value) {
        a.findViewById(button).performClick();
        // The edit dialog is the most recently shown one, so it must be read right after the
        // button click that opens it.
        Dialog d = ShadowDialog.getLatestDialog();
        EditText field = d.findViewById(R.id.txtDec);
        field.setText(value);
        d.findViewById(R.id.btnOk).performClick();
        return field;
    }

    @Test
    public void ownProfileEditsNameSavedAndShownInFeed() throws Exception {
        UserModel me = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        post(me, "1", "hello");
        openFeed(1);
        main.findViewById(R.id.profile1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserProfileActivity.class.getName(), started.intent.getComponent().getClassName());
        UserProfileActivity p = Robolectric.buildActivity(UserProfileActivity.class, started.intent).setup().get();
        assertEquals("Ann", text(p, R.id.name));
        assertEquals("ann@x.com", text(p, R.id.email));

        // Input of only spaces counts as empty and is refused with a toast, leaving the stored
        // name unchanged.
        edit(p, R.id.editName, "  ");
        assertEquals("Enter name or value", ShadowToast.getTextOfLatestToast());
        edit(p, R.id.editName, "Anna");
        waitUntil(() -> "Anna".equals(AppPref.getUserModel(p).getName()));
        // The phone dialog switches its field to phone input, which the returned field exposes.
        assertEquals(InputType.TYPE_CLASS_PHONE, edit(p, R.id.editPhone, "555").getInputType());
        waitUntil(() -> "555".equals(AppPref.getUserModel(p).getPhone()));
        edit(p, R.id.editAddress, "Main St");
        waitUntil(() -> "Main St".equals(AppPref.getUserModel(p).getAddress()));
        edit(p, R.id.editYourself, "Hi");
        waitUntil(() -> "Hi".equals(AppPref.getUserModel(p).getYourself()));
        // Reading the profile back from the API confirms that all four edits reached the server,
        // not just local storage.
        UserModel saved = api.doUserProfileData(me).execute().body().getData();
        assertEquals("Anna 555 Main St Hi", saved.getName() + " " + saved.getPhone() + " " + saved.getAddress() + " " + saved.getYourself());
        assertEquals("Anna", text(p, R.id.name));
        assertEquals("Main St", text(p, R.id.address));

        // Back sets a result, which is forwarded to MainActivity by hand because the two
        // activities were built separately.
        p.onBackPressed();
        shadowOf(main).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // SwipeRefreshLayout keeps its refresh listener in a private field, so it is read by
        // reflection and called directly to reload the feed.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(main.findViewById(R.id.simpleSwipeRefreshLayout))).onRefresh();
        waitUntil(() -> forum.adapter.getItemCount() == 1);
        // The reloaded row shows the edited name, not the name the thought was posted with.
        assertEquals("Anna", ((TextView) row(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void ownProfileOpensListsAndSignsOut() throws Exception {
        UserModel me = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        openFeed(0);
        main.findViewById(R.id.profile1).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        UserProfileActivity p = Robolectric.buildActivity(UserProfileActivity.class, started).setup().get();
        // screens and buttons are parallel arrays: button i must start screen i.
        Class<?>[] screens = {PostListActivity.class, UserCommentListActivity.class, BookmarkActivity.class};
        int[] buttons = {R.id.btnPosts, R.id.btnComments, R.id.btnBookmarks};
        for (int i = 0; i < 3; i++) {
            p.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(p).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the posts and comments screens get the user id extra; the bookmarks screen is
            // checked by class alone.
            if (i < 2) {
                assertEquals(me.getId(), next.getStringExtra(UserProfileActivity.EXTRA_ID));
            }
        }
        p.findViewById(R.id.btnSignOut).performClick();
        waitUntil(() -> AppPref.getUserModel(p) == null);
        assertTrue(p.isFinishing());
        // With no stored user, the profile icon starts the Google sign-in activity instead of the
        // profile screen.
        main.findViewById(R.id.profile1).performClick();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void othersProfileFromThoughtIsReadOnlyWithTheirPosts() throws Exception {
        UserModel me = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        UserModel bob = register("g2", "bob@x.com", "Bob");
        post(bob, "1", "bob's");
        post(me, "1", "ann's");
        openFeed(2);
        // Row 1 holds the other user's thought, because it was posted first and the newer thought
        // tops the feed.
        row(1).findViewById(R.id.lay_profile).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(bob.getId(), started.getStringExtra(UserProfileActivity.EXTRA_ID));
        UserProfileActivity p = Robolectric.buildActivity(UserProfileActivity.class, started).setup().get();
        // The other user's profile is fetched asynchronously, so the test waits for the name to
        // appear.
        waitUntil(() -> text(p, R.id.name).equals("Bob"));
        // Editing and sign-out are hidden on a profile that is not the signed-in user's.
        assertEquals(View.GONE, p.findViewById(R.id.editName).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.btnSignOut).getVisibility());

        p.findViewById(R.id.btnPosts).performClick();
        PostListActivity posts = Robolectric.buildActivity(PostListActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        RecyclerView list = posts.findViewById(R.id.postListRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The posts list holds only that user's single thought, not the signed-in user's one.
        assertEquals("bob's", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text)).getText().toString());
    }
}
