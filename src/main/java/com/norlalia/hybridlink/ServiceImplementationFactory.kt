/*
 * Builds the objects a service needs to run traffic over Wi-Fi and cellular links: sockets,
 * monitors, traffic watchers, gateway and server managers, alerts and diagnostics. Config is
 * loaded once when the factory is constructed. The traffic watchers, flow watchers, data cap
 * manager, Wi-Fi state, network monitor and power tracker are created at most once per factory and
 * shared by every caller. Sockets, managers and helpers are built new on each call. Callers pass
 * in the service, scope and socket, so objects from one setup sequence are wired to the same
 * instances.
 */
package com.norlalia.hybridlink

import android.content.Context
import android.net.ConnectivityManager
import com.norlalia.hybridlink.cellular.CellularCallback
import com.norlalia.hybridlink.cellular.CellularLifecycleObserver
import com.norlalia.hybridlink.cellular.CellularMonitor
import com.norlalia.hybridlink.cellular.SimAvailabilityChecker
import com.norlalia.hybridlink.cellular.TelephonyMonitor
import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.diagnostics.DiagnosticSender
import com.norlalia.hybridlink.diagnostics.DiagnosticUploader
import com.norlalia.hybridlink.gateway.ServerInfo
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.location.LocationCallback
import com.norlalia.hybridlink.location.LocationProvider
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.power.PowerTracker
import com.norlalia.hybridlink.repository.DataCapRepository
import com.norlalia.hybridlink.repository.GatewayRepository
import com.norlalia.hybridlink.repository.HybridLinkRepository
import com.norlalia.hybridlink.repository.TrafficInfoRepository
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.server.ServiceActivator
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.service.ServiceLauncher
import com.norlalia.hybridlink.sockets.CellularRequest
import com.norlalia.hybridlink.sockets.InternetWifiRequest
import com.norlalia.hybridlink.sockets.NetworkMonitor
import com.norlalia.hybridlink.sockets.NetworkRequestProvider
import com.norlalia.hybridlink.sockets.NetworkSocket
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import com.norlalia.hybridlink.sockets.WifiRequest
import com.norlalia.hybridlink.trafficwatchers.SocketTrafficWatcher
import com.norlalia.hybridlink.trafficwatchers.TrafficDataWatcher
import com.norlalia.hybridlink.trafficwatchers.TrafficMetric
import com.norlalia.hybridlink.usecase.TimeProvider
import com.norlalia.hybridlink.util.PermissionHelper
import com.norlalia.hybridlink.util.RetryScheduler
import com.norlalia.hybridlink.util.WakeLockManager
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec
import com.norlalia.hybridlink.wifi.WifiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ServiceImplementationFactory(
    private val sharedPreferenceHelper: AppPreferences,
    private val repository: HybridLinkRepository,
    private val gatewayRepository: GatewayRepository,
    private val dataCapRepo: DataCapRepository,
    private val trafficRepo: TrafficInfoRepository,
    private val moshiHelper: GatewayMessageCodec,
    private val context: Context
) : ServiceFactory {

    /**
     * Property initializers run in declaration order, so config must be declared before the init
     * block that logs it and before SimAvailabilityChecker(config), which would otherwise receive
     * an unset value.
     */
    private val config = Config.loadConfig(context, moshiHelper)

    init {
        Logger.logInfo("Config loaded $config")
    }

    /**
     * Created on first use and shared: the cellular socket's DATA_USAGE metric and
     * provideCellTrafficStatsWatcher both return this same instance.
     */
    private val cellTrafficDataWatcher by lazy {
        TrafficDataWatcher(
            trafficRepo,
            TrafficDataWatcher.TrafficSource.CELL_TRAFFIC_STATS,
            dispatcher = Dispatchers.Default,
        )
    }
    /**
     * A separate watcher over the DATA_CAP source, given only to dataCapManager, so data cap
     * tracking does not share state with the cellular stats watcher.
     */
    private val cellTrafficDataCapWatcher by lazy {
        TrafficDataWatcher(
            trafficRepo,
            TrafficDataWatcher.TrafficSource.DATA_CAP,
            dispatcher = Dispatchers.Default,
        )
    }
    private val wifiTrafficDataWatcher by lazy {
        TrafficDataWatcher(
            trafficRepo,
            TrafficDataWatcher.TrafficSource.WIFI_TRAFFIC_STATS,
            dispatcher = Dispatchers.Default
        )
    }

    /**
     * Created eagerly and reused by every DiagnosticSender that provideDiagnosticsRepository
     * builds.
     */
    private val diagnosticsRemoteDataSource =
        DiagnosticUploader(context)

    private val dataSimManager = SimAvailabilityChecker(config)

    /**
     * Shared by every Wi-Fi socket from provideWifiSocket and by
     * provideWifiNativeTrafficFlowWatcher.
     */
    private val wifiFlowWatcher by lazy {
        SocketTrafficWatcher(Dispatchers.Default, SocketNetworkInfo.NetworkType.WIFI)
    }
    private val cellFlowWatcher by lazy {
        SocketTrafficWatcher(Dispatchers.Default, SocketNetworkInfo.NetworkType.CELLULAR)
    }
    /**
     * One instance per factory, shared by provideDataCapManager, provideServer and
     * provideServiceState.
     */
    private val dataCapManager by lazy {
        DataCapManager(dataCapRepo, cellTrafficDataCapWatcher, TimeProvider())
    }

    private val wifiState by lazy {
        WifiState(context)
    }

    /**
     * Lazy, so the ConnectivityManager is fetched only when the first socket is built; Wi-Fi and
     * cellular sockets share this monitor.
     */
    private val networkManager by lazy {
        NetworkMonitor(provideConnectivityManager())
    }

    private val powerTracker = PowerTracker()

    /**
     * Pulls the four repositories from AppServices by mapping each getter to a primary-constructor
     * parameter, then delegates to the primary constructor.
     */
    constructor(
        sharedPreferenceHelper: AppPreferences,
        repositoryFactory: AppServices,
        moshiHelper: GatewayMessageCodec,
        context: Context) :
            this(
        sharedPreferenceHelper = sharedPreferenceHelper,
        repository = repositoryFactory.getConfigRepository(),
        gatewayRepository = repositoryFactory.getDeviceRepository(),
        dataCapRepo = repositoryFactory.getSessionRepository(),
        trafficRepo = repositoryFactory.getHistoryRepository(),
        moshiHelper = moshiHelper,
        context = context
    )

    /**
     * Builds a new activator on each call; provideServer calls this with its own socket, scope and
     * service so the server and activator share them.
     */
    fun provideActivationManager(nativeSocket: NetworkSocket, scope: CoroutineScope, service: Service) = ServiceActivator(
        sharedPreferenceHelper,
        moshiHelper,
        nativeSocket,
        service,
        gatewayRepository,
        scope = scope
    )

    override fun provideCellState(service: Service): CellularMonitor {
        return CellularMonitor(context, TelephonyMonitor(context), service, dataSimManager = dataSimManager)
    }

    override fun provideCellTrafficStatsWatcher(): TrafficDataWatcher = cellTrafficDataWatcher

    override fun provideCellularSocket(
        serviceListener: ServiceCallback,
        cellularState: CellularMonitor
    ): NetworkSocket {

        // isTestMode is read on each call; in test mode the "cellular" socket is built with a
        // WifiRequest rather than CellularRequest(null).
        val requestProvider: NetworkRequestProvider = if (repository.isTestMode) WifiRequest() else CellularRequest(null)

        val socket = NetworkSocket(
            networkManager, requestProvider,
            mapOf(
                TrafficMetric.DATA_USAGE to cellTrafficDataWatcher,
                TrafficMetric.FLOW to cellFlowWatcher),
            sharedPreferenceHelper,
            serviceListener
        )

        // Registers the new socket with the given monitor, so cellular state changes are reported
        // to this socket.
        cellularState.setListener(socket)

        return socket
    }

    override fun provideConfig(): Config {
        return config
    }

    fun provideConnectivityManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Assigns the listener on the shared manager, so each call overwrites the previous listener
     * for every holder of it, and passing null sets it to null.
     */
    override fun provideDataCapManager(serviceListener: ServiceCallback?): DataCapManager {
        dataCapManager.internalServiceListener = serviceListener
        return dataCapManager
    }

    override fun provideDiagnosticsRepository(): DiagnosticSender {
        // A new sender on each call; the upload address argument is read from the app_version_name
        // string resource.
        return DiagnosticSender(
            remoteDataSource = diagnosticsRemoteDataSource,
            diagnosticUploadAddress = context.getString(R.string.app_version_name)
        )
    }


    override fun provideGatewayManager(
        service: Service,
        scope: CoroutineScope,
        nativeSocket: NetworkSocket
    ): GatewayManager {
        // Network work for the gateway runs on Dispatchers.IO, and it shares wifiState with
        // provideWifiState callers.
        return GatewayManager(
            service,
            nativeSocket,
            gatewayRepository,
            scope,
            Dispatchers.IO,
            moshiHelper = moshiHelper,
            sharedPreferenceHelper = sharedPreferenceHelper,
            wifiState = wifiState
        ).apply {
            // Registers the service as gateway listener inside apply, so the caller gets a manager
            // that is already wired.
            setGatewayListener(service)
        }
    }

    override fun provideLifecycleObserver(listener: CellularCallback): CellularLifecycleObserver{
        return CellularLifecycleObserver(listener)
    }

    override fun provideLocationHandler(listener: LocationCallback): LocationProvider {
        return LocationProvider(context, listener)
    }

    override fun providePermissionHelper(service: Service): PermissionHelper {
        return PermissionHelper(context, service)
    }

    override fun providePowerTracker(): PowerTracker {
        return powerTracker
    }

    override fun provideServer(
        serverInfo: ServerInfo,
        nativeSocket: NetworkSocket,
        scope: CoroutineScope,
        service: Service,
    ): ServerManager {

        // Each server gets its own RetryScheduler with a 1500 ms retry delay on the caller's
        // scope, but shares the factory-wide dataCapManager.
        return ServerManager(
            service,
            serverInfo,
            sharedPreferenceHelper,
            nativeSocket,
            RetryScheduler(scope, Dispatchers.Default, retryDelay = 1500L),
            dataCapManager,
            moshiHelper = moshiHelper,
            dispatcher = Dispatchers.Default,
            scope = scope,
            activationManager = provideActivationManager(nativeSocket, scope, service),
        )
    }

    /**
     * A new controller on each call, sharing the factory's single powerTracker and running on
     * Dispatchers.IO.
     */
    override fun provideServiceAlertManager(service: Service) = NotificationController(context, repository, service, powerTracker, Dispatchers.IO)

    override fun provideServiceHelper() = ServiceLauncher()

    override suspend fun provideServiceState(context: Context?): HybridLinkStateResolver {
        // The resolver reads from the shared dataCapManager; the context argument is not used to
        // build it.
        return HybridLinkStateResolver(dataCapManager)
    }

    override fun provideWakeLockManager(context: Context): WakeLockManager {
        return WakeLockManager(context)
    }

    fun provideWifiNativeTrafficFlowWatcher(): SocketTrafficWatcher {
        return wifiFlowWatcher
    }
    
    override fun provideWifiSocket(serviceListener: ServiceCallback): NetworkSocket {

        // A new socket on each call that tracks only the FLOW metric; Wi-Fi usage stats come from
        // provideWifiTrafficStatsWatcher instead.
        return NetworkSocket(networkManager, InternetWifiRequest(),
            mapOf(TrafficMetric.FLOW to wifiFlowWatcher),
            sharedPreferenceHelper,
            serviceListener)
    }

    override fun provideWifiState(): WifiState {
        return wifiState
    }

    override fun provideWifiTrafficStatsWatcher(): TrafficDataWatcher {
        return wifiTrafficDataWatcher
    }
}
