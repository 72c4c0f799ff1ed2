/*
 * Drives the per-user list screens, namely own posts, own comments and bookmarks, against data
 * written through the shared api. Every test but the last begins with users(), which signs Ann in
 * as me and registers Bob, whose posts and comments must stay out of Ann's lists. open starts a
 * screen and waits for its first load, and row, text and confirm read rows and accept delete
 * dialogs. The tests check paging by twenty with the newest first, deletion and removal after
 * confirmation both on screen and on the server, a deletion reported back from the thought screen,
 * a failed next page that loads on the next scroll, sign-in before a delete, and rebinding a post
 * row.
 */
package com.galdator.lifehacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.activity.BookmarkActivity;
import com.galdator.lifehacks.activity.CommentActivity;
import com.galdator.lifehacks.activity.PostListActivity;
import com.galdator.lifehacks.activity.UserCommentListActivity;
import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.adapter.PostListAdapter;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.InsertLikeModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserCommentModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.model.UserThoghtModel;
import com.galdator.lifehacks.utills.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserListsTest extends AppTestSupport {

    /**
     * me owns the lists under test; bob provides posts and comments that are not hers.
     */
    private UserModel me, bob;

    private void users() throws Exception {
        // Only me is signed in, with the application as context; bob is just registered.
        me = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        bob = register("g2", "bob@x.com", "Bob");
    }

    /**
     * A null userId leaves EXTRA_ID unset, which is how the bookmark screen is opened. rows is the
     * count expected after the first load, for example 20 when 25 items exist.
     */
    private static RecyclerView open(Class<? extends Activity> screen, String userId, int listId, int rows) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (userId != null) {
            i.putExtra(UserProfileActivity.EXTRA_ID, userId);
        }
        RecyclerView list = Robolectric.buildActivity(screen, i).setup().get().findViewById(listId);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Returns null for a position that is not laid out, hence the waits before reading far rows.
     */
    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Clicks a row's button and confirms the dialog it opens. */
    private static void confirm(RecyclerView list, int i, int button) {
        row(list, i).findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.okAction).performClick();
    }

    @Test
    public void ownPostsPageByTwentyWithDateAndCommentCount() throws Exception {
        users();
        // bob's post must not show up among me's 25, which fill a first page of 20 and a second
        // page of 5.
        post(bob, "1", "bob's");
        for (int i = 0; i < 25; i++) {
            post(me, "1", "p" + i);
        }
        RecyclerView list = open(PostListActivity.class, me.getId(), R.id.postListRecycler, 20);
        // p24 was posted last, so it comes first.
        assertEquals("p24", text(row(list, 0), R.id.text));
        assertEquals("just now", text(row(list, 0), R.id.time));
        assertEquals("0 replies", text(row(list, 0), R.id.totalComment));
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        list.scrollToPosition(24);
        // scrollToPosition only requests a layout, so the test waits until row 24 is bound before
        // reading it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(24) != null);
        assertEquals("p0", text(row(list, 24), R.id.text));
    }

    @Test
    public void postDeletedInItsThoughtScreenLeavesTheList() throws Exception {
        users();
        post(me, "1", "keep");
        post(me, "1", "drop");
        RecyclerView list = open(PostListActivity.class, me.getId(), R.id.postListRecycler, 2);
        Activity posts = (Activity) list.getContext();
        // "drop", the newer post, is row 0; tapping it opens its thought screen for result with
        // code 102.
        row(list, 0).findViewById(R.id.thoughtList).performClick();
        ShadowActivity.IntentForResult started = shadowOf(posts).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, started.intent).setup().get();
        RecyclerView rows = c.findViewById(R.id.commentRecycler);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Deleting row 0 of the comment screen deletes the thought itself, which must finish that
        // screen.
        confirm(rows, 0, R.id.delete);
        waitUntil(c::isFinishing);
        // The two activities were built separately, so the finished screen's result is handed back
        // to the list by hand; the list must then drop "drop".
        shadowOf(posts).receiveResult(started.intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("keep", text(row(list, 0), R.id.text));
    }

    @Test
    public void ownCommentDeletedAfterConfirmOthersNotDeletable() throws Exception {
        users();
        ThoughtModel t = post(bob, "1", "topic");
        for (String s : new String[]{"first", "second"}) {
            api.doInsertComment(new InsertDataModel(me.getEmail(), me.getToken(), t.getTid(), s, "", "")).execute();
        }
        // bob's comment is on the same thought, but it must not appear in me's list of 2.
        api.doInsertComment(new InsertDataModel(bob.getEmail(), bob.getToken(), t.getTid(), "bob's", "", "")).execute();
        RecyclerView list = open(UserCommentListActivity.class, me.getId(), R.id.commentListRecycler, 2);
        assertEquals("second", text(row(list, 0), R.id.text));
        confirm(list, 0, R.id.delete);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("first", text(row(list, 0), R.id.text));
        // The server must agree with the screen: only "first" is left.
        UserCommentModel left = api.getUserComments(new UserCommentModel("0", me.getId())).execute().body();
        assertEquals("first", left.getData().get(0).getText());
        assertEquals(1, left.getData().size());

        RecyclerView bobs = open(UserCommentListActivity.class, bob.getId(), R.id.commentListRecycler, 1);
        // Rows on another user's list hide the delete button.
        assertEquals(View.GONE, row(bobs, 0).findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void bookmarkRemovedAfterConfirm() throws Exception {
        users();
        for (String s : new String[]{"one", "two"}) {
            ThoughtModel t = post(bob, "1", s);
            api.doInsertBookmarkThought(new InsertLikeModel(t.getTid(), me.getEmail(), "1", me.getToken())).execute();
        }
        // An unmarked post must stay out of the bookmark list, which holds the 2 marked posts,
        // newest first.
        post(bob, "1", "not marked");
        RecyclerView list = open(BookmarkActivity.class, null, R.id.bookmarkRecycler, 2);
        assertEquals("two", text(row(list, 0), R.id.text));
        // Removes row 1, the older bookmark "one", so "two" is left both on screen and on the
        // server.
        confirm(list, 1, R.id.remove);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("two", text(row(list, 0), R.id.text));
        UserThoghtModel left = api.getUserBookmark(new UserThoghtModel("0", me.getId())).execute().body();
        assertEquals(1, left.getData().size());
        assertEquals("two", left.getData().get(0).getText());
    }

    /**
     * Seeds 25 posts by me, one more page beyond the first 20.
     */
    private void postsByMe() throws Exception {
        users();
        for (int i = 0; i < 25; i++) {
            post(me, "1", "p" + i);
        }
    }

    @Test
    public void postsNextPageFailedOfflineOrOnServerLoadsOnNextScroll() throws Exception {
        postsByMe();
        RecyclerView list = open(PostListActivity.class, me.getId(), R.id.postListRecycler, 20);
        Activity a = (Activity) list.getContext();
        // First failure: with the device offline, scrolling to the end must only produce a
        // message.
        online(a, false);
        scrollToEnd(list);
        told(a);
        online(a, true);
        // Second failure: the server is down while the end is reached again; postsByMe is passed
        // along and rebuilds the same users and posts.
        serverDown(() -> {
            scrollToEnd(list);
            told(a);
        }, this::postsByMe);
        // After both failures, one more scroll must still load the last 5 rows, giving exactly 20
        // + 5 = 25 with no duplicates.
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
        scroll(list, 24);
        assertEquals("p0", text(row(list, 24), R.id.text));
    }

    /**
     * Seeds 25 comments by me on one of bob's thoughts, one more page beyond the first 20.
     */
    private void commentsByMe() throws Exception {
        users();
        ThoughtModel t = post(bob, "1", "topic");
        for (int i = 0; i < 25; i++) {
            api.doInsertComment(new InsertDataModel(me.getEmail(), me.getToken(), t.getTid(), "c" + i, "", "")).execute();
        }
    }

    @Test
    public void commentsNextPageFailedLoadsOnNextScroll() throws Exception {
        commentsByMe();
        RecyclerView list = open(UserCommentListActivity.class, me.getId(), R.id.commentListRecycler, 20);
        Activity a = (Activity) list.getContext();
        serverDown(() -> {
            scrollToEnd(list);
            told(a);
        }, this::commentsByMe);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void signedOutDeleteSignsInThenDeletes() throws Exception {
        users();
        ThoughtModel t = post(bob, "1", "topic");
        api.doInsertComment(new InsertDataModel(me.getEmail(), me.getToken(), t.getTid(), "mine", "", "")).execute();
        RecyclerView list = open(UserCommentListActivity.class, me.getId(), R.id.commentListRecycler, 1);
        Activity a = (Activity) list.getContext();
        // Clears the stored user while the list is open, so the confirmed delete must first ask
        // for sign-in.
        AppPref.setUserModel(a, null);
        confirm(list, 0, R.id.delete);
        // Answering with me's own account lets the pending delete go ahead, emptying both the list
        // and the server's copy.
        answerSignIn(a, "g1", "ann@x.com", "Ann");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, api.getUserComments(new UserCommentModel("0", me.getId())).execute().body().getData().size());
    }

    /**
     * Sets only a name and a photo URL; every other field keeps ThoughtModel's defaults.
     */
    private static ThoughtModel thought(String name, String photo) {
        ThoughtModel t = new ThoughtModel();
        t.setName(name);
        t.setPhotourl(photo);
        return t;
    }

    @Test
    public void postRowRebindsAvatarAndToleratesNoName() {
        Activity a = Robolectric.buildActivity(PostListActivity.class).setup().get();
        List<ThoughtModel> posts = new ArrayList<>(Arrays.asList(
                thought("", "p.png"), thought("Bob", ""), thought(null, "")));
        // The adapter is bound directly, with no server, using rows that have an empty name, no
        // photo, and a null name.
        PostListAdapter adapter = new PostListAdapter(a, a, posts);
        RecyclerView.ViewHolder h = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(h, 0);
        // An empty name gives an empty initial rather than failing.
        assertEquals("", text(h.itemView, R.id.icon_text));
        ImageView profile = h.itemView.findViewById(R.id.profile);
        // Puts a photo in the avatar so the next bind has to replace it.
        profile.setImageDrawable(new ColorDrawable(Color.RED)); // the photo, as Glide shows it
        adapter.onBindViewHolder(h, 1);
        assertEquals("B", text(h.itemView, R.id.icon_text));
        // Row 1 has no photo, so rebinding must replace the stale image with a colorPrimary fill
        // and show the initial "B".
        assertEquals(a.getColor(R.color.colorPrimary), ((ColorDrawable) profile.getDrawable()).getColor());
        adapter.onBindViewHolder(h, 2);
        // A null name is handled like an empty one.
        assertEquals("", text(h.itemView, R.id.icon_text));
    }
}
