/*
 * Tracks whether one server is reachable over a cellular socket by sending small ping packets and
 * reacting to the replies, moving a ServerState between STOPPED, INITIALISING, DISCONNECTED and
 * CONNECTED. start() registers the heartbeat processor, sets INITIALISING, launches a retrying
 * ping loop and arms a 20-second startup watch. Replies reach onPingResponse through that
 * processor, which sets CONNECTED and ends the loop unless monitoring has replaced it with a
 * periodic ping. When the retries finish with no reply, the state becomes DISCONNECTED and the
 * service is asked to check state. The startup watch and the standby timeout can each force one
 * delayed socket restart through startReconnect, and recoveryEnabled gates that restart.
 */
package com.norlalia.hybridlink.server

import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.MessageType
import com.norlalia.hybridlink.Service
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.gateway.ServiceActivationMessage
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.processors.HeartbeatProcessor
import com.norlalia.hybridlink.sockets.NetworkInfoListener
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.sockets.OutgoingMessage
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import com.norlalia.hybridlink.sockets.SocketState
import com.norlalia.hybridlink.util.CyclicCounter
import com.norlalia.hybridlink.util.PingTracker
import com.norlalia.hybridlink.util.RetryScheduler
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Construction connects the socket at once when serverInfo is given and registers for network
 * changes, so state can move to INITIALISING even before start() is called.
 */
@Suppress("unused")
data class ServerManager(
    val service: Service,
    var serverInfo: ServerInfo?,
    private val sharedPreferenceHelper: AppPreferences,
    private val cellularSocket: NetworkSocket,
    private val coroutineRetryTimer: RetryScheduler,
    private val dataCap: DataCapManager,
    private val maxRetries: Int = 5,
    val pingTracker: PingTracker = PingTracker(cellularSocket.type, MAX_RETRIES),
    private val moshiHelper: GatewayMessageCodec = GatewayMessageCodec(),
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob()),
    private val activationManager: ServiceActivator,
) : NetworkInfoListener {
    /**
     * CONNECTED is set only by onPingResponse and STOPPED only by stop(); every other path moves
     * between INITIALISING and DISCONNECTED.
     */
    enum class ServerState {
        STOPPED,
        INITIALISING,
        DISCONNECTED,
        CONNECTED,
    }

    companion object {
        /**
         * This is only the default count handed to PingTracker; the ping loop uses the separate
         * maxRetries parameter, whose default is 5.
         */
        const val MAX_RETRIES = 4

        val ports: List<Int> = listOf(8443, 8080)
    }

    val serverState: ServerState get() = state

    /**
     * The setter does nothing when the value is unchanged, so repeated assignments never log, save
     * diagnostics or notify the listener twice.
     */
    var state: ServerState = ServerState.STOPPED
        private set(value) {
            if (value != field) {
                val message = "Server state updated $value"
                Logger.instance.logDebug(message)

                if (value == ServerState.STOPPED) {
                    // Both snapshots are taken before the ping times are cleared and before field
                    // changes, so the saved text still shows the previous state and the last ping
                    // times.
                    sharedPreferenceHelper.setLastFullServerDiagnostic(getDiagnosticsInfo(true))
                    sharedPreferenceHelper.setLastBasicServerDiagnostic(getDiagnosticsInfo(false))
                    lastPingSent = null
                    lastPingReceived = null
                }

                if (value == ServerState.CONNECTED) {
                    // We no longer need to request network or wait to timeout.
                    timeoutJob?.cancel()
                    timeoutJob = null
                }

                // The field is assigned before the listener runs, so a listener that reads
                // serverState sees the new value.
                field = value
                stateListener?.onServerStateChange(value)
            }
        }

    /**
     * Set by the retrying ping loop; it is cleared whenever it ends so that startPingLoop can
     * launch a new one.
     */
    private var pingJob: Job? = null
    private var monitorJob: Job? = null
    /**
     * Holds the startup or reconnect watch; it is cancelled once CONNECTED is reached, on stop, on
     * stopMonitoring and on gateway disconnect.
     */
    private var timeoutJob: Job? = null
    /**
     * Holds the pending delayed restart; startReconnect keeps only the latest one.
     */
    private var errorJob: Job? = null
    /**
     * Gates every ping send through isPingAllowed; true only between start() and stop().
     */
    private var started = false
    private var lastPingSent: Date? = null
    private var lastPingReceived: Date? = null
    var isMonitoring = false
        private set
    private var stateListener: ServerStateListener? = null

    /**
     * Reconnects requested by the startup timeout watch; limited to one until reset.
     */
    private var timeoutRetries = 0
    /**
     * Limits onStandbyTimeout to one reconnect; it is reset only by stop() and
     * onGatewayDisconnected.
     */
    private var standbyRetries = 0
    /**
     * Supplies the sequence number written into each ping's second byte, which pingTracker pairs
     * with the reply's second byte.
     */
    private val sequenceCounter = CyclicCounter(4)
    private var recoveryEnabled = true

    // Monitor the server after start(). When the timeout occurs before the server connects, request network.
    private fun startTimeoutWatch() {
        // A watch that is still running is left alone, so calling this again does not extend the
        // 20-second window.
        if (timeoutJob == null || timeoutJob?.isCompleted == true) {
            timeoutJob?.cancel()
            timeoutJob = scope.launch {
                delay(20000L)
                yield()
                try {
                    // With timeoutRetries already at 1, a second expiry does nothing until a
                    // reset. The counter is incremented even when recovery is disabled and
                    // startReconnect does nothing.
                    if (state != ServerState.CONNECTED && timeoutRetries < 1) {
                        ensureActive()
                        startReconnect("Server not connected timeout reached. Re-request network.")
                        timeoutRetries += 1
                    }
                } catch (e: CancellationException) {
                    Logger.instance.logInfo("timeoutJob cancelled $e")
                }
            }
        }
    }

    /**
     * Added to the socket in start() and removed in stop(); its action passes each reply payload
     * to onPingResponse.
     */
    private val pingProcessor =
        HeartbeatProcessor(
            action = {
                onPingResponse(it)
            },
        )

    init {
        val server = serverInfo
        if (server != null) {
            cellularSocket.connectToServer(server.ip, server.port)
        }

        cellularSocket.setListener(this)
    }

    private fun checkPingTimeout() {
        // True when pingTracker reports nothing pending and the socket is AVAILABLE with traffic
        // that is not FLOWING. For example, an available socket that is still FLOWING keeps the
        // state unchanged.
        val isRetryLimitReached = !pingTracker.isPending() && isSocketReady(cellularSocket)
        // Skipped while monitoring, because the periodic monitor ping takes over liveness checks.
        if (isRetryLimitReached && !isMonitoring) {
            Logger.instance.logInfo("Ping retries completed with no response since the last ping ${cellularSocket.trafficType}")
            state = ServerState.DISCONNECTED
            service.requestStateCheck(null)
        }
        // The job is cleared whether or not the state changed, so a later startPingLoop can launch
        // a fresh loop.
        pingJob?.cancel()
        pingJob = null
    }

    private fun startReconnect(errorReason: String) {
        // With recovery disabled the whole call does nothing, including the diagnostic send.
        if (recoveryEnabled) {
            // Cancelling the earlier job means that calls within 4 seconds of each other cause one
            // restart, using the latest reason.
            errorJob?.cancel()
            errorJob = null
            errorJob =
                scope.launch(dispatcher) {
                    service.sendDiagnostic()
                    // The socket restarts 4000 ms after the diagnostic is sent, and the state is
                    // set to DISCONNECTED just before the restart.
                    delay(4000)
                    state = ServerState.DISCONNECTED
                    yield()
                    cellularSocket.restartWithReason(errorReason)
                }
        }
    }

    private fun isSocketReady(socket: NetworkSocket): Boolean = socket.state == SocketState.AVAILABLE && socket.trafficType != DataFlowState.FLOWING

    /**
     * False before start(), after stop(), and whenever the data cap has been reached.
     */
    private fun isPingAllowed(): Boolean = started && !dataCap.hasReachedDataCap

    private fun trySendPing() {
        if (isPingAllowed()) {
            sendPing()
        } else {
            Logger.instance.logError(
                "Ping send failed, has reached data cap? ${dataCap.hasReachedDataCap}. " +
                    "Is Started? $started",
            )
            // A ping that is not allowed ends the loop at once; the job is cleared so
            // startPingLoop can start it again later.
            pingJob?.cancel()
            pingJob = null
        }
    }

    // Sent on the regular ping interval and periodically while monitoring
    private fun sendPing() {
        // The counter advances before the serverInfo check, so a ping skipped for lack of a server
        // still uses up a sequence value.
        val sequence = sequenceCounter.nextValue()

        // The packet is the single byte of "h" followed by one sequence byte; for example,
        // sequence 2 gives two bytes, 'h' then 0x02.
        val finalByteArray = "h".toByteArray() + byteArrayOf(sequence.toByte())
        val server =
            serverInfo ?: run {
                Logger.instance.logInfo("No server info. Don't send.")
                return
            }

        cellularSocket.enqueueMessage(
            OutgoingMessage(finalByteArray, server, MessageType.SERVER_PING) { success ->
                if (success) {
                    // Tracker and lastPingSent change only when the socket reports a successful
                    // send, so queued or failed pings are not counted.
                    pingTracker.onPingSent(sequence)
                    lastPingSent = Date()
                }
            },
        )
    }

    fun startPingLoop() {
        // start() sets INITIALISING before calling this, so the STOPPED guard does not block the
        // first loop.
        if (pingJob == null && !isMonitoring && state != ServerState.STOPPED) {
            // maxRetries (default 5) is passed along with trySendPing as the action and
            // checkPingTimeout as the completion callback.
            pingJob =
                coroutineRetryTimer.launchWithRetries(
                    maxRetries = maxRetries,
                    action = { trySendPing() },
                    retriesComplete = { checkPingTimeout() },
                )
        }
    }

    // Schedule the service activation
    fun onServiceActivation(
        gateway: Gateway,
        serviceActivationMessage: ServiceActivationMessage,
    ) {
        activationManager.scheduleActivation(gateway, serviceActivationMessage)
    }

    fun setStateListener(listener: ServerStateListener?) {
        stateListener = listener
    }

    /**
     * started must be true before the loop runs, because trySendPing drops the loop when started
     * is false.
     */
    fun start() {
        started = true
        cellularSocket.addProcessor(pingProcessor)
        state = ServerState.INITIALISING
        startPingLoop()
        startTimeoutWatch() // Monitor the startup for timeout
    }

    // Ping at a fixed interval while monitoring
    fun startMonitoring() {
        if (isMonitoring) {
            Logger.instance.logDebug("Already monitoring but start called.")
            return
        }

        isMonitoring = true
        // The monitor replaces the retrying loop, and startPingLoop refuses to run while
        // isMonitoring is true.
        pingJob?.cancel()
        pingJob = null
        monitorJob =
            coroutineRetryTimer.launchPeriodic(
                100L,
            ) { if (isPingAllowed()) sendPing() }
    }

    fun stop() {
        // Monitoring stops first; setting STOPPED then saves both diagnostic snapshots. Resetting
        // the retry counters gives the next start() fresh one-time reconnects.
        stopMonitoring()
        cellularSocket.removeProcessor(pingProcessor)
        started = false
        state = ServerState.STOPPED
        pingJob?.cancel()
        pingJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        timeoutRetries = 0
        standbyRetries = 0
    }

    fun stopMonitoring() {
        if (!isMonitoring) {
            Logger.instance.logDebug("Not monitoring but stop called.")
            return
        }
        isMonitoring = false
        monitorJob?.cancel()
        monitorJob = null
        // Leaving monitoring also drops any pending startup watch.
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * The full form adds a blank line and, when the state is not CONNECTED, the persisted
     * last-connected text. Both forms append the socket diagnostics built with the same flag.
     */
    fun getDiagnosticsInfo(full: Boolean): String =
        if (full) {
            val serverState = state
            val ip = serverInfo?.ip
            val port = serverInfo?.port
            var lastSentPing = "No ping sent"
            var lastReceivedPing = "Not received"
            lastPingSent?.let {
                val dateTime = Diagnostic.formatDate(it)
                if (dateTime != null) {
                    lastSentPing = dateTime
                }
            }
            lastPingReceived?.let {
                val dateTime = Diagnostic.formatDate(it)
                if (dateTime != null) {
                    lastReceivedPing = dateTime
                }
            }
            var message =
                "Connected Server: $serverState\n" +
                    "Server address: $ip:$port\n" +
                    "Last sent ping: $lastSentPing\n" +
                    "Last received ping: $lastReceivedPing\n\n"
            if (state != ServerState.CONNECTED) {
                // Reads the text that onPingResponse stores on each reply.
                message += "Last connected: ${sharedPreferenceHelper.getLastServerConnectedTime()}\n"
            }
            message += cellularSocket.buildDiagnostics(full)

            message
        } else {
            val serverState = state
            val ip = serverInfo?.ip
            val port = serverInfo?.port
            var lastSentPing = "No ping sent"
            var lastReceivedPing = "Not received"
            lastPingSent?.let {
                val dateTime = Diagnostic.formatDate(it)
                if (dateTime != null) {
                    lastSentPing = dateTime
                }
            }
            lastPingReceived?.let {
                val dateTime = Diagnostic.formatDate(it)
                if (dateTime != null) {
                    lastReceivedPing = dateTime
                }
            }
            val cellNetwork = cellularSocket.buildDiagnostics(full)
            val message =
                "Server: $serverState\n" +
                    "Address: $ip:$port\n" +
                    "Sent: $lastSentPing\n" +
                    "Received: $lastReceivedPing\n" +
                    cellNetwork

            message
        }

    fun updateServerInfo(newServerInfo: ServerInfo) {
        lastPingSent = null
        lastPingReceived = null
        // Ping times are cleared and the watch is armed before the new address is stored and
        // connected. The watch is armed only if none is already running.
        state = ServerState.INITIALISING
        startTimeoutWatch()
        serverInfo = newServerInfo
        cellularSocket.connectToServer(newServerInfo.ip, newServerInfo.port)
    }

    // Any cellular socket change moves the server back to INITIALISING.
    override fun onNetworkInfoChanged(socket: SocketNetworkInfo) {
        Logger.instance.logDebug("Cell socket state change.")
        // This assignment does nothing when the state is already INITIALISING.
        state = ServerState.INITIALISING
    }

    fun setRecoveryEnabled(enabled: Boolean) {
        // Enabling recovery while the socket is unavailable restarts it immediately, without the
        // 4-second delay used by startReconnect.
        if (!cellularSocket.isAvailable() && enabled) {
            cellularSocket.restartWithReason(
                "Cell socket unavailable but cellInfo is available. " +
                    "Retry.",
            )
        }
        recoveryEnabled = enabled
    }

    // Clear the current server info settings and stop activation process
    fun onGatewayDisconnected() {
        Logger.instance.logDebug("onGatewayDisconnected")
        state = ServerState.DISCONNECTED
        // With serverInfo null, sendPing skips every send until updateServerInfo supplies a new
        // server.
        serverInfo = null
        cellularSocket.clearAllowedServers()
        activationManager.cancelActivation()

        timeoutJob?.cancel()
        timeoutJob = null
        timeoutRetries = 0
        standbyRetries = 0
    }

    // If a ping response is received, we are connected, so cancel the ping job unless monitoring.
    // Update the last ping received and server state.
    fun onPingResponse(payload: ByteArray) {
        // The payload must have at least two bytes; index 1 is the sequence byte that sendPing
        // wrote.
        Logger.instance.logDebug("send ping response received ${payload[1]}")
        lastPingReceived = Date()
        // Reaching CONNECTED also cancels the startup watch through the state setter.
        state = ServerState.CONNECTED
        if (!isMonitoring) {
            pingJob?.cancel()
            pingJob = null
        }
        pingTracker.onPingReceived(payload[1].toInt())

        val dateTime = Diagnostic.formatDate(Date())
        // With no server info, the stored text begins with "null".
        sharedPreferenceHelper.setLastServerConnectedTime(serverInfo.toString() + " at " + dateTime)
    }

    /**
     * Re-request network once when the STANDBY_STARTING state times out.
     */
    fun onStandbyTimeout() {
        // Only the first timeout after a reset reconnects; stop() and onGatewayDisconnected reset
        // the count to zero.
        if (standbyRetries < 1) {
            startReconnect("STANDBY_STARTING state timeout reached. Re-request network.")
            standbyRetries += 1
        }
    }
}
