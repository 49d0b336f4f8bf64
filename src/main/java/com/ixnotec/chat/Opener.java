/*
 * Fetches an operator's opener script from the tag server. getOpener returns null at once when
 * there is no integration map, a chat is already running, or no operator id or name is given.
 * Otherwise it builds a getScript URL, queues a Volley GET, and parses the XML reply. The text of
 * the first script element goes to the listener. Each outcome shown ends with one listener call,
 * carrying null unless a script was found.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;


import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Opener {

    /**
     * Interface for callbacks when script operator is ready
     */
    public interface OnOpenerReadyListener {
        /**
         * Called when the opener is ready or null if opener couldn't be initialised
         *
         * @param script the opener script
         */
        void onOpenerReady(String script);
    }

    /**
     * The listener must be non-null, since every outcome calls it.
     */
    public static void getOpener(HashMap<String, String> integration, final OnOpenerReadyListener listener) {
        if (integration == null || NuanMessaging.getInstance().isChatInProgress()) {
            listener.onOpenerReady(null);
            return;
        }
        String operatorId = integration.get("opID");
        String operatorName = integration.get("opName");
        // Either opID or opName is needed; when both are present, opID is used.
        if (operatorId == null && operatorName == null) {
            listener.onOpenerReady(null);
            return;
        }

        // A tagUrl in the map overrides the messaging instance's default tag server URL.
        String tagUrl = integration.get("tagUrl");
        if (tagUrl == null) {
            tagUrl = NuanMessaging.getInstance().getTagServerURL().toString();
        }
        Uri.Builder uriBuilder = Uri.parse(tagUrl).buildUpon();
        // The path is appended without further encoding.
        uriBuilder.appendEncodedPath("tagserver/scripts/getScript");

        uriBuilder.appendQueryParameter("siteID",
                integration.get("siteID"));
        uriBuilder.appendQueryParameter("js", "no");

        if (operatorId != null) {
            uriBuilder.appendQueryParameter("scriptID", operatorId);
        } else {
            uriBuilder.appendQueryParameter("scriptName", operatorName);
        }

        // Method 0 is Volley's GET.
        StringRequest stringRequest = new StringRequest(0, uriBuilder.toString(), new Listener<String>() {
            @Override
            public void onResponse(String script) {
                // Only the text of the first <script> element is delivered. An empty reply, a
                // reply with no <script> element, or a parse error reports null.
                if (script != null && !script.isEmpty()) {
                    try {
                        XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                        // Namespace awareness makes getName return the local name, so a prefixed
                        // script tag still matches "script".
                        pullParserFactory.setNamespaceAware(true);
                        XmlPullParser parser = pullParserFactory.newPullParser();
                        parser.setInput(new StringReader(script));
                        int eventType = parser.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            switch (eventType) {
                                case XmlPullParser.START_TAG:
                                    if (parser.getName().equals("script")) {
                                        // nextText returns the element's text, and the return
                                        // skips the null report below.
                                        listener.onOpenerReady(parser.nextText());
                                        return;
                                    }
                                    break;
                                default:
                            }
                            eventType = parser.next();

                        }
                    } catch (XmlPullParserException xpe) {
                        Log.e("Nuance IJSF", xpe.getMessage());
                    } catch (IOException ie) {
                        Log.e("Nuance IJSF", ie.getMessage());
                    }
                }
                listener.onOpenerReady(null);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onOpenerReady(null);
            }
        });
        // The CHAT_TAG tag lets this request be cancelled from the queue together with others
        // sharing that tag.
        stringRequest.setTag("CHAT_TAG");
        NuanMessaging.getInstance().getRequestQueue().add(stringRequest);
    }
}
