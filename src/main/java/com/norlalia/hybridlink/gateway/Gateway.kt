/*
 * Models one gateway: its MAC, descriptive details, authorisation state, activation count,
 * acknowledgement time and two stored server strings. approve, deny and remove report the gateway
 * to an attached GatewayListener. That listener is set only by createGateway, and each call does
 * nothing toward a listener when none is set. The companion builds a gateway from a
 * RegistrationResponse and later merges newer responses into it. The merge returns true when the
 * caller has to save the gateway.
 */
package com.norlalia.hybridlink.gateway

import com.norlalia.hybridlink.server.ServerManager

class Gateway(
    val mac: String,
    var name: String,
    var manufacturer: String,
    var model: String,
    authState: AuthorisationStatus = AuthorisationStatus.getDefault(),
    var ssid: String,
    var numOfActivationsSent: Int,
    var ackTimestamp: Long?,
    var provisioningServerInfo: String? = null,
    var trafficServerInfo: String? = null
) {
    /**
     * fromId maps a stored integer back to a status. Any id other than 0, 1 or 2 gives null.
     */
    enum class AuthorisationStatus(val id: Int) {
        APPROVED(0),
        PENDING(1),
        DENIED(2);

        companion object {
            /**
             * PENDING is the status a gateway gets when the constructor is not given one.
             */
            private val defaultStatus = PENDING

            fun fromId(searchId: Int): AuthorisationStatus? = values().find { it.id == searchId }

            fun getDefault(): AuthorisationStatus {
                return defaultStatus
            }
        }
    }

    /**
     * Stays null until createGateway assigns it, so a gateway built with the constructor notifies
     * nobody.
     */
    internal var listener: GatewayListener? = null

    /**
     * The public setter is private, so code outside this class can change the state only through
     * approve or deny.
     */
    var authState = authState
        private set

    /**
     * The state is changed before the listener is called, so the listener reads APPROVED through
     * isApproved.
     */
    fun approve() {
        authState = AuthorisationStatus.APPROVED
        listener?.onGatewayAdded(this)
    }

    /**
     * A denial is reported through the same onGatewayAdded callback as an approval.
     */
    fun deny() {
        authState = AuthorisationStatus.DENIED
        listener?.onGatewayAdded(this)
    }

    var approvedTimestamp: Long? = null

    val isPending get() = authState == AuthorisationStatus.PENDING

    val isApproved get() = authState == AuthorisationStatus.APPROVED

    val isDenied get() = authState == AuthorisationStatus.DENIED

    /**
     * Gateways are equal when their names match, so two gateways with different MACs but the same
     * name are equal. hashCode uses the same field to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Gateway

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Returns the listener's result, or null when no listener is attached.
     */
    fun remove() = listener?.onGatewayRemoved(this)

    override fun toString(): String {
        return "Gateway(mac='$mac', name='$name', ssid='$ssid', manufacturer = $manufacturer, model = $model, " +
            "authState=$authState, listener=$listener, ackTimestamp=$ackTimestamp, numOfActivationsSent=$numOfActivationsSent, ps='$provisioningServerInfo', ts='$trafficServerInfo')"
    }

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException if the response has no MAC. A new gateway
         * starts with zero activations sent, no acknowledgement time and no server strings.
         */
        fun createGateway(
            response: RegistrationResponse,
            authorisationStatus: AuthorisationStatus,
            listener: GatewayListener,
            ssid: String
        ) = Gateway(requireNotNull(response.mac), response.name, response.manufacturer, response.model, authorisationStatus, ssid, 0, null).apply {
            this.listener = listener
        }

        /**
         * Compares only name, manufacturer and model. MAC and server info play no part.
         */
        private fun Gateway.matchesResponseDetails(response: RegistrationResponse): Boolean {
            return response.name == name &&
                response.manufacturer == manufacturer &&
                response.model == model
        }

        /**
         * @return If this method returns true, then the receiver gateway needs to be saved
         */
        fun Gateway.updateDetailsIfRequired(response: RegistrationResponse): Boolean {
            var needToSaveGateway = false
            // If any of the three details differ, all three are copied and true is returned at
            // once, so response.server is not examined on that call. Example: a response with a
            // new name and a server entry updates only the name.
            if (!matchesResponseDetails(response)) {
                this.name = response.name
                this.manufacturer = response.manufacturer
                this.model = response.model
                return true
            }
            // When the response carries no server entry, both stored strings stay as they are.
            val serverInfo = response.server
            if (serverInfo != null) {
                val infoAsString = serverInfo.toString()
                // Ports listed by ServerManager.ports go to provisioningServerInfo and
                // every other port to trafficServerInfo. A save is requested only when the stored
                // string actually changes.
                if (ServerManager.ports.contains(serverInfo.port)) { // The match is ps
                    // Example: if the stored string already equals the new text, nothing changes
                    // and the method returns false.
                    if (provisioningServerInfo != infoAsString) {
                        provisioningServerInfo = infoAsString
                        needToSaveGateway = true
                    }
                } else { // The match is ts
                    if (trafficServerInfo != infoAsString) {
                        trafficServerInfo = infoAsString
                        needToSaveGateway = true
                    }
                }
            }
            return needToSaveGateway
        }
    }
}
