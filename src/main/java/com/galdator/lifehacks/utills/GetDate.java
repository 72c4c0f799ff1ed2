/*
 * Turns a timestamp string in seconds or milliseconds into a relative phrase. Future, unparsable
 * or week-old times fall back to a full formatted date.
 */
package com.galdator.lifehacks.utills;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GetDate {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd yyyy, h:mm aa", Locale.getDefault());

    public static String getTimeAgo(String time) {

        long ptime = 0;
        try {
            // On an unparsable string ptime stays 0, so the check below sends it to the
            // formatted-date branch.
            ptime = Long.parseLong(time);
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        }

        if (ptime < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            ptime *= 1000;
        }

        long now = System.currentTimeMillis();
        if (ptime > now || ptime <= 0) {
            return simpleDateFormat.format(ptime).toString();
        }

        final long diff = now - ptime;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            // Integer division truncates, so 5.5 hours gives "5 hours ago".
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else if (diff >= 7 * DAY_MILLIS) {
            return simpleDateFormat.format(ptime).toString();
        } else {
            return diff / DAY_MILLIS + " days ago";
        }
    }
}
