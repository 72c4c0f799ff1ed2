/*
 * Single-method callback that implementers supply to react to a back-screen event.
 */
package com.galdator.lifehacks.utills;

public interface adBackScreenListener {
    void BackScreen();
}
