/*
 * Lists the link states, each with an error flag and a display string, plus predicates that group
 * states for failover and registration decisions.
 */
package com.norlalia.hybridlink.service

import androidx.annotation.Keep

@Keep
enum class HybridLinkState(val isError: Boolean, val stringValue: String) {
    ACTIVE(false, "Active"),
    STANDBY_FAILOVER(false, "Standby failover"),
    STANDBY_NON_FAILOVER(false, "Standby"),
    STARTING_FAILOVER(false, "Starting failover"),
    CHOOSING_SMARTPHONE(false, "Choosing smartphone"),
    CONNECTING(false, "Connecting"),
    SEARCHING(false, "Searching"),
    INACTIVE(false, "Inactive"),
    NO_SERVER(true, "No server"),
    GATEWAY_DENIED(true, "Gateway denied"),
    OUT_OF_DATA(true, "Out of data"),
    GATEWAY_PENDING(true, "Gateway pending"),
    NO_GATEWAY(true, "No gateway"),
    NO_MOBILE(true, "No mobile"),
    NO_WIFI(true, "No Wi-Fi"),
    NO_WIFI_AND_MOBILE(true, "No Wi-Fi and mobile"),
    NO_COMPATIBLE_SIM(true, "No compatible SIM"),
    SIM_NOT_SELECTED(true, "SIM not selected");

    fun isFailoverActive(): Boolean {
        return this == ACTIVE || this == STANDBY_FAILOVER
    }

    fun isFailoverPermitted(): Boolean {
        // Every state but three permits failover, so error states such as NO_SERVER still return
        // true while OUT_OF_DATA does not.
        return this != OUT_OF_DATA && this != GATEWAY_DENIED && this != INACTIVE
    }

    fun isImmediateError(): Boolean {
        // OUT_OF_DATA is the only one of these four that also blocks failover.
        return this == NO_MOBILE || this == NO_WIFI || this == NO_WIFI_AND_MOBILE || this == OUT_OF_DATA
    }

    fun isRegistered(): Boolean {
        // STANDBY_NON_FAILOVER counts as registered here, although isFailoverActive is false for
        // it.
        return this == ACTIVE ||
                this == STANDBY_NON_FAILOVER ||
                this == STANDBY_FAILOVER ||
                this == STARTING_FAILOVER
    }

    companion object {
        fun areSameState(state: HybridLinkState, state1: HybridLinkState): Boolean {
            return state == state1
        }
    }
}
