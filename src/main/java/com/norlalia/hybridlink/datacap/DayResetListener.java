/*
 * Callback interface with one method, invoked when the reset day changes.
 */
package com.norlalia.hybridlink.datacap;

public interface DayResetListener {
    void onResetDayChanged();
}
