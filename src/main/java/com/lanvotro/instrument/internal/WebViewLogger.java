/*
 * Formats WebView diagnostics as single info lines for CriticalErrorHandler.reportInfo. Each
 * public method adds a fixed phrase and its arguments, and logInfo prefixes "wv" and the view id.
 * For example, viewId "7" with logCommsError("pm msg null") gives "wv 7 comms error pm msg null".
 * Every message, errors included, is reported at info level.
 */
package com.lanvotro.instrument.internal;

/** Centralized helper that emits consistent diagnostics for WebView integrations. */
public final class WebViewLogger {

    private final String viewId;

    public WebViewLogger(String viewId) {
        this.viewId = viewId;
    }

    public void logTagInject() {
        logInfo("tag_inject");
    }

    public void logTagInjectFailed(String reason) {
        logInfo("tag_inject_failed " + reason);
    }

    public void logNplInjectFailed(String reason) {
        logInfo("npl_inject_failed " + reason);
    }

    public void logStartFailed(String reason) {
        logInfo("start_failed " + reason);
    }

    public void logDetected(boolean compatible) {
        logInfo("detected " + compatible);
    }

    public void logJsiException() {
        logInfo("jsi exception");
    }

    public void logWvmException() {
        logInfo("wvm exception");
    }

    public void logChildReady() {
        logInfo("received child-ready");
    }

    public void logNewPage() {
        logInfo("sent new-page");
    }

    public void logStop() {
        logInfo("sent stop");
    }

    public void logConnect(String subscription) {
        logInfo("received connect " + subscription);
    }

    public void logChildFrame(String frameId) {
        logInfo("received child-frame " + frameId);
    }

    public void logCommsError(String error) {
        logInfo("comms error " + error);
    }

    /**
     * Arguments are joined by single spaces; a null argument appears as "null" through string
     * concatenation.
     */
    public void logCspError(String csp, String blocked) {
        logInfo("csp error " + csp + ' ' + blocked);
    }

    public void logSetContext(String sessionId, String userId, boolean enableReplay, String contextId) {
        logInfo("sent set-context " + sessionId + ' ' + userId + ' ' + enableReplay + ' ' + contextId);
    }

    public void logDestroyed() {
        logInfo("destroyed");
    }

    /**
     * Every log method passes through here, so the prefix is the same on all lines.
     */
    private void logInfo(String message) {
        CriticalErrorHandler.reportInfo("wv " + viewId + ' ' + message);
    }
}
