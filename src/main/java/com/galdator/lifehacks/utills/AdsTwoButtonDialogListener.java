/*
 * Callback for the ad consent dialog, reporting the chosen personalization or a cancel.
 */
package com.galdator.lifehacks.utills;

public interface  AdsTwoButtonDialogListener {
    void onOk(boolean isPersonalised);

    void onCancel();
}
