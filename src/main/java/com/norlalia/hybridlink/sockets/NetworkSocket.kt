/*
 * Ties one Android network, Wi-Fi or cellular, to the bonding layer: it requests the network,
 * binds the socket descriptors the BondingController hands over, passes received bytes to
 * processors and sends queued outgoing messages. Network events from networkCallback go to the
 * handle methods, which move the shared state, network and bound fields through STARTING, BOUND,
 * AVAILABLE, LOST, UNAVAILABLE and RESTARTING. Errno callbacks, a lost network, a Wi-Fi link with
 * no IPv4 address, a failed bind and three failed sends in a row all go to restart. Restart closes
 * the socket, asks for the network again after a second and starts the five-second timeout. If no
 * network arrives before the timeout ends, the socket is marked unavailable.
 */
package com.norlalia.hybridlink.sockets

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkSpecifier
import android.os.Build
import android.os.ParcelFileDescriptor
import com.norlalia.bonding.BondingController
import com.norlalia.bonding.callbacks.ByteArrayCallback
import com.norlalia.bonding.callbacks.ErrorCallback
import com.norlalia.bonding.callbacks.ServerIpValidatorCallback
import com.norlalia.bonding.callbacks.SocketBindRequestCallback
import com.norlalia.bonding.callbacks.TrafficCallback
import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.extensions.toHexString
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.helpers.ParcelFileDescriptors
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.processors.DataProcessor
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.sockets.SocketNetworkInfo.NetworkType
import com.norlalia.hybridlink.trafficwatchers.SocketTrafficWatcher
import com.norlalia.hybridlink.trafficwatchers.TrafficMetric
import com.norlalia.hybridlink.trafficwatchers.TrafficWatcher
import com.norlalia.hybridlink.util.toBondingType
import java.io.IOException
import java.net.Inet4Address
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * The dispatcher runs only the restart and timeout coroutines. An empty watchers map means nothing
 * is started or stopped when the network comes up or goes down.
 */
class NetworkSocket(
    private val networkManager: NetworkMonitor,
    private var networkRequest: NetworkRequestProvider,
    private val watchers: Map<TrafficMetric, TrafficWatcher> = emptyMap(),
    private val sharedPreferenceHelper: AppPreferences,
    private val internalServiceListener: ServiceCallback,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SocketNetworkInfo, SocketBindRequestCallback, TrafficCallback,
    ServerIpValidatorCallback, SocketListener {

    /**
     * SupervisorJob keeps a failed restart or timeout coroutine from cancelling the other one.
     */
    private val socketScope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    private var timeoutJob: Job? = null
    private var restartJob: Job? = null
    private var listener: NetworkInfoListener? = null
    private var socketDescriptor: ParcelFileDescriptor? = null
    private val processors = mutableListOf<DataProcessor>()
    private var network: Network? = null
    /**
     * Becomes true in onNetworkReady and false in handleNetworkAvailable, so network setup runs
     * once for each network that appears.
     */
    private var bound = false
    private var linkProperties: LinkProperties? = null
    /**
     * Holds "host:port" strings. addAllowedServer turns them into pairs for the controller's list
     * of valid IPs.
     */
    private val allowedServers = CopyOnWriteArrayList<String>()
    private val debugLog = SocketErrorLog()
    private val messageQueue: LinkedBlockingQueue<OutgoingMessage> = LinkedBlockingQueue()
    /**
     * sending stops processQueue from taking a second message while one is in flight. sendFailures
     * counts failed sends in a row and is reset only by a successful send.
     */
    private var sending = false
    private var sendFailures = 0

    override var state: SocketState = SocketState.STARTING
        set(value) {
            if (field != value) {
                // Any real change to a state other than AVAILABLE clears the stored last restart
                // time. onSocketAvailable stores a new one, and setting the same value again does
                // nothing.
                if (value != SocketState.AVAILABLE) sharedPreferenceHelper.saveLastRestartTime(null, type)
                field = value
            }
        }

    override val type: NetworkType
        get() = networkRequest.networkType

    private val dataCallback = object : ByteArrayCallback {
        override fun onReceive(byteArray: ByteArray) {
            // Incoming data proves the link works, so the pending timeout is dropped and the
            // socket counts as available even if onSocketAvailable has not fired yet.
            timeoutJob?.cancel()
            timeoutJob = null
            state = SocketState.AVAILABLE

            // Each registered processor gets the same bytes, in the order they were added.
            processors.forEach { processor ->
                processor.process(byteArray)
            }
        }
    }

    /**
     * Sends one message per call and then calls itself again until the queue is empty, so the call
     * depth grows with the queue length.
     */
    private fun processQueue() {
        if (!sending && messageQueue.isNotEmpty()) {
            sending = true
            messageQueue.poll()?.let { message ->
                val type = message.messageType
                // If the socket is not AVAILABLE or has no network, the polled message is logged
                // and dropped, and onSent is never called for it.
                if (state == SocketState.AVAILABLE && network != null) {
                    // The destination is allowed before sending so that its replies pass the
                    // controller's server validation.
                    addAllowedServer(message.destination)
                    val sendSuccessful = BondingController.instance.sendMessage(
                        type = this.type.toBondingType(),
                        message = message
                    )
                    if (!sendSuccessful) {
                        log("${networkRequest.networkType} Failed to send message type $type.")
                        sendFailures++
                    } else {
                        sendFailures = 0
                    }

                    // More than two failed sends in a row restart the network
                    if (sendFailures > 2) {
                        // Example: fail, fail, fail gives onSent(false) twice, and then the third
                        // failure restarts without calling onSent. The counter stays above 2 until
                        // a send succeeds.
                        restart()
                    } else {
                        message.onSent(sendSuccessful)
                    }
                } else {
                    log("${networkRequest.networkType} Failed to send message type $type. State: $state. Network: $network")
                }
            }
            // Cleared before the recursive call so that the next message can be taken.
            sending = false
            processQueue()
        }
    }

    @Synchronized
    private fun addAllowedServer(entry: ServerInfo) {
        val string = entry.toString()

        // A repeated entry returns early, so the controller is updated only when a new server
        // appears.
        if (allowedServers.contains(string)) return

        allowedServers.add(string)
        val infoList: List<Pair<String, Int>> = allowedServers.map { entry ->
            entry.split(":").let { it[0] to it[1].toInt() }
        }

        BondingController.instance.setValidIpList(infoList)
    }

    private fun log(logText: String) {
        debugLog.recordError(Date(), logText)
        Logger.instance.logInfo(logText)
    }

    private fun restart() {
        // Only one restart can run at a time. Calls made while a job exists or the state is
        // RESTARTING are logged and ignored.
        if(restartJob != null || state == SocketState.RESTARTING) {
            log("Refresh ${networkRequest.networkType} network request already in progress")
            return
        }

        restartJob = null
        restartJob = socketScope.launch {
            try {
                state = SocketState.RESTARTING
                // Waits one second before tearing down, and yield gives cancellation a chance to
                // stop the restart.
                delay(1000)
                yield()
                // Closing first tells the controller the network is unavailable. network is then
                // cleared so sends and bind requests stop until a new network is ready.
                closeSocket()
                network = null
                log("Refresh ${networkRequest.networkType} network on error")
                // Unregistering before requestNetwork keeps the one callback object from being
                // registered twice.
                networkManager.unregisterCallback(networkCallback)
                networkManager.requestNetwork(networkRequest, networkCallback)
                sharedPreferenceHelper.recordRestart(type)
                // If no network arrives within five seconds after the new request, the timeout
                // marks the socket unavailable.
                startTimeout()
            } catch (ex: CancellationException) {
                Logger.instance.logInfo("Refresh ${networkRequest.networkType} network request cancelled")
            } finally {
                // Clearing the job in finally lets later restarts run, even after a cancellation.
                restartJob = null
            }
        }
    }

    private fun startTimeout() {
        // A new timer always replaces the old one. The timer is also cancelled by incoming data,
        // onNetworkReady, onSocketAvailable and handleNetworkUnavailable.
        timeoutJob?.cancel()
        timeoutJob = null
        timeoutJob = socketScope.launch {
            delay(5_000)
            yield()
            try {
                // Throws if the job was cancelled after the delay ended, so a timer that was just
                // replaced does not act.
                ensureActive()

                if (network == null) {
                    log("${networkRequest.networkType} timeout reached. Current state: $state.")
                    handleNetworkUnavailable()
                }
            } catch (ex: CancellationException) {
                Logger.instance.logInfo("Timeout already cancelled. $ex")
            }
        }
    }

    private fun describeLinkProperties(linkProperties: LinkProperties): String {
        return "Interface: '${linkProperties.interfaceName}' Addresses: ${linkProperties.linkAddresses}"
    }

    private fun createSpecifier(subId: Int): NetworkSpecifier? {
        // A subId of -1, or an Android version below R, gives null. onStatusChanged then falls
        // back to an unspecified cellular request.
        if (subId == -1) return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NetworkSpecifierFactory.newBuilder().setSubscriptionId(subId).build()
        } else {
            null
        }
    }

    /**
     * The controller is told the network is unavailable only when a descriptor exists. The field
     * is cleared even if close throws.
     */
    @Synchronized
    private fun closeSocket() {
        try {
            if (socketDescriptor != null) {
                BondingController.instance.setNetworkUnavailable(type.toBondingType())
                socketDescriptor?.close()
            }
        } catch (ex: IOException) {
            log("Failed to close $type socketfd")
        } finally {
            socketDescriptor = null
        }
    }

    fun removeProcessor(processor: DataProcessor) {
        // Matches by dataLength rather than by identity, so every processor with the same
        // dataLength is removed.
        processors.removeIf { it.dataLength == processor.dataLength }
    }

    fun connectToServer(destinationIpAddress: String, destinationPort: Int) {
        addAllowedServer(ServerInfo(destinationIpAddress, destinationPort))
        BondingController.instance.setRemoteDetails(type = this.type.toBondingType(), destinationAddress = destinationIpAddress, port = destinationPort)
    }

    private fun containsProcessor(processors: List<DataProcessor>, targetType: DataProcessor): Boolean {
        return processors.any { processor -> processor.dataLength == targetType.dataLength }
    }

    private fun onNetworkReady(network: Network) {
        BondingController.instance.setNetworkAvailable(type.toBondingType())

        if (type == NetworkType.WIFI) {
            // Each time a Wi-Fi network becomes ready, the stored socket sequence goes up by one.
            sharedPreferenceHelper.setSocketSequence(sharedPreferenceHelper.getSocketSequence() + 1)
        }

        // A usable network has arrived, so the timeout is no longer needed.
        this.timeoutJob?.cancel()
        this.timeoutJob = null
        this.network = network

        watchers.values.forEach { watcher ->
            watcher.start()
        }

        this.internalServiceListener.requestStateCheck(HybridLinkState.ACTIVE)
        // Set last, so that later capability callbacks for the same network do not repeat the
        // setup.
        bound = true
    }

    fun handleNetworkAvailable(network: Network) {
        log("Network ${networkRequest.networkType} available, id:$network, known:$network")
        // Clearing bound lets the next capabilities callback with internet run onNetworkReady for
        // this network.
        bound = false
    }

    fun handleCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.instance.logDebug("onCapabilitiesChanged $networkCapabilities $bound.")

        // No internet and not bound: ignore. No internet and bound: restart. Internet and not
        // bound: finish setup. Internet and already bound: nothing to do.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            if (!bound) {
                log("Not setup yet")
                return
            } else {
                log("Capabilities changed. No internet for current network.")
                restart()
            }
        } else if (!this.bound) {
            onNetworkReady(network)
        }
    }

    fun handleLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        if (type == NetworkType.WIFI) {
            // Wi-Fi is kept only if at least one link address is IPv4, otherwise it is restarted.
            // Cellular link properties are stored as they are.
            if (linkProperties.linkAddresses.any { it.address is Inet4Address }) {
                this.linkProperties = linkProperties
            } else {
                log("No IPV4 address found for ${networkRequest.networkType} . Restarting...")
                restart()
            }
        } else {
            this.linkProperties = linkProperties
        }
    }

    fun handleNetworkLost(network: Network) {
        // Marking LOST before restart means the send path drops messages while a new network is
        // requested.
        state = SocketState.LOST
        this.network = null
        log("${networkRequest.networkType} 'onLost' reached. Request new $type network.")
        restart()
    }

    fun handleNetworkUnavailable() {
        // Stops the timer, clears the network and link details, tells the listener and stops the
        // watchers. Passing null to requestStateCheck is the unavailable case, where
        // onNetworkReady passes ACTIVE.
        state = SocketState.UNAVAILABLE
        timeoutJob?.cancel()
        timeoutJob = null
        log("${networkRequest.networkType} onUnavailable reached. No $type networks available")
        this.network = null
        this.linkProperties = null
        listener?.onNetworkInfoChanged(this)

        watchers.values.forEach { watcher ->
            watcher.stop()
        }

        internalServiceListener.requestStateCheck(null)
    }

    /**
     * Forwards each system event to the matching handle method. onLosing only calls the base
     * class.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            handleNetworkAvailable(network)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            handleCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            handleLinkPropertiesChanged(network, linkProperties)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            handleNetworkLost(network)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            handleNetworkUnavailable()
        }
    }

    @Synchronized
    fun enqueueMessage(message: OutgoingMessage): Boolean {
        // The queue is unbounded, so offer fails only if it reaches Int.MAX_VALUE entries. Sending
        // runs at once on the caller's thread, inside this lock.
        val result = this.messageQueue.offer(message)
        processQueue()
        return result
    }

    fun restartWithReason(errorReason: String) {
        log(errorReason)
        restart()
    }

    fun setListener(listener: NetworkInfoListener?) {
        this.listener = listener
    }

    /**
     * Any errno reported by the bonding layer triggers a restart.
     */
    private val errorCallback = object : ErrorCallback {
        override fun onReceive(message: String, errno: Int) {
            log("${networkRequest.networkType} error callback $message ERRNO: $errno. Current state: $state")
            Logger.instance.logInfo("Re request ${networkRequest.networkType} network on error")
            restart()
        }

    }

    init {
        // Only Wi-Fi is requested here. Cellular waits for onStarted or onStatusChanged, and if
        // neither comes within five seconds the timeout marks it unavailable.
        if (networkRequest.networkType == NetworkType.WIFI) {
            networkManager.requestNetwork(networkRequest, networkCallback)
        }
        // this is passed for three of the callback slots, next to the data and error callbacks.
        BondingController.instance.registerCallbacks(type.toBondingType(), dataCallback, this, errorCallback, this, this)
        startTimeout()
    }

    fun buildDiagnostics(isDebugBuild: Boolean): String {

        val errorLogs = debugLog.buildSummary(isDebugBuild)

        // Debug output adds type, uptime, restart count, last restart time and the full link
        // properties. Otherwise only the state, interface name and addresses are shown.
        return if (isDebugBuild) {
            val socketType = type
            val socketState = state
            val upTime = sharedPreferenceHelper.getUptime(type)
            val restartCount = sharedPreferenceHelper.getRestartCount(type)
            val lastRestartTime = sharedPreferenceHelper.getLastRestartTime(type)
            val linkProperties = linkProperties

            "Socket Type: $socketType\nState: $socketState\n\nUp since: $upTime\nNumber of times restarted: $restartCount\nLast time restarted: $lastRestartTime\n\n$linkProperties\n\n$errorLogs\n\n"
        } else {
            val socketState = state

            val linkPropertiesData = linkProperties?.let {
                describeLinkProperties(it)
            } ?: ""

            "State: $socketState\n$linkPropertiesData\n\n$errorLogs\n"
        }
    }

    override fun onStatusChanged(subId: Int) {
        // Only cellular sockets react. A valid specifier pins the request to that subscription,
        // and anything else falls back to an unpinned request.
        if (type == NetworkType.CELLULAR) {
            val specifier = createSpecifier(subId)
            if (specifier != null) {
                Logger.instance.logDebug("Data subId updated: $subId")
                networkManager.unregisterCallback(networkCallback)
                this.networkRequest = CellularRequest(specifier)
                networkManager.requestNetwork(networkRequest, networkCallback)
            } else {
                onStarted()
            }
        }
    }

    override fun onStarted() {
        // The old callback is unregistered before the request is replaced with an unpinned
        // cellular request, so the same callback is not registered twice.
        networkManager.unregisterCallback(networkCallback)
        this.networkRequest = CellularRequest(null)
        networkManager.requestNetwork(networkRequest, networkCallback)
    }

    override fun onReceivedTraffic(byteArray: ByteArray) {
        // Records the time, size and last byte in hex. An empty array makes last() throw
        // NoSuchElementException.
        val lastRxMessage = "${Diagnostic.formatDate(Date())}: Size ${byteArray.size}. Last character (Hex): 0x${byteArrayOf(byteArray.last()).toHexString("")}"

        Logger.instance.logInfo("Record received traffic ${byteArray.toHexString(" ")} $lastRxMessage")

        if (type == NetworkType.WIFI) {
            // The received-traffic summary is stored as the last dropped entry for this socket's
            // type.
            sharedPreferenceHelper.setLastDroppedWifi(lastRxMessage)
        } else {
            sharedPreferenceHelper.setLastDroppedCell(lastRxMessage)
        }
    }

    override fun onSentTraffic(byteArray: ByteArray) {
        // Builds the same kind of summary for sent traffic, with the same non-empty requirement.
        val lastTxMessage = "${Diagnostic.formatDate(Date())}: Size ${byteArray.size}. Last character (Hex): 0x${byteArrayOf(byteArray.last()).toHexString("")}"

        if (type == NetworkType.WIFI) {
            sharedPreferenceHelper.setLastSentWifi(lastTxMessage)
        } else {
            sharedPreferenceHelper.setLastSentCell(lastTxMessage)
        }
    }

    override fun onSocketAvailable() {
        Logger.instance.logInfo("$type socket available")
        // The socket is usable now, so the timeout is cancelled, the state becomes AVAILABLE, the
        // listener is told and the restart time is stored.
        this.timeoutJob?.cancel()
        this.timeoutJob = null
        this.state = SocketState.AVAILABLE
        listener?.onNetworkInfoChanged(this)
        sharedPreferenceHelper.saveLastRestartTime(Date(), type)
    }

    /**
     * Setup underlying socket to send/receive data through this network
     */
    override fun onSocketBindRequestReceive(fd: Int) {
        Logger.instance.logInfo("Binding socket $type")

        // A bind needs a ready network. Without one the socket restarts instead of binding.
        if (network == null) {
            log("Binding request received with no available $type network")
            restart()
            return
        }

        // Any earlier descriptor is closed first, so only one descriptor is held at a time.
        closeSocket()

        try {
            // The raw fd is adopted into a ParcelFileDescriptor, so closeSocket closes it later.
            socketDescriptor = ParcelFileDescriptors.INSTANCE.adoptFd(fd)
            socketDescriptor?.let { socket ->
                network?.let { network ->
                    network.bindSocket(socket.fileDescriptor)
                    Logger.instance.logInfo("Binding socket $type successful")
                    state = SocketState.BOUND

                    // The controller is notified only after bindSocket succeeds. An IOException
                    // from bindSocket leads to a restart.
                    BondingController.instance.notifyNetworkAvailable(
                        socketType = type.toBondingType(),
                        fileDescriptor = socket.fileDescriptor
                    )
                }
            }
        } catch (ex: IOException) {
            log("Failed to bind $type socket, retrying...")
            restart()
        }
    }

    fun addProcessor(processor: DataProcessor) {
        // A processor with the same dataLength is replaced rather than added twice, and the new
        // one goes to the end of the list.
        if (containsProcessor(processors.toList(), processor)) {
            processors.removeIf { it.dataLength == processor.dataLength }
        }

        processors.add(processor)
    }

    @Synchronized
    override fun responseFromInvalidServer(ip: String, destinationPort: Int) {
        // A reply from a server that is not allowed is only logged.
        log("Response from invalid server: $ip:$destinationPort. Allowed list = (${allowedServers.joinToString(", ")})")
    }

    @Synchronized
    fun clearAllowedServers() {
        allowedServers.clear()
        // The controller's list is emptied too, so it matches the cleared set.
        BondingController.instance.setValidIpList(emptyList())
    }

    val trafficType: DataFlowState get() {
        // Reads the flow state only from a FLOW watcher that is a SocketTrafficWatcher. Otherwise
        // the result is UNKNOWN.
        return (watchers[TrafficMetric.FLOW] as? SocketTrafficWatcher)?.flowState ?: DataFlowState.UNKNOWN
    }

    fun isAvailable(): Boolean {
        return state == SocketState.AVAILABLE
    }
}
