/*
 * At startup, walks a fixed list of sixty plugin IDs and, in list order, invokes each one that the
 * plugin manager reports as available, passing no parameters and no callback. PC release builds
 * and a missing plugin manager stop the run before any plugin is checked. Unavailable IDs are
 * skipped without a log line, and the loop has no break, so it checks every entry in the list.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.bridge.PluginBridgeClassName;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.HaloXPluginManager;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class DefaultPluginRunner implements Initializer {

    @Override
    public void onInit(Object contextObject) {
        // Entry point for the lifecycle framework; the object must be a Context, or the cast
        // throws a ClassCastException.
        onInit((Context) contextObject);
    }

    // plugins run in this order when available
    private static final PluginBridgeClassName[] allPlugins_Initializers = {
            PluginBridgeClassName.PluginIdDefaultValue001,
            PluginBridgeClassName.PluginIdDefaultValue002,
            PluginBridgeClassName.PluginIdDefaultValue003,
            PluginBridgeClassName.PluginIdDefaultValue004,
            PluginBridgeClassName.PluginIdDefaultValue005,
            PluginBridgeClassName.PluginIdDefaultValue006,
            PluginBridgeClassName.PluginIdDefaultValue007,
            PluginBridgeClassName.PluginIdDefaultValue008,
            PluginBridgeClassName.PluginIdDefaultValue009,
            PluginBridgeClassName.PluginIdDefaultValue010,
            PluginBridgeClassName.PluginIdDefaultValue011,
            PluginBridgeClassName.PluginIdDefaultValue012,
            PluginBridgeClassName.PluginIdDefaultValue013,
            PluginBridgeClassName.PluginIdDefaultValue014,
            PluginBridgeClassName.PluginIdDefaultValue015,
            PluginBridgeClassName.PluginIdDefaultValue016,
            PluginBridgeClassName.PluginIdDefaultValue017,
            PluginBridgeClassName.PluginIdDefaultValue018,
            PluginBridgeClassName.PluginIdDefaultValue019,
            PluginBridgeClassName.PluginIdDefaultValue020,
            PluginBridgeClassName.PluginIdDefaultValue021,
            PluginBridgeClassName.PluginIdDefaultValue022,
            PluginBridgeClassName.PluginIdDefaultValue023,
            PluginBridgeClassName.PluginIdDefaultValue024,
            PluginBridgeClassName.PluginIdDefaultValue025,
            PluginBridgeClassName.PluginIdDefaultValue026,
            PluginBridgeClassName.PluginIdDefaultValue027,
            PluginBridgeClassName.PluginIdDefaultValue028,
            PluginBridgeClassName.PluginIdDefaultValue029,
            PluginBridgeClassName.PluginIdDefaultValue030,
            PluginBridgeClassName.PluginIdDefaultValue031,
            PluginBridgeClassName.PluginIdDefaultValue032,
            PluginBridgeClassName.PluginIdDefaultValue033,
            PluginBridgeClassName.PluginIdDefaultValue034,
            PluginBridgeClassName.PluginIdDefaultValue035,
            PluginBridgeClassName.PluginIdDefaultValue036,
            PluginBridgeClassName.PluginIdDefaultValue037,
            PluginBridgeClassName.PluginIdDefaultValue038,
            PluginBridgeClassName.PluginIdDefaultValue039,
            PluginBridgeClassName.PluginIdDefaultValue040,
            PluginBridgeClassName.PluginIdDefaultValue041,
            PluginBridgeClassName.PluginIdDefaultValue042,
            PluginBridgeClassName.PluginIdDefaultValue043,
            PluginBridgeClassName.PluginIdDefaultValue044,
            PluginBridgeClassName.PluginIdDefaultValue045,
            PluginBridgeClassName.PluginIdDefaultValue046,
            PluginBridgeClassName.PluginIdDefaultValue047,
            PluginBridgeClassName.PluginIdDefaultValue048,
            PluginBridgeClassName.PluginIdDefaultValue049,
            PluginBridgeClassName.PluginIdDefaultValue050,
            PluginBridgeClassName.PluginIdDefaultValue051,
            PluginBridgeClassName.PluginIdDefaultValue052,
            PluginBridgeClassName.PluginIdDefaultValue053,
            PluginBridgeClassName.PluginIdDefaultValue054,
            PluginBridgeClassName.PluginIdDefaultValue055,
            PluginBridgeClassName.PluginIdDefaultValue056,
            PluginBridgeClassName.PluginIdDefaultValue057,
            PluginBridgeClassName.PluginIdDefaultValue058,
            PluginBridgeClassName.PluginIdDefaultValue059,
            PluginBridgeClassName.PluginIdDefaultValue060
    };

    /**
     * The same Context is used to get the plugin manager and is passed to every plugin that is
     * invoked.
     */
    public void onInit(Context context) {

        LogUtils.d(getClass().getSimpleName(), "in DefaultPluginRunner !");

        // The release check comes first, so on PC builds getInstance is never called.
        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(getClass().getSimpleName(), "is in PC in DefaultPluginRunner,give up !");
            return;
        }

        final HaloXPluginManager haloXPluginManager = HaloXPluginManagerImpl.getInstance(context);
        // getInstance can return null; in that case no plugin is checked or started.
        if (null == haloXPluginManager) {
            LogUtils.d(getClass().getSimpleName(), "haloXPluginManager is null in DefaultPluginRunner ,let`s give up!");
            return;
        }

        LogUtils.d(getClass().getSimpleName(), "start to run allPlugins_Initializers in DefaultPluginRunner !");

        // Iterates in array order; for example, PluginIdDefaultValue001 is checked and started
        // before PluginIdDefaultValue002, so reordering the array changes the start order.
        for (final PluginBridgeClassName pluginBridgeClassName : allPlugins_Initializers) {

            // The check uses each constant's value string from getValue; an ID the manager does
            // not know is skipped silently.
            if (haloXPluginManager.isPluginAvaiable(pluginBridgeClassName.getValue())) {

                LogUtils.d(getClass().getSimpleName(), "the plugin:" + pluginBridgeClassName.getValue() + " is running in Initializer !");
                // With a null parameter and a null callback, the plugin gets no input, and any
                // result it produces is not delivered back here.
                haloXPluginManager.invokePlugin(context, pluginBridgeClassName.getValue(), null, null);
            }
        }

        // Logged after the loop whatever the number of plugins started, including none.
        LogUtils.d(getClass().getSimpleName(), "run allPlugins_Initializers done in DefaultPluginRunner !");
    }
}
