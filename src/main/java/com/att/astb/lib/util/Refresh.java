package com.att.astb.lib.util;

import android.app.Application;

import java.util.Date;

/**
 * Limits how often a refresh may happen.
 * The first call always allows a refresh; later calls allow it only once the given number of minutes has passed.
 */
public class Refresh extends Application {
    /**
     * Created on the first call only; while it is null, the next call is treated as the first and
     * always allows a refresh.
     */
    private static Refresh instance = null;
    /**
     * Milliseconds since the epoch of the last allowed refresh; it changes only when a refresh is
     * allowed.
     */
    private static long lastRefreshTime = 0;

    /**
     * @param minimumWaitTimeInMins : Minimum interval specified in minutes.
     * @return true if provided minute has passed since last refresh.
     */
    public static boolean shouldRefresh(int minimumWaitTimeInMins) {
        boolean shouldRefresh = false;
        Date d = new Date();

        // The first call takes this branch, allows the refresh and records the time; later calls
        // go to the interval check.
        if (instance == null) {
            synchronized (Refresh.class) {
                if (instance == null) {
                    instance = new Refresh();
                    shouldRefresh = true;
                    lastRefreshTime = d.getTime();
                }
            }
        } else {
            // The wait must be strictly longer than the interval: for 5 minutes, 5 * 60 * 1000 =
            // 300000 ms, so exactly 300000 ms still returns false.
            if ((d.getTime() - lastRefreshTime) > (minimumWaitTimeInMins * 60 * 1000)) {
                shouldRefresh = true;
                // Moving the mark only on success means denied calls do not push the next allowed
                // refresh further away.
                lastRefreshTime = d.getTime();
            }
        }
        return shouldRefresh;
    }
}
