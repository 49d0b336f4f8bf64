package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Network logging: requests the app makes are recorded as api records in the next beacon. Masks
 * set by the app or the configuration keep URLs, headers and body values out of them.
 */
public final class Request {
    private volatile boolean enabled = true;
    private volatile boolean captureBodies;
    private final List<String> maskedUrls = new CopyOnWriteArrayList<>();
    private final List<String> headerRegexes = new CopyOnWriteArrayList<>();
    private final List<String> bodyRegexes = new CopyOnWriteArrayList<>();

    /**
     * One request as recorded: URL and status may be rewritten (GraphQL operation names) before
     * it is sent.
     */
    public static final class RequestInfo {
        public String url;
        public final String method;
        public int statusCode;
        final long startTime;
        final long endTime;
        final Map<String, ?> requestHeaders;
        final Map<String, ?> responseHeaders;

        public RequestInfo(String url, String method, int statusCode, long startTime, long endTime,
                           Map<String, ?> requestHeaders, Map<String, ?> responseHeaders) {
            this.url = url;
            this.method = method;
            this.statusCode = statusCode;
            this.startTime = startTime;
            this.endTime = endTime;
            this.requestHeaders = requestHeaders;
            this.responseHeaders = responseHeaders;
        }
    }

    /** Applies the network_logging block. */
    public void configure(JSONObject config) {
        if (config != null) {
            enabled = config.optBoolean("enabled", enabled);
            captureBodies = config.optBoolean("capture_bodies", captureBodies);
            addApiUrlRegexes(RemoteConfig.getStringList(config, "mask_urls"));
        }
    }

    public void addApiUrlRegexes(List<String> regexes) {
        maskedUrls.addAll(regexes);
    }

    public void addHeaderRegex(String regex) {
        headerRegexes.add(regex);
    }

    public void addBodyRegex(String name, String regex) {
        bodyRegexes.add(regex);
    }

    /**
     * Queues the request for the next beacon. Requests to masked URLs, and those of a stopped or
     * unconfigured SDK, are not recorded.
     */
    public void record(RequestInfo info, String requestBody, String responseBody) {
        SdkCore core = SdkCore.getInstance();
        if (!enabled || !core.isEnabled() || info == null || StringUtils.isBlank(info.url)
                || StringUtils.matchesAnyPattern(info.url, maskedUrls)) {
            return;
        }
        if (!StringUtils.isBlank(requestBody) && !StringUtils.isBlank(responseBody)) {
            core.getGraphQlRequestEnricher().enrichRequest(info, requestBody, responseBody);
        }
        EventPayload api = new EventPayload();
        api.put("a", info.url);
        api.put("m", info.method);
        api.put("s", info.statusCode);
        api.put("t", info.startTime);
        api.put("d", info.endTime - info.startTime);
        if (info.requestHeaders != null) {
            api.put("rh", maskHeaders(info.requestHeaders));
        }
        if (captureBodies && !StringUtils.isBlank(requestBody)) {
            api.put("rb", maskBody(requestBody));
        }
        core.getSdkConfig().add(api);
    }

    private List<String> maskHeaders(Map<String, ?> headers) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, ?> header : headers.entrySet()) {
            boolean masked = StringUtils.matchesAnyPattern(header.getKey(), headerRegexes);
            result.add(header.getKey() + ": " + (masked ? "****" : String.valueOf(header.getValue())));
        }
        return result;
    }

    private String maskBody(String body) {
        String result = body;
        for (String regex : bodyRegexes) {
            result = StringUtils.replaceMatches(StringUtils.compilePattern(regex), result, "****");
        }
        return result;
    }
}
