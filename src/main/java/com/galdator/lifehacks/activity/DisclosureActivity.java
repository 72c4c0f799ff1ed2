/*
 * Shows what data the app collects and links to the privacy policy. Accepting records the choice
 * and moves on to MainActivity.
 */
package com.galdator.lifehacks.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdator.lifehacks.MainActivity;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.utills.AdConstant;
import com.galdator.lifehacks.utills.AppPref;
import com.galdator.lifehacks.utills.Constants;

/**
 * First-run disclosure of the data the app collects. Accepting is stored, so later launches go from
 * SplashActivity straight to MainActivity.
 */
public class DisclosureActivity extends AppCompatActivity {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        context = this;

        findViewById(R.id.txtDisclosurePrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Constants.PRIVACY_POLICY_URL through AdConstant's helper.
                AdConstant.privacyuriparse(Constants.PRIVACY_POLICY_URL, context);
            }
        });

        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The acceptance is saved before leaving, and finish removes this screen from the
                // back stack, so pressing back from MainActivity does not return here.
                AppPref.setIsTermsAccept(context, true);
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        });
    }
}
