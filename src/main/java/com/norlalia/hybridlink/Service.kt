package com.norlalia.hybridlink

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.norlalia.bonding.BondingController
import com.norlalia.hybridlink.database.AppDatabase
import com.norlalia.hybridlink.datacap.TrafficInfo
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.diagnostics.UploadResult
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.RegistrationMessage
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.gateway.RouterMessageListener
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.gateway.ServiceActivationMessage
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.helpers.ConfigStringBuilder
import com.norlalia.hybridlink.location.LocationCallback
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.power.PowerInfoState.Companion.formatPowerSaveFlag
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.server.ServerStateListener
import com.norlalia.hybridlink.service.ConnectivityStatus
import com.norlalia.hybridlink.service.HybridLinkService
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.service.ServiceInfo
import com.norlalia.hybridlink.service.ServiceMarker
import com.norlalia.hybridlink.util.SynchronizedLazy
import com.norlalia.hybridlink.util.isUnavailable
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import com.norlalia.hybridlink.wifi.WifiInfo
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The SDK's core, one per process (getInstance): builds the sockets, the gateway and server
 * managers and the data cap from ServiceImplementationFactory, runs them between enable and
 * disable, and resolves the HybridLinkState that HybridLink and the notifications report.
 */
class Service internal constructor(
    val applicationContext: Context,
    private val sharedPreferenceHelper: AppPreferences,
    database: AppDatabase,
) : ServiceCallback, NotificationBuilder, RouterMessageListener, LocationCallback, ServerStateListener {

    companion object : SynchronizedLazy({ ServiceFactory.createService(it as Context) }) {
        private const val REGISTRATION_VERSION = 1
        private const val STARTUP_WINDOW_MILLIS = 30_000L

        fun getInstance(context: Context): Service = getOrCreate(context.applicationContext) as Service
    }

    private val moshiHelper = GatewayMessageCodec()
    private val appServices = AppServices(sharedPreferenceHelper, database, moshiHelper, applicationContext)
    private val factory = ServiceImplementationFactory(sharedPreferenceHelper, appServices, moshiHelper, applicationContext)
    private val config = factory.provideConfig()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // The native library must be loaded before the sockets register their callbacks.
        BondingController.initialize()
        appServices.getConfigRepository().initFromConfig(config, applicationContext)
    }

    val gatewayRepository = appServices.getDeviceRepository()
    val dataCapManager = factory.provideDataCapManager(this)
    private val cellTrafficWatcher = factory.provideCellTrafficStatsWatcher()
    private val wifiTrafficWatcher = factory.provideWifiTrafficStatsWatcher()

    /**
     * Cellular and Wi-Fi totals; TrafficInfo.type tells them apart.
     */
    val trafficInfo: Flow<TrafficInfo> = merge(cellTrafficWatcher.trafficFlow, wifiTrafficWatcher.trafficFlow)

    private val routerMessages = MutableSharedFlow<String>(replay = 1)
    val routerLongMessage: Flow<String> = routerMessages

    internal val _serviceInfo = MutableStateFlow<ServiceInfo?>(null)
    val serviceInfo: StateFlow<ServiceInfo?> = _serviceInfo
    internal val _currentState = MutableStateFlow(HybridLinkState.INACTIVE)
    private var currentState = HybridLinkState.INACTIVE
    val state: HybridLinkState get() = currentState

    val serviceHelper = factory.provideServiceHelper()
    private val wakeLockManager = factory.provideWakeLockManager(applicationContext)
    private val powerTracker = factory.providePowerTracker()
    private val permissionHelper = factory.providePermissionHelper(this)
    val permissions = permissionHelper.permissions
    private val locationProvider = factory.provideLocationHandler(this)
    private val cellularMonitor = factory.provideCellState(this)
    private val wifiSocket = factory.provideWifiSocket(this)
    private val cellularSocket = factory.provideCellularSocket(this, cellularMonitor)
    val gatewayManager = factory.provideGatewayManager(this, scope, wifiSocket)
    internal val observer = factory.provideLifecycleObserver(gatewayManager)
    private var serverManager: ServerManager? = null
    private val notificationController = factory.provideServiceAlertManager(this)
    private val diagnosticSender = factory.provideDiagnosticsRepository()
    private val stateResolver = HybridLinkStateResolver(dataCapManager)

    private var enabled = false
    private var enabledAt = 0L
    private var activationListener: ServiceMarker? = null

    internal var chosenSmartphone = ""
    internal var routerName = ""
    internal var manufacturerName = ""
    internal var macAddress = ""

    var hybridService: Class<out HybridLinkService>? = null
    internal val _hybridService: Class<out HybridLinkService>
        get() = hybridService ?: config.getServiceClass(applicationContext)

    var isMonitoring = false
        private set

    val isBackgroundLocationRequired: Boolean get() = config.isReportLocationEnabled

    val isInBatteryRestrictionsList: Boolean
        get() = (applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted

    val handsetName: String? get() = sharedPreferenceHelper.getHandsetName()

    val isServiceEnabled: Boolean get() = sharedPreferenceHelper.getServiceEnabled()

    var authorisationBehaviour: AuthorisationType
        get() = gatewayRepository.getAuthorisationType() ?: AuthorisationType.ASK
        set(value) = gatewayRepository.setAuthorisationType(value)

    val serviceActivationListener: ServiceMarker? get() = activationListener

    init {
        gatewayManager.setRouterMessageListener(this)
        ServiceObserverStarter(this).start()
        scope.launch { gatewayManager.getServiceInfo().collect { ServerInfoUpdater(this@Service).update(it) } }
        scope.launch { notificationController.notificationFlow.collect { ConnectionStateHandler(this@Service).handle(it) } }
    }

    fun setServiceActivationListener(value: ServiceMarker?) {
        activationListener = value
    }

    fun getCurrentState(): Flow<HybridLinkState> = _currentState

    internal fun setState(newState: HybridLinkState) {
        currentState = newState
        // The phone stays awake while it carries the gateway's traffic.
        if (newState.isFailoverActive()) wakeLockManager.acquireWakeLock() else wakeLockManager.releaseWakeLock()
    }

    internal fun emitState() {
        scope.launch { ServiceStatusEmitter(this@Service).emit() }
    }

    internal fun toServiceInfo() = ServiceInfo(
        version = REGISTRATION_VERSION,
        status = resolveState(),
        wifiInfo = gatewayManager.getWifiInfo(false) ?: WifiInfo.default,
        cellularInfo = cellularMonitor.getCellularInfo(serverManager?.pingTracker),
        serverInfo = serverManager?.serverInfo,
        throughput = gatewayManager.throughput,
        chosenSmartphone = chosenSmartphone,
        routerName = routerName,
        routerMac = macAddress,
        manufacturerName = manufacturerName,
        handsetName = handsetName ?: "",
    )

    private fun resolveState(): HybridLinkState = stateResolver.resolveState(
        isCellDisconnected = isUnavailable(cellularSocket),
        isWifiDisconnected = isUnavailable(wifiSocket),
        isServiceEnabled = enabled,
        isInStartupWindow = System.currentTimeMillis() - enabledAt < STARTUP_WINDOW_MILLIS,
        gateManager = gatewayManager,
        serverManager = serverManager,
        dataSimStatus = cellularMonitor.dataSimStatus,
    )

    override fun requestStateCheck(newErrorState: HybridLinkState?) = emitState()

    //region Service lifecycle
    fun startService() {
        sharedPreferenceHelper.setServiceEnabled(true)
        serviceHelper.startForegroundServiceSafely(applicationContext, _hybridService)
    }

    fun stopService() {
        sharedPreferenceHelper.setServiceEnabled(false)
        serviceHelper.stopService(applicationContext, _hybridService)
    }

    /**
     * Called by HybridLinkService once it runs in the foreground.
     */
    @Suppress("UNUSED_PARAMETER")
    fun enable(context: Context) {
        if (enabled) return
        enabled = true
        enabledAt = System.currentTimeMillis()
        sharedPreferenceHelper.setServiceUptime(Diagnostic.formatDate(Date()))
        BondingController.enable(enableFailover = true)
        powerTracker.startMonitoring(applicationContext)
        cellularMonitor.start()
        locationProvider.start()
        gatewayManager.start()
        serverManager?.start()
        emitState()
    }

    fun disable() {
        if (!enabled) return
        enabled = false
        gatewayManager.stop()
        serverManager?.stop()
        cellularMonitor.stop()
        powerTracker.stopMonitoring(applicationContext)
        BondingController.disable()
        emitState()
    }

    fun onServiceDestroy() {
        wakeLockManager.releaseWakeLock()
    }
    //endregion

    fun startNetworkMonitoring(): ViewState {
        val result = ConnectionStatusResolver.decideConnectionStatus(
            isNetworkAvailable = !isUnavailable(cellularSocket),
            serverManager = serverManager,
            gatewayManager = gatewayManager,
            isExceedingDataCap = dataCapManager.hasReachedDataCap,
        )
        if (result is ConnectionResult.Success) {
            isMonitoring = true
            gatewayManager.startMonitoring()
            serverManager?.startMonitoring()
        }
        return result.toStatusMessage(applicationContext)
    }

    fun stopNetworkMonitoring() {
        isMonitoring = false
        gatewayManager.stopMonitoring()
        serverManager?.stopMonitoring()
    }

    fun requestDontOptimiseBattery(context: Context) {
        // Only makers known to stop background work are asked to exempt the app.
        if (config.optimizedDevices.any { it.equals(Build.MANUFACTURER, ignoreCase = true) }) {
            context.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    //region Diagnostics and traffic
    fun getDiagnostic(isFull: Boolean): Diagnostic = Diagnostic.create(
        isFull,
        config.isDiagnosticPrivacyEnabled,
        state,
        sharedPreferenceHelper,
        gatewayManager,
        serverManager,
        cellularMonitor,
        cellTrafficWatcher,
        wifiTrafficWatcher,
    )

    fun sendDiagnostic(additionalData: String? = null): LiveData<UploadResult> {
        val diagnostic = getDiagnostic(true)
        additionalData?.let { diagnostic.appendPayload(it) }
        return diagnosticSender.send(diagnostic)
    }

    suspend fun resetTrafficStats() {
        cellTrafficWatcher.resetTraffic()
        wifiTrafficWatcher.resetTraffic()
    }
    //endregion

    //region Settings
    fun setCustomerId(customerId: String): Boolean {
        if (customerId.isBlank()) return false
        sharedPreferenceHelper.setCustomerId(customerId)
        return true
    }

    fun updateHandsetName(handsetName: String) {
        sharedPreferenceHelper.setHandsetName(handsetName)
        emitState()
    }

    fun onEnteredForeground() = gatewayManager.onAvailable()

    fun onPermissionGranted() {
        if (enabled) cellularMonitor.start()
        emitState()
    }
    //endregion

    //region Gateway and server events
    fun onGatewayConnected() = emitState()

    fun onGatewayDisconnected() {
        serverManager?.onGatewayDisconnected()
        emitState()
    }

    fun onStartingStateTimeout() {
        serverManager?.onStandbyTimeout()
    }

    fun onServiceActivationSuccessful(mac: String) {
        Logger.logInfo("Service activation acknowledged for $mac")
        emitState()
    }

    /**
     * The server named by the gateway gets a ServerManager on the cellular socket; a later change
     * of server moves that manager to it.
     */
    internal fun onGatewayServerInfo(serverInfo: ServerInfo) {
        val manager = serverManager
        if (manager == null) {
            serverManager = factory.provideServer(serverInfo, cellularSocket, scope, this).apply {
                setStateListener(this@Service)
                if (enabled) start()
            }
        } else if (manager.serverInfo != serverInfo) {
            manager.updateServerInfo(serverInfo)
        }
    }

    /**
     * The gateway is told in its next registration; the state may change at once.
     */
    override fun onServerStateChange(serverState: ServerManager.ServerState) {
        gatewayManager.onServerStateChange(serverState)
        emitState()
    }

    override fun onGatewayResponse(gateway: Gateway) {
        val message = ServiceActivationMessage.fromGateway(
            gateway,
            handsetName ?: "",
            sharedPreferenceHelper.getAppVersion() ?: "",
            sharedPreferenceHelper.getPhoneId(),
            sharedPreferenceHelper.getCustomerId(),
        ) ?: return
        serverManager?.onServiceActivation(gateway, message)
    }

    override fun onGatewayPingRequested() {
        serverManager?.startPingLoop()
    }

    override fun onRouterMessageReceived(routerMessage: RouterMessage) {
        gatewayRepository.setRouterMessage(routerMessage)
        scope.launch { routerMessages.emit(routerMessage.longMessage) }
        serviceHelper.sendRouterMessage(applicationContext, _hybridService, routerMessage)
    }

    fun buildRegistrationPayload(
        registrationState: GatewayManager.RegistrationState,
        secureRegistration: Boolean,
    ): RegistrationMessage {
        val battery = powerTracker.batteryInfo
        return RegistrationMessage(
            version = REGISTRATION_VERSION,
            appVersion = sharedPreferenceHelper.getAppVersion() ?: "",
            osVersion = ConfigStringBuilder.instance.getOsVersion(),
            batteryLevel = battery.batteryLevel,
            powerSource = battery.powerSource.name.lowercase(Locale.ROOT),
            lowPowerMode = battery.formatPowerSaveFlag(),
            name = handsetName ?: "",
            os = "android",
            model = ConfigStringBuilder.instance.getModel(),
            status = connectivityStatus(registrationState, secureRegistration),
            trafficFlowing = cellularSocket.trafficType,
            wifi = gatewayManager.getWifiInfo(true) ?: WifiInfo.default,
            cellular = cellularMonitor.getCellularInfo(serverManager?.pingTracker),
            phoneId = sharedPreferenceHelper.getPhoneId(),
            socketSequence = sharedPreferenceHelper.getSocketSequence(),
            usage = dataCapManager.usageInfo,
            location = null,
        )
    }

    /**
     * What this phone can offer the gateway. No location source runs, so a gateway that requires
     * one is told it was not provided.
     */
    private fun connectivityStatus(
        registrationState: GatewayManager.RegistrationState,
        secureRegistration: Boolean,
    ): ConnectivityStatus = when {
        !enabled || registrationState == GatewayManager.RegistrationState.STOPPED -> ConnectivityStatus.UNAVAILABLE
        registrationState == GatewayManager.RegistrationState.DENIED -> ConnectivityStatus.DENIED
        !permissionHelper.hasGrantedPermissions(permissions) -> ConnectivityStatus.WAITING_PERMISSION
        secureRegistration -> ConnectivityStatus.LOCATION_NOT_PROVIDED
        dataCapManager.hasReachedDataCap -> ConnectivityStatus.OUT_OF_DATA
        isUnavailable(cellularSocket) -> ConnectivityStatus.NO_MOBILE
        serverManager?.state == ServerManager.ServerState.DISCONNECTED -> ConnectivityStatus.SERVER_UNREACHABLE
        else -> ConnectivityStatus.AVAILABLE
    }
    //endregion
}
