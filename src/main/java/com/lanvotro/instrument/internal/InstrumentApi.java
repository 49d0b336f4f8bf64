package com.lanvotro.instrument.internal;

import android.view.View;

import com.lanvotro.instrument.CriticalErrorListener;
import com.lanvotro.instrument.EventListener;
import com.lanvotro.instrument.QMMaskingMap;
import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Every call except setCriticalErrorListener first checks sessionManager.isEnabled(). When
 * disabled, most calls log DISABLED_MESSAGE and do nothing, while excludeView, maskView and
 * unmaskView return silently.
 */
public final class InstrumentApi {
    private static final String DISABLED_MESSAGE = "Capture is currently uninitialized. Please call initialize and start first.";

    private final SdkCore sessionManager;

    /**
     * Add selectors that tag views for masking.
     */
    public void addMaskingSelectors(String... selector) {
        if (sessionManager.isEnabled()) {
            sessionManager.getPageViewTracker().addSelectors(selector);
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    public void setMaskingOptions(boolean debugMode, String... optional) {
        if (sessionManager.isEnabled()) {

            // A null varargs array becomes an empty set, which replaces any previously ignored
            // selectors.
            HashSet<String> ignored = optional != null
                    ? new HashSet<>(Arrays.asList(optional))
                    : new HashSet<String>();
            ConfigResponse sdkConfig = sessionManager.getSdkConfig();
            sdkConfig.getMaskingOptions().setDebugMode(debugMode);
            sdkConfig.getMaskingOptions().setIgnoredSelectors(ignored);
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    /**
     * Remove selectors previously added for masking.
     */
    public void removeMaskingSelectors(String... selector) {
        if (sessionManager.isEnabled()) {
            sessionManager.getPageViewTracker().removeSelectors(selector);
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    public InstrumentApi(SdkCore sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void addTag(String tagName) {
        if (sessionManager.isEnabled()) {
            EventSender.addTag(tagName);
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    public void removeTag(String tagName) {
        if (sessionManager.isEnabled()) {
            EventSender.removeTag(tagName);
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }


    /**
     * Excludes the specific View from being captured
     *
     * @param view - the View to tag for exclusion.
     */
    public void excludeView(android.view.View view) {
        if (sessionManager.isEnabled()) {
            ViewStateFactory.markExcluded(view);
        }
    }


    public void maskView(View view) {
        if (sessionManager.isEnabled()) {
            ViewStateFactory.markTracked(view);
        }
    }

    public void unmaskView(View view) {
        if (sessionManager.isEnabled()) {
            ViewStateFactory.markForced(view);
        }
    }

    /**
     * Call to enable or disable replays.
     *
     * @param value set to true to enable, or false to disable.
     */
    public void setCaptureEnabled(boolean value) {
        if (sessionManager.isEnabled()) {
            // Read before the override is written, so the comparison below sees the state as it
            // was before this call.
            final boolean before = CaptureState.isReplayEnabled();
            RemoteConfig.replayOverride = true;
            RemoteConfig.replayOverrideValue = value;
            // We will disable or enable session if this API changed the state
            if (sessionManager.isSdkActive() && before != value) {
                CaptureState.setReplayEnabled(value);
                SdkCore.getInstance().getPageViewTracker().reset();
            }
        } else {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    public void setMaskingMap(QMMaskingMap qmMaskingMap)
    {
        if (sessionManager.isEnabled())
        {
            sessionManager.getSdkConfig().setMaskingMap(qmMaskingMap);
        } else
        {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    /** Register an event listener.
     *
     * @param listener EventListener implementation
     */
    public void addEventListener(EventListener<View> listener) {
        if (sessionManager.isEnabled()) {
            sessionManager.getSdkConfig().eventListeners.addListener(listener);
        }
        else
        {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }


    /** Removes an event listener from the current set of event listeners. */
    public void removeEventListener(EventListener<?> listener) {
        if (sessionManager.isEnabled()) {
            sessionManager.getSdkConfig().eventListeners.removeListener(listener);
        } else
        {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }


    /**
     * @param listener a SessionCookieOnChangeListener implementation
     */
    public void addSessionCookieListener(SessionCookieOnChangeListener listener)
    {
        if (sessionManager.isEnabled())
        {
            sessionManager.getSdkConfig().addSessionCookieListener(listener);
        } else
        {
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
    }

    /**
     * @param listener listener instance previously provided for notifications
     * @return false if capture is not initialized
     */
    public boolean removeSessionCookieListener(SessionCookieOnChangeListener listener) {
        if (sessionManager.isEnabled()) {
            return sessionManager.getSdkConfig().removeSessionCookieListener(listener);
        }

        CriticalErrorHandler.info(DISABLED_MESSAGE);
        // Also false when disabled, which callers cannot tell apart from a false result while
        // enabled.
        return false;
    }

    /**
     * @return session id string, or an empty string if capture is not initialized.
     */
    public String getSessionId() {
        final String result;
        if (sessionManager.isEnabled()) {
            sessionManager.getPayloadQueue().update();
            result = Flags.toSessionId(sessionManager.getSdkConfig().getSessionCookie());
        } else
        {
            // Callers get an empty string rather than null when capture is disabled.
            result = "";
            CriticalErrorHandler.info(DISABLED_MESSAGE);
        }
        return result;
    }

    /**
     * @param listener implementation to be notified of critical errors
     */
    public void setCriticalErrorListener(CriticalErrorListener listener) {
        // Not gated by isEnabled, so the listener can be set before initialization.
        sessionManager.setErrorListener(listener);
    }
}
