package com.norlalia.hybridlink.helpers

import com.norlalia.hybridlink.GatewayManager.RegistrationState
import com.norlalia.hybridlink.gateway.Gateway

/**
 * Chooses how often registrations go to the gateway: every second while monitoring or while the app
 * is open with foreground performance enabled, every 4 s in the two minutes after a start or a
 * network change and while the gateway has not answered for a minute, else every 30 s.
 */
object AuthorisationPolicy {
    private const val MONITORING_FREQUENCY = 1000L
    private const val SEARCH_FREQUENCY = 4000L
    private const val BACKGROUND_FREQUENCY = 30_000L
    private const val GATEWAY_SILENT_MILLIS = 60_000L

    fun decide(
        state: RegistrationState,
        authStatus: Gateway.AuthorisationStatus?,
        pingElapsedMillis: Long,
        sendTimeoutReached: Boolean,
        monitoring: Boolean,
        appInForeground: Boolean,
        startOnAppOpen: Boolean,
    ): AuthorisationDecision = when {
        state == RegistrationState.STOPPED -> AuthorisationDecision.NoDecision
        state == RegistrationState.DENIED || authStatus == Gateway.AuthorisationStatus.DENIED ->
            AuthorisationDecision.DeniedDecision
        monitoring || (appInForeground && startOnAppOpen) -> AuthorisationDecision.FrequencyDecision(MONITORING_FREQUENCY)
        sendTimeoutReached || pingElapsedMillis > GATEWAY_SILENT_MILLIS ->
            AuthorisationDecision.FrequencyDecision(SEARCH_FREQUENCY)
        else -> AuthorisationDecision.FrequencyDecision(BACKGROUND_FREQUENCY)
    }
}
