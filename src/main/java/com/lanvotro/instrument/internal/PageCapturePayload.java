package com.lanvotro.instrument.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A captured page: its name, its markup, the page before it and whether it replaces the whole
 * page.
 */
public final class PageCapturePayload implements Payload {
    private final String pageName;
    private final String html;
    private final String previousPage;
    private final boolean full;

    public PageCapturePayload(String pageName, String html, String previousPage, boolean full) {
        this.pageName = pageName;
        this.html = html;
        this.previousPage = previousPage;
        this.full = full;
    }

    @Override
    public String getKey() {
        try {
            return new JSONObject().put("p", pageName).put("pp", previousPage).put("f", full).put("h", html).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public byte[] getBody() {
        return StringUtils.compressToBytes(getKey());
    }
}
