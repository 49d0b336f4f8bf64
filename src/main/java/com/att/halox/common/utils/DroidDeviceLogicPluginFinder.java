/*
 * Template for plugin discovery: discoverPlugin logs, returns without discovering anything on PC
 * release builds, and otherwise hands the context and listener to the subclass's doPluginDiscover.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.PluginDiscoveryListener;

public abstract class DroidDeviceLogicPluginFinder implements PluginFinder {

    @Override
    public void discoverPlugin(final Context context, final PluginDiscoveryListener pluginDiscoveryListener) {

        LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), " in DroidDeviceLogicPluginFinder .......");

        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), " in PC plateform,just giveup in DroidDeviceLogicPluginFinder  .......");
            return;
        }
        doPluginDiscover(context, pluginDiscoveryListener);
    }

    /**
     * discoverPlugin calls this only on non-PC builds; as a public method, it can also be called
     * directly, which skips that check.
     */
    public abstract void doPluginDiscover(final Context context, final PluginDiscoveryListener pluginDiscoveryListener);

}
