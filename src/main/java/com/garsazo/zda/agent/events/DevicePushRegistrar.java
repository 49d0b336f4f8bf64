package com.garsazo.zda.agent.events;

import android.os.Build;

import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.ZdaAgent;

/**
 * Registers the device (its guid, package and model) with the server; a push id set later is
 * registered by PushRegistrar.
 */
public class DevicePushRegistrar {
    public static void execute() {
        ZdaAgent agent = ZdaAgent.getInstance();
        try {
            String form = "device_guid=" + agent.getSettings().get("guid")
                    + "&package=" + AppContextProvider.getContext().getPackageName()
                    + "&model=" + java.net.URLEncoder.encode(Build.MODEL, "UTF-8");
            if (agent.callServer("/device", form) != null && agent.getSettings().get("pushId") != null
                    && agent.getEvents() != null) {
                agent.getEvents().schedulePushOneShot(0);
            }
        } catch (Exception e) {
            AppLogger.error("DevicePushRegistrar: " + e.getMessage());
        }
    }
}
