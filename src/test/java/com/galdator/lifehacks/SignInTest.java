/*
 * Covers sign-in started from the profile button on the main screen's second tab. tapProfile
 * checks that sign-in was launched for result with request code 100 and consumes that intent, so
 * later checks see only what the app starts afterwards. One test answers with a new account and
 * expects it stored with its token and the profile screen opened. The other uses an email already
 * registered under a different account id and expects the "Login Fail" toast, no stored user and
 * nothing started.
 */
package com.galdator.lifehacks;

import android.os.Looper;

import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.utills.AppPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestSupport {

    private MainActivity tapProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        // The tab switch posts work to the main looper; the profile button is clicked only after
        // that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.profile1).performClick();
        // The low 16 bits are masked because a FragmentActivity packs a fragment index into the
        // high bits of codes started from a fragment.
        assertEquals(100, shadowOf(main).peekNextStartedActivityForResult().requestCode & 0xffff);
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    @Test
    public void profileButtonSignsInThenOpensProfile() throws Exception {
        MainActivity main = tapProfile();
        answerSignIn(main, "g1", "ann@x.com", "Ann");
        waitUntil(() -> AppPref.getUserModel(main) != null);
        assertEquals("ann@x.com", AppPref.getUserModel(main).getEmail());
        assertEquals(token("g1"), AppPref.getUserModel(main).getToken());
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedTokenLeavesNoUser() throws Exception {
        register("g2", "bob@x.com", "Bob");
        MainActivity main = tapProfile();
        // bob's email was registered under g2, so answering with g3 must be refused.
        answerSignIn(main, "g3", "bob@x.com", "Bob");
        waitUntil(() -> "Login Fail".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppPref.getUserModel(main));
        // Null means nothing was started after the sign-in intent that tapProfile consumed.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
