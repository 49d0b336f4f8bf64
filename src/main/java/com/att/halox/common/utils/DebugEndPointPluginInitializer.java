/*
 * At startup, looks for the endpoint-provider plugin and, when the plugin manager reports it
 * available, invokes it with a callback whose listener copies any non-null response into the
 * global endpoint holder. PC release builds and a missing plugin manager end the work early. When
 * the plugin is unavailable, only a log line is written.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.HaloXPluginManager;
import com.dalvarel.IProtocol.bridge.PluginCallBack;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class DebugEndPointPluginInitializer implements Initializer {

    //special plugin
    private static final String DebugEndPointPluginID = "HaloXEndpointProvider";

    @Override
    public void onInit(Object contextObject) {
        // The lifecycle framework passes an untyped object; it must be a Context, or the cast
        // throws.
        onInit((Context) contextObject);
    }

    public void onInit(Context context) {

        LogUtils.d(getClass().getSimpleName(), "in DebugEndPointPluginInitializer !");

        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.d(getClass().getSimpleName(), " PC version in DebugEndPointPluginInitializer,give up !");
            return;
        }

        final HaloXPluginManager haloXPluginManager = HaloXPluginManagerImpl.getInstance(context);
        // getInstance can return null; in that case no plugin is checked or invoked.
        if (null == haloXPluginManager) {
            LogUtils.d(getClass().getSimpleName(), "haloXPluginManager is null in DebugEndPointPluginInitializer ,let`s give up!");
            return;
        }

        if (haloXPluginManager.isPluginAvaiable(DebugEndPointPluginID)) {

            haloXPluginManager.invokePlugin(context, "HaloXEndpointProvider", null, new PluginCallBack() {

                // copies the endpoints delivered by the plugin into the global holder
                private ResponseListener responseListener = new ResponseListener() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            // Copies fields from the plugin's response object into the shared
                            // holder; a null response leaves the holder unchanged.
                            EndPointObject2BeanCopy.Object2BeanCopy(response, GlobalUniqueEndpointsHolder.getEndpointHolder());
                        }
                    }
                };

                @Override
                public ResponseListener loadListener() {
                    return responseListener;
                }

                @Override
                public UniversalLogSupporter logProvider() {
                    // Plugin logging goes through the same log supporter as the plugin manager.
                    return HaloXPluginManagerImpl.logSupporter;
                }

                // All four parameter methods return null, so the plugin is invoked with no extra
                // parameters.
                @Override
                public String parameter1() {
                    return null;
                }

                @Override
                public String parameter2() {
                    return null;
                }

                @Override
                public String parameter3() {
                    return null;
                }

                @Override
                public String parameter4() {
                    return null;
                }
            });

        } else {
            LogUtils.d(getClass().getSimpleName(), "HaloXEndpointProvider plugin is unAvailable,let`s go and find EndPointOverWriter to take external configured endoint!");
        }

    }
}
