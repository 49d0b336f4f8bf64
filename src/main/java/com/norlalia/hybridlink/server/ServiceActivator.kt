/*
 * Sends a gateway activation message over the cellular socket after a backoff delay, and completes
 * the activation when a matching response arrives. scheduleActivation starts a delayed coroutine
 * that queues an encrypted packet. When the send succeeds, the packet's callback records the
 * activation id, increments the sent count and saves the gateway. Responses arrive through a JSON
 * processor registered at construction. It cancels any send that is still waiting and, if the ids
 * match, stamps the ack time and notifies the service. activationInProgress, pendingGateway and
 * pendingActivationId are the state shared across these steps.
 */
package com.norlalia.hybridlink.server

import com.norlalia.hybridlink.MessageType
import com.norlalia.hybridlink.Service
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.gateway.ServiceActivationMessage
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.processors.JsonMessageProcessor
import com.norlalia.hybridlink.repository.GatewayRepository
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.sockets.OutgoingMessage
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import java.util.Date
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ServiceActivator(
    private val sharedPreferenceHelper: AppPreferences,
    private val moshiHelper: GatewayMessageCodec = GatewayMessageCodec(),
    private val cellularSocket: NetworkSocket,
    private val service: Service,
    private val repository: GatewayRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
) {
    /**
     * Coroutine that is waiting out the backoff; a response or cancelActivation cancels it.
     */
    private var activationJob: Job? = null
    private var activationInProgress = false
    /**
     * Set only by a successful send callback, so a response that arrives before any successful
     * send never matches.
     */
    private var pendingActivationId: Int? = null
    private var pendingGateway: Gateway? = null

    init {
        // Registered once, so every payload this processor receives from the socket is tried as an
        // activation response.
        cellularSocket.addProcessor(JsonMessageProcessor { payload ->
            handleActivationResponse(payload)
        })
    }

    /**
     * Result is in minutes and grows with the square of the sends already made, capped at 100: 0
     * sends gives 0, 3 gives 9, 10 or more gives 100.
     */
    private fun computeBackoff(gateway: Gateway): Double {
        val n = gateway.numOfActivationsSent.toDouble()
        return minOf(n.pow(2.0), 100.0)
    }

    fun scheduleActivation(
        gateway: Gateway,
        serviceActivationMessage: ServiceActivationMessage,
    ) {
        // A gateway without parsable server info returns before any state is set.
        if (gateway.ackTimestamp != null) return
        if (activationInProgress) return
        val serverInfoString = gateway.provisioningServerInfo ?: return
        val enteredTo = ServerInfo.parse(serverInfoString) ?: return

        // Set before launching so later calls return early; cleared by the send callback or when
        // a send still waiting is cancelled.
        activationInProgress = true
        pendingGateway = gateway

        activationJob = scope.launch {
            val delayInMillis = minutesToMillis(computeBackoff(gateway))
            Logger.logDebug("send activation with backoff $delayInMillis")
            delay(delayInMillis)
            // Gives cancellation one more check after the delay and before the packet is queued.
            yield()
            cellularSocket.enqueueMessage(
                buildActivationPacket(serviceActivationMessage, enteredTo, gateway)
            )
        }
    }

    private fun buildActivationPacket(
        message: ServiceActivationMessage,
        enteredTo: ServerInfo,
        gateway: Gateway
    ): OutgoingMessage {
        val payload = moshiHelper.encodeServiceActivationMessage(message).toByteArray()
        // The callback receives whether the send succeeded. Only success records the id and raises
        // the count, which lengthens the next backoff. The flag is cleared in both cases so a new
        // activation can be scheduled.
        return OutgoingMessage(payload, enteredTo, MessageType.ACTIVATION_ENCRYPTED) {
            if (it) {
                pendingActivationId = message.activationId
                gateway.numOfActivationsSent += 1
                saveGateway(gateway)
                sharedPreferenceHelper.setGatewayActivationConfirmation(
                    "${Diagnostic.formatDate(Date())} - Gateway activation message sent ${
                        moshiHelper.encodeServiceActivationMessage(
                            message
                        )
                    }. Sent to '${enteredTo}'"
                )
            }
            activationInProgress = false
        }
    }

    private fun handleActivationResponse(bs: ByteArray) {
        val response = moshiHelper.parseServiceActivationResponse(bs) ?: return

        Logger
            .logDebug("Activation response received. $response. $pendingGateway. $pendingActivationId")

        val gateway = pendingGateway ?: return
        // Only a job that is still waiting clears the flag here; once the packet is queued, the
        // send callback is left to clear it.
        if (activationJob?.isActive == true) activationInProgress = false
        activationJob?.cancel()
        activationJob = null

        // A response with a different id leaves the pending gateway and id in place, so a later
        // matching response can still complete the activation.
        if (pendingActivationId != null && pendingActivationId == response.activationId) {
            gateway.ackTimestamp = Date().time

            saveGateway(gateway)

            service.onServiceActivationSuccessful(gateway.mac)
            pendingActivationId = null
            pendingGateway = null
        }
    }

    /**
     * Runs in its own coroutine, so callers do not wait for the save to finish.
     */
    private fun saveGateway(gateway: Gateway) = scope.launch(dispatcher) {
        repository.saveGateway(gateway)
    }

    // Immediately stop waiting for a pending activation send
    fun cancelActivation() {
        // After the packet is queued, the flag stays set until the send callback runs.
        if (activationJob?.isActive == true) activationInProgress = false
        activationJob?.cancel(); activationJob = null
    }

    /**
     * 1.5 minutes gives 90000 ms; toLong drops any fractional milliseconds.
     */
    private fun minutesToMillis(minutes: Double): Long = (minutes * 60_000.0).toLong()

    companion object {}
}
