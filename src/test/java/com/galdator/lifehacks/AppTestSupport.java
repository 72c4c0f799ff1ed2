package com.galdator.lifehacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.helper.APIClient;
import com.galdator.lifehacks.helper.APIInterface;
import com.galdator.lifehacks.model.InsertDataModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.model.UserModel;
import com.galdator.lifehacks.stub.LifehacksApiServer;
import com.galdator.lifehacks.utills.AppPref;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: a fresh stand-in lifehacks_api server per test, the app pointed at it, and
 * the ways a person or Google's sign-in service reaches the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected LifehacksApiServer server;
    protected APIInterface api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = LifehacksApiServer.start(0);
        // Must be set before getClient, so that the client is built against this server's port.
        System.setProperty("lifehacks.api.url", "http://localhost:" + server.getPort() + "/");
        api = APIClient.getClient().create(APIInterface.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lays a test's data on the server. */
    protected interface Fill {
        void run() throws Exception;
    }

    /**
     * Stops the server and runs step, whose requests then fail as on a dropped connection; then
     * starts it anew on the same port, where fill lays the same data again (with the same ids).
     */
    protected void serverDown(Runnable step, Fill fill) throws Exception {
        // The port is kept because the app's client was built for it; the restarted server has to
        // take the same one.
        int port = server.getPort();
        server.stop();
        step.run();
        server = LifehacksApiServer.start(port);
        fill.run();
    }

    protected static void scroll(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // Idling the main looper lets RecyclerView lay out and bind rows and run its scroll
        // listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls up and back to row 19, the end of a first page, where the next page is asked for. */
    protected static void scrollToEnd(RecyclerView list) {
        scroll(list, 0);
        // Scrolling to 0 first makes the move to 19 a real scroll, even when the list already sits
        // there.
        scroll(list, 19);
    }

    /** A page that could not be had: the user is told and the bottom spinner is gone. */
    protected static void told(Activity a) {
        waitUntil(() -> a.getString(R.string.networkNotAvailable).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.bottomProgress).getVisibility());
        // Reset so that a later told() does not match this same toast.
        ShadowToast.reset();
    }

    /** Turns the device's network off or back on, as AppConstants.isOnline reads it. */
    protected static void online(Context context, boolean on) {
        // DetailedState.valueOf(state.name()) works because both enums have CONNECTED and
        // DISCONNECTED.
        NetworkInfo.State state = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /** Runs the main looper until cond holds; Retrofit's answers arrive there from its threads. */
    protected static void waitUntil(BooleanSupplier cond) {
        // Waits ten seconds at most. Each round idles the looper and sleeps 10 ms so Retrofit's
        // threads can answer.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs the tasks posted by the callback that made cond true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The token GoogleSignInClass sends for a Google account id. */
    protected static String token(String googleId) throws Exception {
        // Joins APIClient.secretKey and the Google id with a dash, then encrypts the result with
        // GoogleSignInClass's key.
        return GoogleSignInClass.encryptMsg(APIClient.secretKey + "-" + googleId, GoogleSignInClass.generateKey());
    }

    /** Registers a user on the server, as the app's sign-in does, and returns it with its token. */
    protected UserModel register(String googleId, String email, String name) throws Exception {
        // body() is null on an error answer, so a failed registration stops the test here with a
        // NullPointerException.
        UserModel user = api.doGetLoginData(new UserModel(token(googleId), email, name, "")).execute().body().getData();
        // The token is set again from the Google id, so the stored user sends what the app itself
        // would send.
        user.setToken(token(googleId));
        return user;
    }

    /** Registers the user and stores it in the app, as a finished sign-in leaves it. */
    protected UserModel signedIn(Context context, String googleId, String email, String name) throws Exception {
        UserModel user = register(googleId, email, name);
        AppPref.setUserModel(context, user);
        return user;
    }

    protected ThoughtModel post(UserModel user, String type, String text) throws Exception {
        return api.doInsertThought(new InsertDataModel(user.getEmail(), type, text, user.getPhotourl(), user.getToken()))
                .execute().body().getData();
    }

    /** Answers the sign-in intent the activity started, the way Google's sign-in service does. */
    protected static void answerSignIn(Activity activity, String googleId, String email, String name) throws Exception {
        // The started intent is passed back with the result, so it matches the request the
        // activity made.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // expirationTime is in seconds and one hour ahead, so the account is not taken as expired.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + googleId + "\",\"email\":\"" + email
                + "\",\"displayName\":\"" + name + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"" + googleId + "\",\"grantedScopes\":[]}");
        // The account is returned with RESULT_OK under the extra name googleSignInAccount.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
    }
}
