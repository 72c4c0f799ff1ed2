/*
 * Loads a native library when the class is first used and fills public static ad unit ids and a
 * publisher id from its native methods. It also shows a consent dialog that lets the user choose
 * personalized or non-personalized ads, opens the privacy policy in a browser, and copies the
 * consent SDK's current status into the shared npaflag. The dialog reports the choice through
 * AdsTwoButtonDialogListener. The caller decides what to do with that choice, for example updating
 * consent and then calling setnpa.
 */
package com.galdator.lifehacks.utills;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdator.lifehacks.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class AdConstant {

    // Used to load the 'native-lib' library on application startup.
    static {
        // Static initializers run in textual order, so this block must stay above the fields
        // below: their initializers call native methods that only resolve once the library is
        // loaded. If loading fails, the class fails to initialize and none of these fields can be
        // read.
        System.loadLibrary("native-lib");
    }
    public static String AD_NativeBanner = strADNATIVEBANNER();
    public static String AD_Full = strADFULL();
    public static String AD_Rewarded = strADREWARD();
    /**
     * A one-element array holding the single publisher id returned by the native call.
     */
    public static String[] publisherIds = {strPUBLISHERID()};
    /**
     * Shared ad-request flag: true means non-personalized ads. It starts false and is changed only
     * by setnpa.
     */
    public static boolean npaflag = false;

    private static native String strADNATIVEBANNER();

    private static native String strADFULL();

    private static native String strADREWARD();

    private static native String strPUBLISHERID();


    public static int adCount = 0;
    public static int adLimit = 2;


    /**
     * Builds a dialog that cannot be cancelled from alert_dialog_addmob, so Cancel and OK are the
     * only ways to close it. It fills the title and three description lines, and adds a privacy
     * link that opens Constants.PRIVACY_POLICY_URL.
     */
    static public void showPersonalizeDialog(boolean hideOption, final Context mContext, String strtitle, final
    String strdesc,
                                             String strdesc2, String strdesc3, final AdsTwoButtonDialogListener
                                                     twoButtonDialogListener) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDesc1 = dialog.findViewById(R.id.txtDesc1);
        TextView txtDesc2 = dialog.findViewById(R.id.txtDesc2);
        TextView txtDesc3 = dialog.findViewById(R.id.txtDesc3);
        RadioButton radioPersonalized = dialog.findViewById(R.id.radioPersonalized);
        RadioButton radioNonPersonalized = dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        txtTitle.setText(strtitle);
        txtDesc1.setText(strdesc);
        txtDesc2.setText(strdesc2);
        txtDesc3.setText(strdesc3);
        TextView txtprivacy = dialog.findViewById(R.id.txtprivacy);
        String strapplicationname = mContext.getResources().getString(R.string.app_name);
        txtprivacy.setText("Learn how " + strapplicationname + " and our partners collect and use data.");
        txtprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Constants.PRIVACY_POLICY_URL;
                privacyuriparse(url, mContext);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the listener can open other
                // UI without the consent dialog still on screen.
                dialog.dismiss();
                twoButtonDialogListener.onCancel();
            }
        });
        // When hideOption is true, neither radio button is pre-checked. Otherwise each button is
        // checked only if the stored status matches it exactly, so an UNKNOWN status also leaves
        // both unchecked.
        if (!hideOption) {

            radioNonPersonalized.setChecked(ConsentInformation.getInstance(mContext).getConsentStatus() == ConsentStatus
                    .NON_PERSONALIZED);
            radioPersonalized.setChecked(ConsentInformation.getInstance(mContext).getConsentStatus() == ConsentStatus
                    .PERSONALIZED);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the personalized button yields true. Choosing non-personalized, or pressing
                // OK with nothing selected, reports false.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioPersonalized) {
                    twoButtonDialogListener.onOk(true);
                } else {
                    twoButtonDialogListener.onOk(false);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the URL in a new task without keeping it in history. If no activity can handle it, the
     * method retries once with a plain view intent. That retry always uses
     * Constants.PRIVACY_POLICY_URL rather than the url argument, and an exception from the retry
     * propagates to the caller.
     */
    public static void privacyuriparse(String url, Context mcontext) {
        Uri uri = Uri.parse(url);
        Intent intentpp = new Intent(Intent.ACTION_VIEW, uri);
        intentpp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mcontext.startActivity(intentpp);
        } catch (ActivityNotFoundException e) {
            String urlterms = Constants.PRIVACY_POLICY_URL;
            Intent urlintentpp = new Intent(Intent.ACTION_VIEW, Uri.parse(urlterms));
            mcontext.startActivity(urlintentpp);
        }
    }

    /**
     * Sets npaflag to false for PERSONALIZED and true for NON_PERSONALIZED. Any other status, such
     * as UNKNOWN, leaves the previous value in place.
     */
    public static void setnpa(Context mcontext) {
        if (ConsentInformation.getInstance(mcontext).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            npaflag = false;
        }
        if (ConsentInformation.getInstance(mcontext).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            npaflag = true;
        }
        Log.d("consentStatus setting", "" + ConsentInformation.getInstance(mcontext).getConsentStatus());
    }
}
