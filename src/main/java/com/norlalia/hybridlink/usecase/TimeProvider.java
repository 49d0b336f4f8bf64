/*
 * Clock that returns the current epoch milliseconds by creating a new Date on each call.
 */
package com.norlalia.hybridlink.usecase;

import java.util.Date;

public final class TimeProvider {
    public final long currentTimeMillis() {
        return (new Date()).getTime();
    }
}
