/*
 * Callback for a two-button dialog; onOk receives the entered text.
 */
package com.galdator.lifehacks.cinterface;

public interface OnTwoButtonDialogClick {
    void onOk(String text);

    void onCancel();
}
