/*
 * Builds endpoint URLs from an ingest URL, a fallback URL and a site id, adding a trailing slash
 * to non-blank URLs. A blank ingest URL is replaced by a fixed host path containing the site id.
 */
package com.lanvotro.instrument.internal;

public final class UrlBuilder {
    private final String siteId;
    public final String ingestUrl;
    private final String fallbackUrl;

    public final String hashCheckUrl() {
        String defaultUrl = resolveBaseUrl();
        String base = !StringUtils.hasBlankLeading(new String[]{ingestUrl, fallbackUrl}) ? fallbackUrl : defaultUrl;
        return base + "hash-check";
    }

    public final String buildUrl(Long hash) {
        String url = resolveBaseUrl() + hash;
        // Null or zero hash yields an empty string; the null check runs first so unboxing cannot
        // fail. Otherwise hash 42 is appended to the base URL.
        return hash == null || hash == 0 ? "" : url;
    }

    private static String withTrailingSlash(String url) {
        return !StringUtils.isBlank(url) && !(url.endsWith("/")) ? url + "/" : url;
    }

    public UrlBuilder(String rootSiteId, String rootIngestUrl, String rootFallbackUrl) {
        this.siteId = rootSiteId;
        this.ingestUrl = withTrailingSlash(rootIngestUrl);
        this.fallbackUrl = withTrailingSlash(rootFallbackUrl);
    }

    private String resolveBaseUrl() {
        return StringUtils.isBlank(ingestUrl) ? "https://rl.metrics.example/" + this.siteId + "/" : ingestUrl;
    }
}
