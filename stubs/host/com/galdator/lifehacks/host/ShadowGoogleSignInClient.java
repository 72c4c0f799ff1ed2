package com.galdator.lifehacks.host;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Google Play services side of sign-out in the Robolectric host, where no Play
 * services run: the real client's task never completes there, so this one completes at once, as
 * the service does after forgetting the account. Registered for every run in robolectric.properties.
 */
@Implements(GoogleSignInClient.class)
public class ShadowGoogleSignInClient {

    @Implementation
    protected Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
