/*
 * Two static helpers that build dialogs from data-binding layouts and route button taps to caller
 * listeners. ShowTwoButtonDailog collects a line of text and passes it trimmed to
 * OnTwoButtonDialogClick. callDialog shows a two-action prompt whose labels can be overridden and
 * reports the choice to DialogClick.
 */
package com.galdator.lifehacks.utills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.cinterface.DialogClick;
import com.galdator.lifehacks.cinterface.OnTwoButtonDialogClick;
import com.galdator.lifehacks.databinding.DeleteDialogBinding;
import com.galdator.lifehacks.databinding.TwoButtonDialogBinding;

public class AllDailog {
    /**
     * An inpuType of 2 switches the text field to phone input, and any other value keeps the
     * layout's input type. The cancelable flag decides whether back or an outside tap can close
     * the dialog.
     */
    public static void ShowTwoButtonDailog(final Context context, int inpuType, String headerTitle, String strTitle, boolean cancelable
            , final OnTwoButtonDialogClick listener) {
        TwoButtonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .two_button_dialog, null, false);
        final Dialog dialog = new Dialog(context, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog spans the full screen width and wraps its height to the content. The fully
        // transparent ColorDrawable set next replaces the transparent resource set just above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        if (inpuType == 2) {
            binding.txtDec.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        binding.headerText.setText(headerTitle);
        binding.txtDec.setText(strTitle);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel also requires non-blank text. A blank field shows a toast and leaves the
                // dialog open without calling onCancel.
                if (binding.txtDec.getText().toString().trim().length() > 0) {
                    listener.onCancel();
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, "Please enter text!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling onOk so the listener can open another dialog without
                // overlap. An empty entry shows the toast and keeps the dialog open.
                if (binding.txtDec.getText().toString().trim().length() > 0) {
                    dialog.dismiss();
                    // The text is read and trimmed again here, so "  Tea  " reaches the listener
                    // as "Tea".
                    listener.onOk(binding.txtDec.getText().toString().trim());
                } else {
                    Toast.makeText(context, "Enter name or value", Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // Any exception from show, such as when the context's window is no longer valid, is
            // printed rather than thrown to the caller.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each of the four strings replaces the layout's default text only when it is non-empty, so
     * passing "" keeps that default. Because isEmpty is called on each one, a null argument throws
     * a NullPointerException.
     */
    public static void callDialog(String title, String text, String okTltle, String negetivetext, Activity activity,
                                  final DialogClick dialogClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DeleteDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.delete_dialog,
                null, false);
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!okTltle.isEmpty()) {
            binding.okAction.setText(okTltle);
        }
        if (!negetivetext.isEmpty()) {
            binding.cancelAction.setText(negetivetext);
        }
        if (!text.isEmpty()) {
            binding.message.setText(text);
        }
        if (!title.isEmpty()) {
            binding.title.setText(title);
        }
        binding.okAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both actions dismiss the dialog before calling back, so exactly one callback
                // fires per dialog.
                dialog.dismiss();
                dialogClick.onPositiveClick();
            }
        });
        binding.cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });
        dialog.show();
    }
}
