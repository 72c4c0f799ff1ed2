/*
 * Checks the daily reminder. After AlarmUtil.setAllAlarm, the next alarm repeats once a day and
 * first fires within the next 24 hours. Firing its PendingIntent posts a notification with the
 * reminder text, and tapping it opens SplashActivity.
 */
package com.galdator.lifehacks;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.galdator.lifehacks.activity.SplashActivity;
import com.galdator.lifehacks.dailyAlarm.AlarmUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ReminderTest extends AppTestSupport {

    @Test
    public void dailyAlarmPostsNotificationThatOpensSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AlarmUtil.setAllAlarm(app);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long now = System.currentTimeMillis();
        // The first trigger must fall strictly after now and at most one day ahead, whatever the
        // current time of day.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);

        // Sending the alarm's PendingIntent fires it at once, and idling the main looper lets the
        // receiver post the notification before it is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(app.getString(R.string.reminder_text), shadowOf(n).getContentText());
        ShadowPendingIntent open = shadowOf(n.contentIntent);
        assertTrue(open.isActivityIntent());
        assertEquals(SplashActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());
    }
}
