/*
 * Turns each alarm broadcast into a notification. The text comes from the intent, and the alarm id
 * keys both the notification and the PendingIntent that opens SplashActivity.
 */
package com.galdator.lifehacks.dailyAlarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.SplashActivity;
import com.galdator.lifehacks.utills.Constants;

/**
 * Receives the daily alarm from AlarmUtil and posts the reminder notification; tapping it opens
 * the app through SplashActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * On Android O and later, a notification posted to a channel that was never created is not
     * shown, so the channel is made under this same id before posting.
     */
    static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(Constants.REQUEST_CODE_ALARM_NAME);
        // Without the id extra, the default id is used, so all such alarms share one notification
        // slot.
        int alarmId = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so running this on
            // every alarm keeps a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent openApp = new Intent(context, SplashActivity.class);
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using alarmId as the request code keeps the PendingIntents of different alarms apart.
        PendingIntent contentIntent = PendingIntent.getActivity(context, alarmId, openApp,
                AlarmUtil.pendingIntentFlags());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Posting under an id that is already showing replaces that notification instead of adding
        // another.
        manager.notify(alarmId, builder.build());
    }
}
