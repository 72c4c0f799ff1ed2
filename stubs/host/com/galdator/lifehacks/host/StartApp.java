package com.galdator.lifehacks.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.SplashActivity;
import com.galdator.lifehacks.stub.LifehacksApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README): starts the stand-in lifehacks_api server, launches
 * SplashActivity in the Robolectric host and goes on through the launch by itself (consent,
 * the splash timeout, the disclosure) to MainActivity, printing what each screen shows.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        LifehacksApiServer server = LifehacksApiServer.start(Integer.getInteger("lifehacks.api.port", 0));
        System.setProperty("lifehacks.api.url", "http://localhost:" + server.getPort() + "/");
        System.out.println("lifehacks_api stand-in on port " + server.getPort());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            show("consent dialog", consent.getWindow().getDecorView());
            System.out.println("> choosing non-personalized ads");
            consent.findViewById(R.id.btnOk).performClick();
        }
        // The ad network is not here: the splash leaves through its own timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Activity next = open(splash);
        if (next.getClass().getSimpleName().equals("DisclosureActivity")) {
            System.out.println("> accepting the terms");
            next.findViewById(R.id.btnAccept).performClick();
            next = open(next);
        }
        server.stop();
    }

    private static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        return activity;
    }

    private static void show(Activity activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String title, View root) {
        System.out.println("== " + title);
        print(root);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
