package com.ixnotec.guide;

import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanMessaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the progress of a guide (started, answered, ended) to the tag server.
 */
public class GuideEventsService {

    private static final String EVENT_PATH = "/tagserver/v1/guideEvent";

    public static void automatonStartedEvent(String node, String question) {
        send("started", node, question, null, null);
    }

    public static void customerResponded(String presentedQuestion, String renderedQuestion, String response,
                                         String targetNode, String sourceNode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("renderedQuestion", renderedQuestion);
        params.put("targetNode", targetNode);
        send("customerResponded", sourceNode, presentedQuestion, response, params);
    }

    public static void automatonEnded(String node, String question, String answer, boolean engagementSent,
                                      boolean showBanner) {
        HashMap<String, String> params = new HashMap<>();
        params.put("engagementSent", String.valueOf(engagementSent));
        params.put("showBanner", String.valueOf(showBanner));
        send("ended", node, question, answer, params);
    }

    private static void send(String type, String node, String question, String response,
                             HashMap<String, String> extra) {
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        final Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("siteID", GuideManager.getInstance().getSiteID());
        params.put("node", node);
        params.put("question", question);
        params.put("response", response);
        if (extra != null) {
            params.putAll(extra);
        }
        params.values().removeIf(value -> value == null);
        StringRequest request = new StringRequest(1, nuanMessaging.getTagServerURL() + EVENT_PATH, null, null) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setTag("CHAT_TAG");
        nuanMessaging.getRequestQueue().add(request);
    }
}
