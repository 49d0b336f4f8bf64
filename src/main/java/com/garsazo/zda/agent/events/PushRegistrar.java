package com.garsazo.zda.agent.events;

import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.ZdaAgent;

/**
 * Sends the push id kept in the "pushId" setting to the server for this device.
 */
public class PushRegistrar {
    public static void execute() {
        ZdaAgent agent = ZdaAgent.getInstance();
        String pushId = agent.getSettings().get("pushId");
        if (pushId == null) {
            return;
        }
        try {
            agent.callServer("/push", "device_guid=" + agent.getSettings().get("guid") + "&push_id="
                    + java.net.URLEncoder.encode(pushId, "UTF-8"));
        } catch (Exception e) {
            AppLogger.error("PushRegistrar: " + e.getMessage());
        }
    }
}
