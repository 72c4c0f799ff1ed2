/*
 * Callback pair for a dialog's positive and negative buttons.
 */
package com.galdator.lifehacks.cinterface;

public interface DialogClick {
    void onPositiveClick();

    void onNegetiveClick();
}
