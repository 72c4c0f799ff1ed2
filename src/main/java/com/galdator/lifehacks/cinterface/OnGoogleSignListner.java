/*
 * Callback reporting whether a Google sign-in action succeeded or failed.
 */
package com.galdator.lifehacks.cinterface;

public interface OnGoogleSignListner {
    void onSuccess();

    void fail();
}
