package com.lanvotro.instrument.internal;

import java.util.Map;

/**
 * Internal interface for sending data to Adobe Experience Platform.
 */
public interface ExperienceSink {

    /**
     * Requests the ECID (Experience Cloud ID) from Adobe.
     *
     * @param callback receives the ECID, or is notified that none was obtained
     */
    void sendEcidRequest(EcidRetryCallback callback);

    /**
     * Sends an event to Adobe Experience Platform Edge Network.
     *
     * @param eventData a Map containing the XDM-formatted event data
     * @param schema the datastream id override; not applied when blank
     */
    void sendEvent(Map<String, Object> eventData, final String schema);

    /**
     * Checks if the Adobe Experience sink is available.
     *
     * @return true if the sink is available, false otherwise
     */
    boolean isAvailable();

    /**
     * Callback interface for ECID requests.
     */
    interface ExperienceCallback {
        /**
         * Called when no ECID was obtained.
         */
        void onSuccess();

        /**
         * Called with the obtained ECID.
         *
         * @param error the ECID
         */
        void onFailure(String error);
    }
}
