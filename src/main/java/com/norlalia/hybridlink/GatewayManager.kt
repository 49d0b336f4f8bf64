/*
 * Keeps the phone registered with a Wi-Fi gateway: it sends registration messages over the Wi-Fi
 * socket, handles the replies, and publishes the result as a RegistrationState and a
 * GatewayResponse flow. Replies come in through the processor installed in init and reach
 * onRegistrationResponse. That method stores or updates the Gateway in the repository, applies the
 * data cap and router message, and calls updateGatewayState, which picks a state and asks
 * AuthorisationPolicy whether to schedule the next send. Network, server, cellular, service-state
 * and repository callbacks mostly reset the gateway or trigger resendRegistration. Mutable fields
 * are shared between these callbacks and coroutines launched on scope, and each Job field is
 * cancelled before it is replaced; start leaves STOPPED and stop returns to it.
 */
package com.norlalia.hybridlink

import android.database.sqlite.SQLiteConstraintException
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.Gateway.Companion.updateDetailsIfRequired
import com.norlalia.hybridlink.RouterMessageHistory.Companion.maskMacAddresses
import com.norlalia.hybridlink.gateway.GatewayStatus
import com.norlalia.hybridlink.gateway.RegistrationResponse
import com.norlalia.hybridlink.gateway.RouterDataCap
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.gateway.RouterMessageListener
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.gateway.Throughput
import com.norlalia.hybridlink.gateway.auth.AuthorisationListener
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.helpers.AuthorisationDecision
import com.norlalia.hybridlink.helpers.AuthorisationPolicy
import com.norlalia.hybridlink.helpers.LongValueChecker
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.netquality.NetworkQuality
import com.norlalia.hybridlink.netquality.NetworkQualityData
import com.norlalia.hybridlink.processors.RegistrationResponseProcessor
import com.norlalia.hybridlink.repository.GatewayRepository
import com.norlalia.hybridlink.repository.GatewayRepositoryListener
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.server.ServerStateListener
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.sockets.NetworkInfoListener
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.sockets.OutgoingMessage
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import com.norlalia.hybridlink.sockets.SocketState
import com.norlalia.hybridlink.util.CyclicCounter
import com.norlalia.hybridlink.util.PingTracker
import com.norlalia.hybridlink.util.isUnavailable
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import com.norlalia.hybridlink.wifi.WifiInfo
import com.norlalia.hybridlink.wifi.WifiState
import com.norlalia.hybridlink.cellular.CellularCallback
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Acts as repository listener, network info listener, cellular callback and server state listener
 * at once. The defaults build the sequence counter, codec and ping tracker, and the tracker is
 * keyed to the Wi-Fi socket's type. sequenceNumber is a var because start and each Wi-Fi change
 * replace it with a fresh counter.
 */
class GatewayManager(
    private val service: Service,
    private val wifiSocket: NetworkSocket,
    private val repository: GatewayRepository,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private var sequenceNumber: CyclicCounter = CyclicCounter(),
    private val moshiHelper: GatewayMessageCodec = GatewayMessageCodec(),
    private val sharedPreferenceHelper: AppPreferences,
    private val wifiState: WifiState,
    private val pingTracker: PingTracker = PingTracker(wifiSocket.type),
): GatewayRepositoryListener, NetworkInfoListener, CellularCallback, ServerStateListener {

    companion object {}

    //region Constants
    private val serverAddress = repository.gatewayAddress
    /**
     * The address and port are read once, when the manager is built. They serve both for
     * connectToServer in init and for the ServerInfo attached to every outgoing message, so later
     * repository changes do not reach either.
     */
    private val serverPort = repository.gatewayPort
    /**
     * Passed to AuthorisationPolicy as startOnAppOpen. It plays no part in choosing the message
     * type, which registrationType reads from repository.isStandardLine on each send.
     */
    private val encryptionEnabled = repository.isAutoDiscovery
    //endregion

    //region Dependencies
    private var authorisationListener: AuthorisationListener? = null
    private var routerMessageListener: RouterMessageListener? = null

    /**
     * Told about approved gateways from storeGateway, and about ping requests from
     * onRegistrationResponse. It is null until setGatewayListener is called, and every call site
     * uses a safe call.
     */
    private var gatewayListener: NotificationBuilder? = null
    //endregion

    //region State
    private var registrationState: RegistrationState = RegistrationState.STOPPED
    /**
     * Holds the gateway matched by MAC to the latest reply or repository callback.
     * resetGatewayState clears it, so code that launches coroutines reads it at run time and may
     * then see null.
     */
    var gateway: Gateway? = null
        private set
    /**
     * True only when the last reply's smartphoneStatus equals "active". For an approved gateway it
     * selects ACTIVE instead of a status-derived standby state, and isWifiFlowing requires it.
     * stop clears it.
     */
    private var gatewayActive = false
    /**
     * Comes from the last reply's isLocationRequired and is passed into every registration payload
     * built after that reply.
     */
    private var secureRegistration = false
    /**
     * Raised by startSendTimeout and lowered two minutes later by sendTimeoutResetJob. While it is
     * raised, AuthorisationPolicy receives it as sendTimeoutReached.
     */
    private var sendTimeoutReached = false
    /**
     * Null before the first service state arrives and again after stop. Because of this, a first
     * state of OUT_OF_DATA or NO_MOBILE counts as a transition and triggers a resend.
     */
    private var serviceState: HybridLinkState? = null
    private var monitoring = false
    /**
     * Reset to the current time on every network info change whose state is not UNAVAILABLE,
     * whatever the socket type. It is cleared on UNAVAILABLE and shown in full diagnostics.
     */
    private var wifiConnectedSince: Date? = null

    /**
     * Set by onAvailable and cleared by onUnavailable. It is fed to AuthorisationPolicy as
     * appInForeground.
     */
    private var appInForeground = false
    /**
     * Latest SSID from the Wi-Fi details flow. It names newly created gateways, and a placeholder
     * is used while it is null.
     */
    private var ssid: String? = null

    var throughput: Throughput? = null
        private set
    /**
     * Records each successfully sent payload and each reply received for a known gateway, with
     * dates. The date of the last reply drives isRecentlyConnected, and the record feeds the
     * network section of diagnostics.
     */
    private val activationTracker = RouterMessageHistory()
    /**
     * Null until the first server callback, so the first CONNECTED or DISCONNECTED counts as a
     * transition in onServerStateChange.
     */
    private var serverState: ServerManager.ServerState? = null
    /**
     * The last frequency chosen by AuthorisationPolicy. isTargetFrequency checks it to pick the
     * short or long recent-reply window.
     */
    private var lastFrequency: Long? = null
    /**
     * Taken when sendRegistration enqueues a message, not when the socket reports it sent.
     * scheduleSendMessage measures its 500 ms minimum gap from this time.
     */
    private var lastSendTimeMillis: Long = 0L
    //endregion

    //region Jobs
    private var noGatewayStateJob: Job? = null
    private var startingStateJob: Job? = null
    private var saveGatewayJob: Job? = null
    private var stateMonitorJob: Job? = null
    private var wifiMonitorJob: Job? = null
    private var sendTimeoutJob: Job? = null
    private var sendTimeoutResetJob: Job? = null
    private var sendMessageJob: Job? = null
    //endregion

    //region Counters
    private var noGatewayTimeouts = 0
    private var startingStateTimeouts = 0
    //endregion

    //region Flows
    private val serviceInfoState = MutableStateFlow(GatewayResponse.empty)
    /**
     * Parsed from the last reply's serviceStatus. It is consulted only for an approved gateway
     * that is not marked active.
     */
    private var gatewayStatus: GatewayStatus = GatewayStatus.INACTIVE
    /**
     * Held across the delay and the send in scheduleSendMessage, so two scheduled sends cannot
     * overlap even if cancellation of the older one is slow.
     */
    private val sendMutex = Mutex()
    //endregion

    init {
        // The socket is connected and wired before the repository listener is set. Replies routed
        // through RegistrationResponseProcessor are ignored anyway until start moves the state off
        // STOPPED.
        wifiSocket.connectToServer(serverAddress, serverPort)
        wifiSocket.setListener(this)
        wifiSocket.addProcessor(
            RegistrationResponseProcessor(moshiHelper) { response ->
                onRegistrationResponse(response)
            }
        )
        repository.listener = this
    }

    /**
     * The frequency is treated as a delay in milliseconds before the next registration. Storing it
     * first lets isTargetFrequency judge later timeouts against it.
     */
    private fun handleMessageFrequency(newMessageFrequency: Long) {
        Logger.instance.logDebug("handleNewMessageFrequency $newMessageFrequency")
        lastFrequency = newMessageFrequency
        scheduleSendMessage(newMessageFrequency)
    }

    /**
     * Maps the gateway's authorisation to a state. For example, approved with gatewayActive false
     * and gatewayStatus STARTING gives STANDBY_STARTING. A null gateway, or one matching no auth
     * case, gives NO_GATE. handleAuthorisation runs even when the state is unchanged, so each call
     * can schedule another send.
     */
    private fun updateGatewayState(gateway: Gateway?) {
        if (registrationState == RegistrationState.STOPPED) return

        val newState = when {
            gateway == null -> RegistrationState.NO_GATE
            gateway.isApproved -> {
                if (gatewayActive) RegistrationState.ACTIVE
                else stateFromGatewayStatus()
            }
            gateway.isDenied -> RegistrationState.DENIED
            gateway.isPending -> RegistrationState.PENDING
            else -> RegistrationState.NO_GATE
        }

        setRegistrationState(newState)

        handleAuthorisation(gateway)
    }

    /**
     * Looks the replying gateway up by MAC. It creates and saves a new one if none exists, or
     * refreshes the known one, and then persists the MAC as the last connected gateway.
     */
    private fun storeGateway(response: RegistrationResponse) {
        try {
            var newGateway = repository.findGatewayByMac(response.mac)

            // On first contact the gateway is created with the default status and becomes the
            // current gateway before its row is written.
            if (newGateway == null) {
                val authStatus = defaultAuthorisationStatus()
                newGateway = Gateway.createGateway(response, authStatus, repository, ssid ?: "<unknown ssid>")

                gateway = newGateway
                // Cancelling an earlier pending insert keeps a single save job per new gateway.
                saveGatewayJob?.cancel()
                saveGatewayJob = null
                saveGatewayJob = saveGatewayAsync(newGateway)

                Logger.instance.logDebug("Stored new gate $newGateway")

                if (newGateway.authState == Gateway.AuthorisationStatus.PENDING) {
                    // Asked once the gateway's row exists: an answer given at once updates that row
                    // instead of racing the insert, which would store it still pending.
                    val insert = saveGatewayJob
                    scope.launch(dispatcher) {
                        insert?.join()
                        authorisationListener?.onAuthorisationRequired(newGateway)
                    }
                } else if  (newGateway.authState == Gateway.AuthorisationStatus.APPROVED) {
                    // Preseed the authorisation timestamp
                    newGateway.approvedTimestamp = Date().time
                    resendRegistration()
                }

                // The service is told of the connection for every newly created gateway, whatever
                // its authorisation status.
                service.onGatewayConnected()
            } else {
                // A known gateway whose MAC differs from the current one means the phone moved to
                // another stored gateway. It gets the same resend, Wi-Fi refresh and connection
                // notice, but no authorisation prompt.
                if (newGateway.mac != gateway?.mac) {
                    resendRegistration()
                    wifiState.prepareWifiInfo()
                    service.onGatewayConnected()
                }
                // Changed details are saved in the background before this object becomes the
                // current gateway.
                updateGatewayDetails(newGateway, response)
                gateway = newGateway
            }

            // Both branches reach here, so the listener hears about approved gateways on first
            // contact and on every later reply.
            if (newGateway.authState == Gateway.AuthorisationStatus.APPROVED) {
                gatewayListener?.onGatewayResponse(newGateway)
            }

            sharedPreferenceHelper.setLastGatewayConnectedMac(newGateway.mac)
        } catch (se: SQLiteConstraintException) {
            Logger.instance.logInfo("Error creating gateway $se")
        }
    }

    /**
     * The repository passes its whole list. Only the entry with the current gateway's MAC matters,
     * and if no entry has that MAC the null result drives the state to NO_GATE, unless it is
     * STOPPED.
     */
    override fun storeGateways(gateList: Array<Gateway>) {
        val newGate = gateList.firstOrNull { it.mac == gateway?.mac }
        updateGatewayState(newGate)
    }

    /**
     * Changes to other gateways are ignored. For the current one, its new state is applied and
     * re-announced with a fresh registration.
     */
    override fun addGateway(gateway: Gateway) {
        if (this.gateway?.mac == gateway.mac) {
            this.gateway = gateway
            updateGatewayState(gateway)
            resendRegistration()
        }
    }

    /**
     * Handled like addGateway. The object passed in replaces the current gateway and its auth
     * status decides the state.
     */
    override fun removeGateway(gateway: Gateway) {
        if (this.gateway?.mac == gateway.mac) {
            this.gateway = gateway
            updateGatewayState(gateway)
            resendRegistration()
        }
    }

    /**
     * Cancels any scheduled send and registers at once, so the gateway sees the change without
     * waiting for the old frequency.
     */
    override fun onAvailable() {
        wifiState.prepareWifiInfo()

        Logger.instance.logDebug("App entered foreground")
        appInForeground = true
        sendMessageJob?.cancel()
        sendMessageJob = null
        resendRegistration()
    }

    override fun onUnavailable() {
        Logger.instance.logDebug("App entered background")
        appInForeground = false
    }

    /**
     * Only Wi-Fi changes outside STOPPED and DENIED reset registration. Monitoring stops, the
     * gateway is cleared, and ping history, sequence numbers and pending sends start over.
     */
    override fun onNetworkInfoChanged(socket: SocketNetworkInfo) {
        wifiConnectedSince = if (socket.state == SocketState.UNAVAILABLE) null else Date()
        if (socket.type == SocketNetworkInfo.NetworkType.WIFI) {
            if (registrationState != RegistrationState.STOPPED && registrationState != RegistrationState.DENIED) {

                if (isMonitoring()) {
                    stopMonitoring()
                }
                resetGatewayState()
                Logger.instance.logDebug("Updating message queue $registrationState. ${socket.state}")
                pingTracker.reset()
                sequenceNumber = CyclicCounter()
                sendMessageJob?.cancel()
                sendMessageJob = null

                // When the network comes back, the two-minute send-timeout flag is raised before
                // registering again. When it is lost, updateGatewayState(null) moves the state to
                // NO_GATE.
                if (socket.state == SocketState.AVAILABLE) {
                    startSendTimeout()
                    resendRegistration()
                } else {
                    updateGatewayState(null)
                }
            }
        }
    }

    /**
     * Resends on a change into CONNECTED from any other state, including the first callback. It
     * also resends on a drop to DISCONNECTED from CONNECTED or from no earlier state; a
     * DISCONNECTED that follows another non-connected state sends nothing.
     */
    override fun onServerStateChange(state: ServerManager.ServerState) {
        if (serverState != ServerManager.ServerState.CONNECTED && state == ServerManager.ServerState.CONNECTED) {
            resendRegistration()
        }

        if ((serverState == null || serverState == ServerManager.ServerState.CONNECTED)
            && state == ServerManager.ServerState.DISCONNECTED) {
            resendRegistration()
        }
        serverState = state
    }

    /**
     * Called from the distinct-until-changed state flow. It only resends when the old or new state
     * involves mobile data being unavailable.
     */
    private fun onServiceStateChange(
        newServiceState: HybridLinkState,
    ) {
        val hasChanged = isUnavailableTransition(serviceState, newServiceState)

        Logger.instance.logDebug("Send on change in service info $newServiceState $hasChanged")

        if (isUnavailableTransition(serviceState, newServiceState)) {
            resendRegistration()
        }

        serviceState = newServiceState
    }

    /**
     * True if either side is OUT_OF_DATA or NO_MOBILE. For example, null to OUT_OF_DATA gives
     * true, OUT_OF_DATA to another state gives true, and a change between two other states gives
     * false.
     */
    private fun isUnavailableTransition(
        oldState: HybridLinkState?,
        newState: HybridLinkState?,
    ) = oldState == HybridLinkState.OUT_OF_DATA ||
            newState == HybridLinkState.OUT_OF_DATA ||
            oldState == HybridLinkState.NO_MOBILE ||
            newState == HybridLinkState.NO_MOBILE

    /**
     * With no cap in the reply, capping is switched off and the stored amount and day are left as
     * they were. A cap of 50 MB is stored as 50 × 1,000,000 = 50,000,000 bytes.
     */
    private fun applyDataCap(dc: RouterDataCap?) {
        if (dc == null) {
            sharedPreferenceHelper.setCapEnabled(false)
        } else {
            sharedPreferenceHelper.setCapEnabled(true)
            sharedPreferenceHelper.setCapAmount(dc.amountInMegabytes * 1000000L) // Convert MB to bytes
            sharedPreferenceHelper.setCapResetDay(dc.dayOfReset)
        }
    }

    /**
     * A router message is passed on only when both texts have non-blank content. The listener gets
     * a new RouterMessage holding the trimmed texts, and a message with either part blank is
     * dropped.
     */
    private fun handleRouterMessage(newRouterMessage: RouterMessage?) {
        if (newRouterMessage != null) {
            if (newRouterMessage.longMessage.isNotBlank() && newRouterMessage.shortMessage.isNotBlank()) {
                routerMessageListener?.onRouterMessageReceived(
                    RouterMessage(
                        newRouterMessage.shortMessage.trim(),
                        newRouterMessage.longMessage.trim()
                    )
                )
            }
        }
    }

    /**
     * The socket check runs first, even when STOPPED. After that, only a frequency decision leads
     * to action, by scheduling the next send; a denial is only logged and other decisions do
     * nothing.
     */
    private fun handleAuthorisation(gateway: Gateway?) {
        retryWifiSocket()

        if (isInState(RegistrationState.STOPPED)) {
            Logger.instance.logInfo("No Wifi, cancel send.")
            return
        }

        val decision = resolveAuthorisation(gateway)

        when (decision) {
            is AuthorisationDecision.FrequencyDecision -> handleMessageFrequency(decision.frequency)
            is AuthorisationDecision.DeniedDecision -> Logger.instance.logDebug("Gateway Status is DENIED")
            else -> {}
        }
    }

    private fun resolveAuthorisation(gateway: Gateway?): AuthorisationDecision =
        AuthorisationPolicy.decide(
            state = registrationState,
            authStatus = gateway?.authState,
            pingElapsedMillis = pingTracker.elapsedSinceReceive(),
            sendTimeoutReached = sendTimeoutReached,
            monitoring = isMonitoring(),
            appInForeground = appInForeground,
            startOnAppOpen = encryptionEnabled,
        )

    /**
     * Restarts the socket when it is unavailable while Wi-Fi reports connected. It skips this if a
     * restart is already running, so repeated calls do not pile up restarts.
     */
    private fun retryWifiSocket() {
        if (isUnavailable(wifiSocket)
            && wifiState.isConnected
            && wifiSocket.state != SocketState.RESTARTING) {
            wifiSocket.restartWithReason("Wifi socket unavailable but wifiInfo is available. Retry.")
        }
    }

    /**
     * ensureActive makes a job that is cancelled before it runs skip the insert. Constraint
     * failures and cancellation are both caught and logged here.
     */
    private fun saveGatewayAsync(newGateway: Gateway): Job =
        scope.launch(dispatcher) {
            try {
                ensureActive()
                repository.insertGateway(newGateway)
            } catch (se: SQLiteConstraintException) {
                // Log exception
                Logger.instance.logInfo("Error saving gateway $se")
            } catch (ce: CancellationException) {
                // Log exception
                Logger.instance.logInfo("Error saving gateway $ce")
            }
        }

    /**
     * Blank SSIDs and the placeholder used by storeGateway are never written over a stored
     * gateway's SSID.
     */
    private fun saveGatewaySsid(newSsid: String) {
        // Fail fast
        if (newSsid.isBlank() || newSsid == "<unknown ssid>") return

        // Job dispatched to scope supplied on creation
        scope.launch(dispatcher) {
            try {
                // The current gateway is read when the coroutine runs, so the SSID goes to
                // whichever gateway is current then. It is saved only when the value actually
                // changes.
                gateway?.apply {
                    if (ssid != newSsid) {
                        ssid = newSsid
                        Logger.instance.logDebug("Update existing gate $this")
                        repository.saveGateway(this)
                    }
                }
            } catch(se: SQLiteConstraintException) {
                // Log exception
                Logger.instance.logInfo("Error saving gateway $se")
            }
        }
    }

    /**
     * The flag rises at once and falls after 1000 × 60 × 2 = 120,000 ms. Calling this again
     * restarts the full two minutes, because the earlier reset job is cancelled.
     */
    private fun startSendTimeout() {
        sendTimeoutReached = true

        sendTimeoutResetJob?.cancel()
        sendTimeoutResetJob = null
        sendTimeoutResetJob = scope.launch {
            delay(1000L * 60 * 2)
            yield()
            sendTimeoutReached = false
        }
    }

    /**
     * The pending timeout watch is cancelled before any checks. Even a reply that is then ignored,
     * for lacking a MAC or arriving while STOPPED, stops the watch from treating the send as
     * unanswered.
     */
    private fun onRegistrationResponse(registrationResponse: RegistrationResponse) {
        sendTimeoutJob?.cancel()
        sendTimeoutJob = null

        if (registrationResponse.mac == null) return
        if (registrationState == RegistrationState.STOPPED) return

        // The reply's sequence is matched against the one recorded in onRegistrationSent.
        pingTracker.onPingReceived(registrationResponse.sequence)

        Logger.instance.logDebug("onRegistrationResponse $registrationResponse")
        gatewayStatus = GatewayStatus.fromValue(registrationResponse.serviceStatus)
        gatewayActive = registrationResponse.smartphoneStatus == "active"
        secureRegistration = registrationResponse.isLocationRequired

        // The gateway is stored before emitting info and recording the response, because both read
        // the current gateway.
        storeGateway(registrationResponse)
        emitRegistrationInfo(registrationResponse)

        applyDataCap(registrationResponse.routerDataCap)
        handleRouterMessage(registrationResponse.routerMessage)

        throughput = registrationResponse.throughput

        recordGatewayResponse(registrationResponse)
        // A sequence of -1 triggers an immediate send. The same value also suppresses the ping
        // request below.
        handleConnectionError(registrationResponse.sequence)

        sharedPreferenceHelper.setLastGatewayConnectedTime(Diagnostic.formatDate(Date()))

        val pingRequired = registrationResponse.isPingAllowed && registrationResponse.sequence != -1
        if (pingRequired) {
            gatewayListener?.onGatewayPingRequested()
        }

        // The state is updated last, after the gateway, status, active flag and cap are all
        // refreshed from this reply.
        updateGatewayState(gateway)
    }

    /**
     * The registration state is read when the coroutine runs, so the emitted info can reflect the
     * state set by the updateGatewayState call that follows.
     */
    private fun emitRegistrationInfo(registrationResponse: RegistrationResponse) {
        scope.launch(dispatcher) {
            val newServiceInfo = buildServiceInfoFor(
                registrationState,
                registrationResponse.chosenSmartphone,
                registrationResponse.server
            )
            serviceInfoState.emit(newServiceInfo)
        }
    }

    private fun handleConnectionError(receivedSequence: Int) {
        if (receivedSequence == -1) {
            scheduleSendMessage(0L)
        }
    }

    /**
     * collectLatest cancels a handler still running when a new state arrives. The equality
     * comparator passes on only states that differ from the previous one.
     */
    private fun startStateMonitor() {
        stateMonitorJob?.cancel()
        stateMonitorJob = null
        stateMonitorJob = scope.launch {
            service.getCurrentState()
                .distinctUntilChanged { old, new -> old == new }
                .collectLatest { state -> onServiceStateChange(state) }
        }
    }

    /**
     * Every Wi-Fi details update refreshes the SSID used for new gateways and tries to save it on
     * the current gateway.
     */
    private fun startWifiMonitor() {
        wifiMonitorJob?.cancel()
        wifiMonitorJob = null
        wifiMonitorJob = scope.launch {
            wifiState.wifiDetails
                .collectLatest { details ->
                    ssid = details.ssid
                    saveGatewaySsid(details.ssid ?: "")
                }
        }
    }

    /**
     * Runs 1100 ms after each send unless a reply cancels it first. If traffic is flowing or a
     * reply came recently, it resends, and that resend starts a new watch. Otherwise the gateway
     * is treated as lost and the state goes to NO_GATE.
     */
    private fun startSendTimeoutWatch() {
        sendTimeoutJob?.cancel()
        sendTimeoutJob = null
        sendTimeoutJob = scope.launch {
            yield()
            delay(1100L)
            yield()

            if (registrationState == RegistrationState.STOPPED) return@launch

            if (isActive) {
                if (isWifiFlowing() || isRecentlyConnected()) {
                    sendMessageJob?.cancel()
                    sendMessageJob = null
                    resendRegistration()
                } else {
                    Logger.instance.logDebug("Send time out reached")
                    updateGatewayState(null)
                }
            }
        }
    }

    private fun isWifiFlowing(): Boolean = gatewayActive && wifiSocket.trafficType == DataFlowState.FLOWING

    /**
     * Uses a 6000 ms window after a target frequency and 60000 ms otherwise. For example, with the
     * last reply 10 s ago it returns false under a target frequency and true otherwise. With no
     * recorded reply it returns false.
     */
    private fun isRecentlyConnected(): Boolean {
        val lastConnectedTime = activationTracker.getLastResponseDate() ?: return false
        val delay = if (isTargetFrequency()) 6000L else 60000L
        return Date().time - lastConnectedTime.time <= delay
    }

    private fun isTargetFrequency(): Boolean {
        val frequency = lastFrequency
        return frequency != null && LongValueChecker.INSTANCE.isTargetValue(frequency)
    }

    /**
     * Replaces any pending send. If the last send was 200 ms ago, it first waits 300 ms outside
     * the lock, then waits delayMillis inside it, and sends only if the state is not STOPPED or
     * DENIED.
     */
    private fun scheduleSendMessage(delayMillis: Long) {
        sendMessageJob?.cancel()
        sendMessageJob = null
        sendMessageJob = scope.launch {
            try {
                ensureActive()

                // Ensure minimum 500ms gap between sends
                val timeSinceLastSend = System.currentTimeMillis() - lastSendTimeMillis
                if (timeSinceLastSend < 500L) {
                    delay(500L - timeSinceLastSend)
                }

                sendMutex.withLock {
                    delay(delayMillis)
                    yield()
                    if (
                        registrationState != RegistrationState.STOPPED
                        && registrationState != RegistrationState.DENIED
                    ) {
                        sendRegistration(true)
                    }
                }
            } catch (ce: CancellationException) {
                Logger.instance.logDebug("sendMessageJob already cancelled. $ce")
            }
        }
    }

    //region Registration Messages
    private fun sendRegistration(startTimeout: Boolean) {
        // A new send always drops the earlier watch. The watch restarts below only when
        // startTimeout is true, so the final send from stop leaves no watch running.
        sendTimeoutJob?.cancel()
        sendTimeoutJob = null

        lastSendTimeMillis = System.currentTimeMillis()

        // The payload carries the current state. During stop that state is already STOPPED.
        val registrationPayload = service.buildRegistrationPayload(registrationState, secureRegistration)

        // The sequence is captured now so that onSent records the exact number this payload
        // carried, even if the counter moves on before the socket sends.
        val sequenceNumber = registrationPayload.wifi.sequence

        Logger.instance.logDebug("send registration $registrationPayload")
        val jsonString = moshiHelper.encodeRegistrationMessage(registrationPayload)
        val messageBytes = jsonString.toByteArray(Charsets.UTF_8)
        val socketState = registrationType()

        val serverInfo = ServerInfo(ip = serverAddress, port = serverPort)

        // Ping and activation history are recorded only when the socket reports success, so failed
        // sends are not counted in ping tracking or activation history.
        val onSent = { success: Boolean ->
            if (success) onRegistrationSent(sequenceNumber, jsonString)
        }

        val message = OutgoingMessage(
            data = messageBytes,
            destination = serverInfo,
            messageType = socketState,
            onSent = onSent
        )

        // Enqueueing is asynchronous, so the 1.1 s watch below is measured from enqueue time
        // rather than actual transmission.
        wifiSocket.enqueueMessage(message)

        if (startTimeout) {
            startSendTimeoutWatch()
        }
    }

    private fun onRegistrationSent(sequenceNumber: Int, jsonString: String) {
        Logger.instance.logDebug("send registration message successful")
        pingTracker.onPingSent(sequenceNumber)
        activationTracker.addMessage(
            routerMessage = DatedRouterMessage(
                date = Date(),
                payload = jsonString
            )
        )
    }

    /**
     * Every resend uses the timeout watch.
     */
    private fun resendRegistration() = sendRegistration(true)

    /**
     * Standard-line repositories use the encrypted message type, and all others the unencrypted
     * one.
     */
    private fun registrationType(): MessageType =
        if (repository.isStandardLine) {
            MessageType.REGISTRATION_ENCRYPTED
        } else {
            MessageType.REGISTRATION_UNENCRYPTED
        }

    /**
     * A reply is recorded only when a current gateway exists, which storeGateway normally sets
     * just before.
     */
    private fun recordGatewayResponse(registrationResponse: RegistrationResponse) {
        gateway?.let {
            activationTracker.addResponse(
                routerResponse = DatedRouterMessage(
                    date = Date(),
                    payload = moshiHelper.encodeRegistrationResponse(registrationResponse)
                ),
                gateway = it,
            )
        }
    }
    //endregion

    //region Lifecycle
    fun start() {
        // Ping history and sequence numbers start fresh. Leaving STOPPED for NO_GATE raises the
        // send-timeout flag, arms the 20-second no-gateway timer and saves diagnostics, but does
        // not report a disconnect.
        Logger.instance.logInfo("Start")
        pingTracker.reset()
        sequenceNumber = CyclicCounter()

        setRegistrationState(RegistrationState.NO_GATE)

        startStateMonitor()
        startWifiMonitor()

        sendMessageJob?.cancel()
        sendMessageJob = null
        resendRegistration()
    }

    /**
     * Repeated calls are ignored. The first call reruns authorisation so a send can be scheduled
     * with monitoring now on.
     */
    fun startMonitoring() {
        if (isMonitoring()) {
            Logger.instance.logDebug("Already monitoring but start called.")
            return
        }
        monitoring = true

        handleAuthorisation(gateway)
    }

    /**
     * Ordering matters. Monitoring stops while the state is not yet STOPPED, so its
     * updateGatewayState still runs. STOPPED is then set before the final send, so the gateway
     * receives that state, and no timeout watch follows.
     */
    fun stop() {
        gatewayActive = false
        Logger.instance.logDebug("GatewayManager stopping registration")

        // Any send this schedules is cancelled further down with the other jobs.
        stopMonitoring()

        setRegistrationState(RegistrationState.STOPPED)
        sendRegistration(false)

        sendTimeoutJob?.cancel()
        sendTimeoutJob = null

        stateMonitorJob?.cancel()
        stateMonitorJob = null

        wifiMonitorJob?.cancel()
        wifiMonitorJob = null

        sendMessageJob?.cancel()
        sendMessageJob = null

        noGatewayStateJob?.cancel()
        noGatewayStateJob = null

        startingStateJob?.cancel()
        startingStateJob = null

        // Clearing serviceState makes the next start treat its first unavailable state as a
        // transition. The counters rearm both 20-second timeouts.
        serviceState = null
        startingStateTimeouts = 0
        noGatewayTimeouts = 0
    }

    /**
     * Cancels the scheduled send and recomputes the state, so the policy can decide again without
     * monitoring.
     */
    fun stopMonitoring() {
        if (!isMonitoring()) {
            Logger.instance.logDebug("Not monitoring but stop called.")
            return
        }

        sendMessageJob?.cancel()
        sendMessageJob = null

        monitoring = false

        updateGatewayState(gateway)
    }
    //endregion

    //region State Helpers
    private fun stateFromGatewayStatus(): RegistrationState {
        // Used only for approved gateways not marked active. An ACTIVE service with no chosen
        // smartphone in the last published info means one is still being chosen.
        return when (gatewayStatus) {
            GatewayStatus.STARTING -> RegistrationState.STANDBY_STARTING
            GatewayStatus.ACTIVE -> {
                if (serviceInfoState.value.chosenSmartphone.isBlank()) {
                    RegistrationState.CHOOSING_SMARTPHONE
                } else {
                    RegistrationState.STANDBY_FAILOVER
                }
            }
            GatewayStatus.INACTIVE -> RegistrationState.STANDBY
            GatewayStatus.UNKNOWN -> RegistrationState.NO_GATE
        }
    }

    private fun setRegistrationState(state: RegistrationState) {
        // Applies side effects only on a real change: the send-timeout flag, the one-shot
        // 20-second timers, the disconnect notice, and diagnostics snapshots. It then stores the
        // state and publishes it with the last known smartphone and server.
        val oldState = registrationState

        if (state != oldState) {

            // Entering NO_GATE, or leaving STOPPED, raises the two-minute send-timeout flag.
            if (oldState == RegistrationState.STOPPED || state == RegistrationState.NO_GATE) {
                startSendTimeout()
            }

            // If the state is still STANDBY_STARTING after 20 seconds, the service is notified.
            // This happens at most once until stop resets the counter.
            if (state == RegistrationState.STANDBY_STARTING) {
                startingStateJob?.cancel()
                startingStateJob = null
                startingStateJob = scope.launch {
                    delay(1000L * 20) // 20 seconds
                    yield()

                    try {
                        ensureActive()
                        if (registrationState == RegistrationState.STANDBY_STARTING
                            && startingStateTimeouts < 1
                        ) {
                            service.onStartingStateTimeout()
                            startingStateTimeouts++
                        }
                    } catch (ce: CancellationException) {
                        Logger.instance.logInfo("startingStateJob cancelled $ce")
                    }
                }
            }

            // A start from STOPPED reaches NO_GATE without a disconnect notice. Every other move
            // into NO_GATE reports one.
            if (oldState != RegistrationState.STOPPED && state == RegistrationState.NO_GATE) {
                service.onGatewayDisconnected()
            }

            // After 20 seconds still in NO_GATE with Wi-Fi connected, the socket is restarted and
            // a diagnostic is sent, at most once until stop.
            if (state == RegistrationState.NO_GATE) {
                noGatewayStateJob?.cancel()
                noGatewayStateJob = null
                noGatewayStateJob = scope.launch {
                    delay(1000L * 20) // 20 seconds
                    yield()

                    if (registrationState == RegistrationState.NO_GATE
                        && wifiState.isConnected
                        && noGatewayTimeouts < 1) {
                        try {
                            ensureActive()
                            wifiSocket.restartWithReason("No gateway timeout reached. Re request network.")
                            service.sendDiagnostic()
                            noGatewayTimeouts++
                        } catch (ce: CancellationException) {
                            Logger.instance.logInfo("noGatewayStateJob cancelled $ce")
                        }
                    }
                }
            }

            // registrationState still holds the old state here. Because the new state differs,
            // this branch runs only when leaving NO_GATE, and it cancels that state's timer.
            if (registrationState == RegistrationState.NO_GATE) {
                noGatewayStateJob?.cancel()
                noGatewayStateJob = null
            }

            // Four report variants are saved before the reset, so they still describe the gateway
            // that was just lost.
            if (state == RegistrationState.NO_GATE || state == RegistrationState.STOPPED) {

                sharedPreferenceHelper.apply {
                    setLastBasicGatewayDiagnostic(buildDiagnosticsReport(false, false))
                    setLastBasicPrivateGatewayDiagnostic( buildDiagnosticsReport(false, true))
                    setLastFullGatewayDiagnostic(buildDiagnosticsReport(true, false))
                    setLastFullPrivateGatewayDiagnostic(buildDiagnosticsReport(true, true))
                }

                resetGatewayState()
            }

            // The log shows the old state, since the assignment happens on the next line.
            Logger.instance.logDebug("Registration state change from $registrationState to $state")

            registrationState = state
            // Publishes the new state with the smartphone and server from the last emitted info.
            // The router fields come from the gateway as it is when the coroutine runs.
            scope.launch(dispatcher) {
                val gwr = serviceInfoState.value
                val newServiceInfo = buildServiceInfoFor(
                    state,
                    gwr.chosenSmartphone,
                    gwr.serverInfo,
                )
                serviceInfoState.emit(newServiceInfo)
            }

        }
    }

    /**
     * Clears the current gateway and publishes empty service info
     */
    private fun resetGatewayState() {
        gateway = null
        sendTimeoutJob?.cancel()
        sendTimeoutJob = null

        // The state is read when the coroutine runs, not when the reset is requested.
        scope.launch {
            serviceInfoState.emit(
                GatewayResponse(
                    state = registrationState,
                    chosenSmartphone = "",
                    routerMacAddress = "",
                    routerName = "",
                    manufacturerName = "",
                    serverInfo = null,
                )
            )
        }
    }

    fun getAuthorisationListener(): AuthorisationListener? = authorisationListener

    fun getServiceInfo(): StateFlow<GatewayResponse> = serviceInfoState

    fun isInState(state: RegistrationState): Boolean = registrationState == state
    fun isMonitoring(): Boolean = monitoring

    /**
     * ACTIVE counts as a standby state here along with the three standby variants.
     */
    fun isStandbyState(): Boolean =
        registrationState == RegistrationState.STANDBY ||
            registrationState == RegistrationState.STANDBY_STARTING ||
            registrationState == RegistrationState.STANDBY_FAILOVER ||
            registrationState == RegistrationState.ACTIVE

    fun setAuthorisationListener(listener: AuthorisationListener?) {
        authorisationListener = listener
    }

    fun setGatewayListener(listener: NotificationBuilder?) {
        gatewayListener = listener
    }

    fun setRouterMessageListener(listener: RouterMessageListener?) {
        routerMessageListener = listener
    }

    /**
     * Passing true advances the shared sequence counter, so only sends should pass it. Passing
     * false reads the current value without changing it.
     */
    fun getWifiInfo(
        isSending: Boolean
    ): WifiInfo? {
        val newSequence = if (isSending) {
            sequenceNumber.nextValue()
        } else {
            sequenceNumber.currentValue()
        }

        return wifiState.getWifiInfo(
            newSequence,
            pingTracker,
            gateway?.ssid,
            qualityFor(pingTracker),
        )
    }

    /**
     * Checked in order: a socket that is unavailable reports OFF, then NO_GATE reports ERROR, and
     * only otherwise does the tracker's measured quality apply.
     */
    private fun qualityFor(
        tracker: PingTracker,
    ): NetworkQualityData =
        when {
            isUnavailable(wifiSocket) -> {
                NetworkQualityData(NetworkQuality.OFF, 0L)
            }

            registrationState == RegistrationState.NO_GATE -> {
                NetworkQualityData(NetworkQuality.ERROR, 0L)
            }

            else -> {
                tracker.currentQuality()
            }
        }
    //endregion

    //region Diagnostic Helpers
    fun buildDiagnosticsReport(
        includeNetworkFeeds: Boolean,
        maskSerialNumbers: Boolean
    ): String = buildString {
        // The report is built in order: state and last MAC, optional connection times, server
        // info, then network and activation details. The masking flag applies to MACs throughout.
        append("Gateway: $registrationState\n")
        // A missing or blank stored MAC is shown as "No gateway". A real MAC is masked when
        // requested.
        append("Last connected gateway MAC: ${
            sharedPreferenceHelper
                .getLastGatewayConnectedMac()
                .takeIf { it?.isNotBlank() == true }
                ?.let { maskMac(it, maskSerialNumbers) }
                ?: "No gateway"
        }")
        append("\n\n")

        if (includeNetworkFeeds) {
            append("Current Wi-Fi Network connected since: ${
                wifiConnectedSince?.let { Diagnostic.formatDate(it) } ?: "Not connected"
            }")
            append("\n")
            // The last gateway contact time is shown only in full reports, and only while STOPPED
            // or NO_GATE.
            if (isInactiveState(registrationState)) {
                append("Last connected to Gateway: ${sharedPreferenceHelper.getLastGatewayConnectedTime()}")
                append("\n\n")
            }
        }

        append(buildServerInfoText())
        append(buildNetworkInfo(maskSerialNumbers, includeNetworkFeeds))
        append(buildActivationText(maskSerialNumbers))
    }

    private fun isInactiveState(registrationState: RegistrationState): Boolean {
        return registrationState == RegistrationState.STOPPED
            || registrationState == RegistrationState.NO_GATE
    }

    /**
     * The server info comes from the current gateway, so after a reset both lines read None.
     */
    private fun buildServerInfoText(): String =
        "Provisioning server: ${gateway?.provisioningServerInfo ?: "None"}\n" +
            "Traffic server: ${gateway?.trafficServerInfo ?: "None"}\n\n"

    private fun buildNetworkInfo(
        maskSerialNumbers: Boolean,
        includeNetworkFeeds: Boolean
    ): String {
        var result = ""
        result += activationTracker.createDiagnostic(maskSerialNumbers, includeNetworkFeeds)
        result += "\n\n"
        result += wifiSocket.buildDiagnostics(includeNetworkFeeds)
        return result
    }

    private fun buildActivationText(maskSerialNumbers: Boolean): String {
        var result = ""

        result += "\nLast service activation sent: ${formatLastSent(sharedPreferenceHelper, maskSerialNumbers)}"
        result += "\nNumber of times sent for connected gateway: ${gateway?.numOfActivationsSent}"

        // The acknowledgement timestamp is converted to a Long and formatted as epoch
        // milliseconds. With no gateway or no timestamp it reads as not acknowledged.
        val activationTime = gateway?.ackTimestamp?.let {
            Diagnostic.formatDate(Date(it.toLong()))
        } ?: "Not acknowledged"

        result += "\nService activation acknowledged: $activationTime"
        result += "\n\n"
        return result
    }

    /**
     * The router fields come from the current gateway at call time, and each missing value becomes
     * an empty string.
     */
    private fun buildServiceInfoFor(
        state: RegistrationState,
        chosenSmartphone: String?,
        serverInfo: ServerInfo?,
    ) = GatewayResponse(
        state = state,
        chosenSmartphone = chosenSmartphone ?: "",
        routerMacAddress = gateway?.mac ?: "",
        routerName = gateway?.name ?: "",
        manufacturerName = gateway?.manufacturer ?: "",
        serverInfo = serverInfo
    )

    private fun updateGatewayDetails(
        gateway: Gateway,
        registrationResponse: RegistrationResponse,
    ) {
        // The gateway is saved only when updateDetailsIfRequired reports a change, and the save
        // happens off the caller's thread.
        if (gateway.updateDetailsIfRequired(registrationResponse)) {
            scope.launch(dispatcher) {
                repository.saveGateway(gateway)
            }
        }
    }

    /**
     * New gateways start approved only under the auto-agree authorisation type. Every other type
     * starts them pending and prompts the listener.
     */
    private fun defaultAuthorisationStatus(): Gateway.AuthorisationStatus =
        if (repository.getAuthorisationType() == AuthorisationType.AUTO_AGREE) {
            Gateway.AuthorisationStatus.APPROVED
        } else {
            Gateway.AuthorisationStatus.PENDING
        }

    private fun formatLastSent(
        msh: AppPreferences,
        maskSerialNumbers: Boolean
    ): String {
        // The placeholder text is also passed through masking, so masked reports mask only what
        // looks like a MAC.
        val confirmation = msh.getGatewayActivationConfirmation()
        val display = if (confirmation.isNullOrBlank()) "Not Sent Yet" else confirmation
        return maskMac(display, maskSerialNumbers)
    }

    private fun maskMac(address: String, maskSerialNumbers: Boolean): String =
        if (maskSerialNumbers) {
            address.maskMacAddresses()
        } else {
            address
        }
    //endregion

    enum class RegistrationState {
        /**
         * Set only by updateGatewayState, for an approved gateway whose last reply marked the
         * smartphone active.
         */
        ACTIVE,
        STANDBY,
        CHOOSING_SMARTPHONE,
        STANDBY_STARTING,
        STANDBY_FAILOVER,
        /**
         * This is the initial state and is set only by stop. While in it, replies, gateway updates
         * and scheduled sends are ignored.
         */
        STOPPED,
        /**
         * Reached when no gateway is known or a reply times out. While in it, qualityFor reports
         * ERROR.
         */
        NO_GATE,
        /**
         * While DENIED, Wi-Fi changes do not reset registration and scheduled sends are skipped.
         */
        DENIED,
        PENDING,
    }
}
