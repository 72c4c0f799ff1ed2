/*
 * Drives CommentActivity against the local API server, with users, thoughts and comments laid
 * through api calls before any activity starts. A thought is opened from the feed on
 * MainActivity's second tab; row 0 of commentRecycler is the thought itself and the comments
 * follow from row 1, newest first unless the order menu changes it. The tests cover adding,
 * replying, liking, bookmarking, sorting, reporting, sharing, deleting, signing in from the send
 * button and paging. Where the screen's result matters, it is handed back to MainActivity with
 * receiveResult.
 */
package com.galdator.lifehacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.activity.CommentActivity;
import com.galdator.lifehacks.activity.UserCommentListActivity;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.model.UserThoghtModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentTest extends AppTestSupport {
    /**
     * main and started are kept so a test can feed CommentActivity's result back into the request
     * MainActivity's fragment made.
     */
    MainActivity main;
    Intent started;

    /** Feed tab, tap row 0, open the CommentActivity the fragment started, wait for its rows. */
    private CommentActivity open(int rows) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab index 1 is the feed of thoughts.
        tabs.getTabAt(1).select();
        RecyclerView feed = main.findViewById(R.id.thoughtListRecycler);
        waitUntil(() -> feed.getAdapter().getItemCount() > 0);
        row(feed, 0).findViewById(R.id.thoughtList).performClick();
        ShadowActivity.IntentForResult r = shadowOf(main).getNextStartedActivityForResult();
        // A request started from a fragment carries the fragment's index in the upper 16 bits, so
        // masking with 0xffff leaves the fragment's own code, 102.
        assertEquals(102, r.requestCode & 0xffff);
        started = r.intent;
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class, started).setup().get();
        // rows counts the thought row plus loaded comments: open(2) means the thought and one
        // comment.
        waitUntil(() -> list(a).getAdapter().getItemCount() == rows);
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.commentRecycler);
    }

    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // A fixed 1080 by 4000 measure and layout make the view holder for pos exist; without a
        // layout pass findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(Activity a, int pos, int id) {
        return ((TextView) row(list(a), pos).findViewById(id)).getText().toString();
    }

    private void send(CommentActivity a, String text) {
        ((EditText) a.findViewById(R.id.edtComment)).setText(text);
        a.findViewById(R.id.send).performClick();
    }

    @Test
    public void opensThoughtAddsCommentAndReply() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        ThoughtModel t = post(bob, "1", "Keep keys in a bowl");
        comment(bob, t, "first!");
        signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        CommentActivity a = open(2);
        assertEquals("Keep keys in a bowl", text(a, 0, R.id.text));
        assertEquals("first!", text(a, 1, R.id.text));

        // Whitespace-only text is refused with a toast and sends nothing, so the count stays at 2.
        send(a, "  ");
        assertEquals("Enter Comment", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list(a).getAdapter().getItemCount());

        // Reply on Bob's comment puts "@Bob," in replyText; the next send carries it as the
        // comment's tag and then hides replyText.
        row(list(a), 1).findViewById(R.id.reply).performClick();
        TextView reply = a.findViewById(R.id.replyText);
        assertEquals("@Bob,", reply.getText().toString());
        send(a, "agreed");
        waitUntil(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("agreed", text(a, 1, R.id.text));
        assertEquals("@Bob,", text(a, 1, R.id.tagText));
        assertEquals(View.GONE, reply.getVisibility());
        // A send with no reply pending has an empty tag, showing the tag is cleared after one use.
        send(a, "plain");
        waitUntil(() -> list(a).getAdapter().getItemCount() == 4);
        assertEquals("", text(a, 1, R.id.tagText));
        // Three comments now: "first!", "agreed" and "plain".
        assertEquals("Comments 3", text(a, 0, R.id.totalComment));

        // The back press sets isADDComment in the result; passing it to MainActivity updates the
        // comment count on the feed's row.
        a.onBackPressed();
        Intent back = shadowOf(a).getResultIntent();
        assertTrue(back.getBooleanExtra("isADDComment", false));
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, back);
        RecyclerView feed = main.findViewById(R.id.thoughtListRecycler);
        assertTrue(((TextView) row(feed, 0).findViewById(R.id.totalComment)).getText().toString().contains("3"));
    }

    private void menu(int index) {
        // The latest popup is the menu just opened; its content is a ListView, and
        // performItemClick selects the entry at index.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = (ListView) w.getContentView();
        lv.performItemClick(null, index, 0);
    }

    private static int icon(View v) {
        // getCreatedFromResId tells which drawable resource the ImageView shows, e.g.
        // R.drawable.like or R.drawable.unlike.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private CommentActivity openWithTwoComments(UserModel bob) throws Exception {
        ThoughtModel t = post(bob, "1", "Fold shirts");
        comment(bob, t, "old");
        // The comments land in different seconds, so "new" reliably sorts ahead of "old".
        nextSecond();
        comment(bob, t, "new");
        return open(3);
    }

    /** The server stamps comments in whole seconds: wait for the next one. */
    private void nextSecond() {
        long s0 = System.currentTimeMillis() / 1000;
        waitUntil(() -> System.currentTimeMillis() / 1000 > s0);
    }

    private void comment(UserModel u, ThoughtModel t, String text) throws Exception {
        // The response is ignored; the comment only has to exist before the activity loads.
        api.doInsertComment(new InsertDataModel(u.getEmail(), u.getToken(), t.getTid(), text, "", "")).execute();
    }

    private void tapAndWait(CommentActivity a, int pos, String likes, int drawable) {
        row(list(a), pos).findViewById(R.id.like).performClick();
        // The count text changes only once the server has answered; the icon is checked after
        // that.
        waitUntil(() -> text(a, pos, R.id.totalLike).equals(likes));
        assertEquals(drawable, icon(row(list(a), pos).findViewById(R.id.like)));
    }

    @Test
    public void likesAndUnlikesThoughtAndComment() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        CommentActivity a = openWithTwoComments(bob);
        // Row 0 is the thought and row 1 the newest comment; each tap toggles, so two taps go 1
        // then 0.
        tapAndWait(a, 0, "1", R.drawable.like);
        tapAndWait(a, 0, "0", R.drawable.unlike);
        tapAndWait(a, 1, "1", R.drawable.like);
        tapAndWait(a, 1, "0", R.drawable.unlike);
        a.onBackPressed();
        // isThoghtLike in the result tells the opener that a like changed.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isThoghtLike", false));
    }

    @Test
    public void bookmarksSortsReportsAndShares() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        UserModel ann = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        CommentActivity a = openWithTwoComments(bob);
        row(list(a), 0).findViewById(R.id.bookmarkThought).performClick();
        // The icon turns to bookmark2 after the server answers, and the api query with "0" and
        // Ann's id confirms the bookmark was stored.
        waitUntil(() -> icon(row(list(a), 0).findViewById(R.id.bookmarkThought)) == R.drawable.bookmark2);
        List<ThoughtModel> marked = api.getUserBookmark(new UserThoghtModel("0", ann.getId())).execute().body().getData();
        assertEquals("Fold shirts", marked.get(0).getText());

        assertEquals("new", text(a, 1, R.id.text));
        // Entry 1 of the order menu puts oldest first, so "old" moves to row 1 and "new" to row 2.
        row(list(a), 0).findViewById(R.id.order_comment).performClick();
        menu(1);
        assertEquals("old", text(a, 1, R.id.text));
        assertEquals("new", text(a, 2, R.id.text));

        // On someone else's comment, entry 0 of the row menu reports it.
        row(list(a), 1).findViewById(R.id.menu).performClick();
        menu(0);
        waitUntil(() -> "Reported as spam".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast keeps the next wait from passing on this report's message.
        ShadowToast.reset();
        row(list(a), 0).findViewById(R.id.spamThought).performClick();
        waitUntil(() -> "Reported as spam".equals(ShadowToast.getTextOfLatestToast()));

        // Share starts a chooser whose EXTRA_INTENT carries the thought's text.
        row(list(a), 0).findViewById(R.id.share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Fold shirts", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void opensThoughtFromUsersCommentList() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        UserModel ann = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        comment(ann, post(bob, "1", "Fold shirts"), "mine");
        // UserCommentListActivity lists the signed-in user's comments; tapping one starts
        // CommentActivity with a plain start rather than for a result.
        Activity list = Robolectric.buildActivity(UserCommentListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.commentListRecycler);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.commentList).performClick();
        CommentActivity a = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals("Fold shirts", text(a, 0, R.id.text));
        assertEquals("mine", text(a, 1, R.id.text));
    }

    private static void confirm() {
        // okAction confirms the dialog that a delete opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
    }

    @Test
    public void deletesOwnCommentAndThought() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        // Bob's thought keeps the feed non-empty after Ann's is deleted; Ann's, posted later, is
        // row 0 and is the one opened.
        post(bob, "1", "Bob's thought");
        UserModel ann = signedIn(RuntimeEnvironment.getApplication(), "g1", "ann@x.com", "Ann");
        ThoughtModel t = post(ann, "2", "Ann's thought");
        comment(bob, t, "bob's");
        comment(ann, t, "mine");
        CommentActivity a = open(3);
        // a tap on a row whose place is not yet laid out after a change does nothing
        View mine = row(list(a), 1).findViewById(R.id.menu);
        list(a).getAdapter().notifyDataSetChanged();
        mine.performClick();

        // Row 1 is Ann's own comment, the newest; on her own comment entry 0 deletes, after
        // confirmation.
        row(list(a), 1).findViewById(R.id.menu).performClick();
        menu(0);
        confirm();
        waitUntil(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals("bob's", text(a, 1, R.id.text));
        assertEquals("Comments 1", text(a, 0, R.id.totalComment));

        // Ann owns the thought, so the thought row offers delete; the activity finishes and its
        // result removes the thought from the feed.
        row(list(a), 0).findViewById(R.id.delete).performClick();
        confirm();
        waitUntil(a::isFinishing);
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        RecyclerView feed = main.findViewById(R.id.thoughtListRecycler);
        assertEquals(1, feed.getAdapter().getItemCount());
        assertEquals("Bob's thought", ((TextView) row(feed, 0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void sendWithoutUserSignsInThenSends() throws Exception {
        post(register("g2", "bob@x.com", "Bob"), "1", "Label cables");
        // No user is stored; the send starts Google sign-in, and answering it lets the pending
        // comment go out as Ann.
        CommentActivity a = open(1);
        send(a, "nice");
        answerSignIn(a, "g1", "ann@x.com", "Ann");
        waitUntil(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals("nice", text(a, 1, R.id.text));
        assertEquals("Ann", text(a, 1, R.id.name));
    }

    /** 25 comments: c0..c4 a second older than c5..c24, so the second page is the older one. */
    private CommentActivity openWith25Comments() throws Exception {
        UserModel bob = register("g2", "bob@x.com", "Bob");
        ThoughtModel t = post(bob, "1", "Label cables");
        for (int i = 0; i < 25; i++) {
            if (i == 5) {
                nextSecond();
            }
            comment(bob, t, "c" + i);
        }
        // 21 rows: the thought and a first page of 20 comments, which under newest first are c5 to
        // c24.
        return open(21);
    }

    @Test
    public void loadsNextPageOnScroll() throws Exception {
        CommentActivity a = openWith25Comments();
        // Laying out row 20, the last comment, asks for the next page: 1 plus 25 rows.
        row(list(a), 20);
        waitUntil(() -> list(a).getAdapter().getItemCount() == 26);
        assertEquals("c0", text(a, 25, R.id.text));
    }

    @Test
    public void oldestFirstHoldsForNextPage() throws Exception {
        CommentActivity a = openWith25Comments();
        // With oldest first, the first page must open with c0 to c4 and keep that order when the
        // next page comes.
        row(list(a), 0).findViewById(R.id.order_comment).performClick();
        menu(1);
        row(list(a), 20);
        waitUntil(() -> list(a).getAdapter().getItemCount() == 26);
        // The five oldest lead; a second may turn among them, so their own order varies.
        assertTrue(number(a, 1) < 5);
        assertTrue(number(a, 6) >= 5);
    }

    /** The number in a comment's text: 7 for "c7". */
    private int number(CommentActivity a, int pos) {
        // substring(1) drops the leading "c".
        return Integer.parseInt(text(a, pos, R.id.text).substring(1));
    }
}
