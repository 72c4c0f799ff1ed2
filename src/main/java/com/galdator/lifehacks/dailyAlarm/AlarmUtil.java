package com.galdator.lifehacks.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.utills.Constants;

import java.util.Calendar;

/**
 * Schedules the daily reminder. Scheduling again replaces the previous alarm, because the
 * PendingIntent keeps the same request code.
 */
public class AlarmUtil {

    /**
     * Time of day the reminder fires, in the device's time zone.
     */
    static final int REMINDER_HOUR = 9;
    static final int REMINDER_MINUTE = 0;

    /**
     * Each call builds the same PendingIntent, so the system replaces the existing daily alarm
     * instead of adding another. The first run is the next reminder time, then it repeats every
     * day.
     */
    public static void setAllAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The notification text is read from resources at scheduling time. A change of language
        // takes effect only after the next call.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, context.getString(R.string.reminder_text));
        // The alarm's id; the receiver posts the notification under it.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Constants.REQUEST_CODE_SET_ALARM, intent,
                pendingIntentFlags());

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. From API 19 on, repeating
        // alarms are inexact, so delivery can drift from 9:00.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextReminderTime(), AlarmManager.INTERVAL_DAY,
                pendingIntent);
    }

    /**
     * Today at the reminder time, or tomorrow when that time has already passed.
     */
    static long nextReminderTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, REMINDER_MINUTE);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The <= sends a call made exactly at 9:00:00.000 to tomorrow. For example, called at
        // 9:05, today's 9:00 has passed, so the result is tomorrow 9:00.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // add rolls over month and year ends, so 31 December becomes 1 January.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * FLAG_IMMUTABLE is required from API 31 on and exists from API 23.
     */
    static int pendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_UPDATE_CURRENT puts the new extras into an existing matching PendingIntent.
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
