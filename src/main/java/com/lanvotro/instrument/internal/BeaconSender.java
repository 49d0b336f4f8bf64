/*
 * Sends analytics beacons by HTTP POST. It builds a query string from per-event fields plus
 * optional session, header and URL parameters, then either posts at once or hands the body to the
 * shared payload queue, depending on Flags.useQueue. init must run first: it picks the two
 * endpoints from the session's remote config, falling back to a URL built from the environment,
 * and stores the common headers that postAsync attaches. postBeacon posts to the ingest endpoint
 * with no headers and no listener, while postAsync posts to the base endpoint and passes the
 * response body to an optional callback. The two Base64 entry points read a prebuilt query and a
 * Base64 body from a JSON object, decode the body and post it through those same paths.
 */
package com.lanvotro.instrument.internal;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class BeaconSender {
    /**
     * Both endpoints are null until init runs, and ingestUrl falls back to baseUrl when no sync
     * URL is configured.
     */
    private static String baseUrl, ingestUrl;
    /**
     * Built once in init and passed to setHeaders on every postAsync request; postBeacon does not
     * use it.
     */
    private static EventPayload commonHeaders;

    /**
     * Appends session, URL and header params to an already encoded query. When none are added,
     * because the values are blank or queuing is on, the input comes back unchanged, so no
     * trailing '&' appears.
     */
    private static String buildQuery(String base64QueryString, String sessionId, String url,
                                     String header) {
        final EventPayload params = new EventPayload();
        addParams(params, sessionId, url, header);

        if  (!params.isEmpty()){
            return base64QueryString + '&' + MapUtils.toQueryString(params);
        } else {
            return base64QueryString;
        }
    }

    /**
     * Adds only non-blank values, and adds nothing at all while queuing is enabled, so queued
     * beacons carry none of these three keys.
     */
    private static void addParams(EventPayload queryParams, String sessionId, String url, String header) {
        if (!Flags.useQueue) {
            if (!StringUtils.isBlank(sessionId)) {
                queryParams.put("s", sessionId);
            }

            if (!StringUtils.isBlank(header)) {
                queryParams.put("H", header);
            }

            if (!StringUtils.isBlank(url)) {
                queryParams.put("U", url);
            }
        }
    }

    /**
     * Builds the query string for an event and posts its compressed body,
     * or queues it when queuing is enabled.
     */
    public static void sendEvent(EventData event) {
        final String name = event.getEventName();
        final String base64 = event.getBody();
        final long now = event.getTimestamp();

        EventPayload params = new EventPayload();
        params.put("Q", 1);

        params.put("Y", 1);
        params.put("X", event.getSequence());
        params.put("z", 1);

        // Here "v" carries the event timestamp, whereas sendPayload puts the current clock under
        // "v" and the event time under "t".
        params.put("v", now);
        params.put("T", "B"); // type
        params.put("u", name);

        addParams(params, event.sessionId, event.url, event.getHeaders());

        final String queryParams = MapUtils.toQueryString(params);
        // The string body is compressed to bytes before posting or queuing; markSent later
        // receives the original string, not these bytes.
        byte[] body = StringUtils.compressToBytes(base64);

        // The queue is fetched even in direct mode because the flush check below runs in both
        // modes.
        final PayloadQueue queue = SdkCore.getInstance().getPayloadQueue();
        if (!Flags.useQueue) {
            postBeacon(queryParams, body);
        } else {
            queue.enqueue(body, queryParams, now);
        }

        // Runs after either posting or queuing; when the queue reports it needs a flush, the
        // event's string body is passed to markSent.
        if (queue.needsFlush()) {
            queue.markSent(base64);
        }
    }

    /**
     * Send an event. Adds basic beacon info to the query string, then appends the required
     * EventData fields and the beacon values unique to this event
     */
    public static void sendPayload(EventData e, Payload payload, boolean shouldSetDigest, boolean useCompression, CompletionCallback<String> callback) {
        final EventPayload qs = new EventPayload();

        qs.put("T", "B");
        qs.put("u", e.getEventName());
        qs.put("t", e.getTimestamp());
        qs.put("v", System.currentTimeMillis());
        qs.put("z", 1);
        // "Q" is set only with compression on; populate also receives the flag and the body length
        // so it can add its own fields.
        if (useCompression){
            qs.put("Q", 2);
        }

        addParams(qs, e.sessionId, e.url, e.getHeaders());

        final byte[] rawData = payload.getBody();
        // populate runs before the query is serialized, so anything it puts into the params
        // reaches the URL; the length is that of the array returned by getBody.
        e.populate(qs, payload, useCompression, rawData.length);

        final String queryParams = MapUtils.toQueryString(qs);
        // Relies on init having set baseUrl; before that it is null.
        final String url = baseUrl + "?" + queryParams;

        final PayloadQueue queue = SdkCore.getInstance().getPayloadQueue();
        if (!Flags.useQueue) {
            // Direct mode posts to baseUrl with the common headers and the callback; queued mode
            // gives the queue only the query string, the digest flag and the callback.
            postAsync(url, rawData, callback);
        }
        else {
            queue.enqueue(rawData, queryParams, e.getTimestamp(), shouldSetDigest, callback);
        }

        if (queue.needsFlush()) {
            // Unlike sendEvent, this passes the payload key rather than the body to markSent.
            queue.markSent(payload.getKey());
        }
    }

    /**
     * Hands only the response body string to the callback and skips a null callback.
     */
    private static void notifyComplete(CompletionCallback<String> callback, HttpRequest.HttpResponse ignored) {
        if (callback != null) {
            callback.onComplete(ignored.body);
        }
    }

    public static void init(final String environment) {
        final String defaultUrl = String.format("https://%1$s-app.metrics.example/", environment);
        final RemoteConfig mq = SdkCore.getInstance().requireSession();
        final String mqReportUrl = mq.getReportUrl();
        final String mqSyncUrl = mq.getSyncUrl();
        // A blank report URL falls back to the default, and a blank sync URL falls back to
        // whatever baseUrl became, so both endpoints are always non-null after this method.
        if (!StringUtils.isBlank(mqReportUrl)) {
            baseUrl = mqReportUrl;
        } else {
            baseUrl = defaultUrl;
        }

        if (!StringUtils.isBlank(mqSyncUrl)) {
            ingestUrl = mqSyncUrl;
        } else {
            ingestUrl = baseUrl;
        }

        final ClientInfo si = SdkCore.getInstance().getSystemInfo();

        final EventPayload qs = new EventPayload();
        qs.put("browser", si.getAppName());
        qs.put("browserMajorVersion", si.getAppVersion());
        qs.put("deviceName", si.getDeviceDescription());
        qs.put("deviceType", "Android");
        qs.put("os", si.getOsVersion());
        qs.put("osType", "Android");
        qs.put("qmnative", si.getDeviceId());
        // A fixed deflate Content-Encoding is stored alongside the device fields.
        qs.put("Content-Encoding", "deflate");

        // Each call replaces the shared map.
        BeaconSender.commonHeaders = qs;
    }

    private static void postBeacon(String queryString, byte[] body) {
        final String url = ingestUrl + "?" + queryString;
        // Fire-and-forget: a null listener and no common headers.
        new HttpRequest(url, null).setMethod("POST").setBody(body).send();
    }

    private static void postAsync(String url, byte[] data, final CompletionCallback<String> callback) {
        new HttpRequest(url, response -> notifyComplete(callback, response))
                .setMethod("POST").setHeaders(commonHeaders).setBody(data).send();
    }

    static void sendBase64Query(JSONObject body, String sessionId, String userAgent, String viewPort) throws JSONException {
        String b64 = body.getString("p");
        String params = body.getString("q");
        // The user agent is passed in the url position and the viewport in the header position, so
        // they are sent under "U" and "H".
        params = buildQuery(params, sessionId, userAgent, viewPort);
        // Posts only when hasBlankLeading is false for the body and query; sendBase64Async has no
        // such check.
        if (!StringUtils.hasBlankLeading(b64, params)) {
            postBeacon(params, Base64.decode(b64, Base64.DEFAULT));
        }
    }

    static void sendBase64Async(JSONObject body, String sessionId, String userAgent, String viewPort, CompletionCallback<String> callback) throws JSONException {
        String p = body.getString("e");
        String q = body.getString("q");
        q = buildQuery(q, sessionId, userAgent, viewPort);
        // Unlike sendBase64Query, this reads the body from "e" and posts to baseUrl with the
        // common headers and the callback.
        postAsync(baseUrl + "?" + q, Base64.decode(p, Base64.DEFAULT), callback);
    }
}
