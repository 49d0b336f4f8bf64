/*
 * Supplies the device's own clock as the time: whatTimeNow passes System.currentTimeMillis
 * straight to the target and does nothing for a null target.
 */
package com.att.halox.common.utils;

import com.att.halox.common.conf.HaloXTime;
import com.att.halox.common.conf.RemoteTimeProvider;

class SystemRemoteTimeProvider implements RemoteTimeProvider {
    @Override
    public  void whatTimeNow(HaloXTime target)
    {
        if (target == null) return;
        target.TimeReceiver(System.currentTimeMillis());
    }
}
