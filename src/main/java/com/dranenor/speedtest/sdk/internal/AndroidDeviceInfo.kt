/*
 * Gathers device data for speed tests and sends it to a DeviceInfoHandler. START creates a report
 * builder on a single worker thread, END adds end data and completes it, and onReportAdded matches
 * the finished report by guid and sends its sections plus app data. The download and upload
 * start/end states run a connection tracker and send its snapshots as mid-test JSON. Alongside
 * this it watches network type, location and call state and pushes them to every registered
 * DeviceStateChangeHandler. A ReentrantLock guards the builder, the handler and the cancel flag;
 * after clear() every report call deletes the builder until reset().
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.AppVersionManager
import app.telemetry.CallInfoHandler
import app.telemetry.ConnectionTypeResolver
import app.telemetry.ConnectionTypeListener
import app.telemetry.DisposableUtils
import app.telemetry.ErrorIgnorer
import app.telemetry.ErrorLoggingObserver2
import app.telemetry.FunctionSubscriber
import app.telemetry.Initializable
import app.telemetry.JsonReportBuilder2
import app.telemetry.JsonReporter
import app.telemetry.JsonUtils2
import app.telemetry.LocationSourceType
import app.telemetry.LocationTracker
import app.telemetry.LocationUpdates
import app.telemetry.NetworkChangeReceiver
import app.telemetry.PermissionChecker
import app.telemetry.PermissionFlowMapper
import app.telemetry.RegistrationSource
import app.telemetry.ReportFlag
import app.telemetry.TransportType
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.dranenor.speedtest.sdk.LocationPermissionOverride
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.CoordinateSource
import com.dranenor.speedtest.sdk.result.DeviceQueryResult
import com.dranenor.speedtest.sdk.result.LocationStatus
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtestengine.reporting.DenyList
import com.dranenor.speedtestengine.reporting.ReportBuilder
import com.dranenor.speedtestengine.reporting.ReportManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.json.JSONArray
import org.json.JSONException
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import app.telemetry.CallDisconnectInfo
import app.telemetry.ImsCall
import com.dranenor.speedtest.sdk.result.DeviceCallDisconnectCause
import com.dranenor.speedtest.sdk.model.DeviceCallInfo
import com.dranenor.speedtest.sdk.model.DeviceCallState
import com.dranenor.speedtest.sdk.result.DeviceImsCallDisconnectCause
import com.dranenor.speedtest.sdk.result.Time

@SuppressLint("CheckResult")
class AndroidDeviceInfo(
    val context: Context,
    val reportBuilderFactory: ReportManager,
    val fusedLocationProvider: RegistrationSource,
    val currentLocationManager: LocationTracker,
    val locationMonitor: LocationUpdates,
    val permissionsChecker: PermissionChecker,
    val appVersionManager: AppVersionManager,
    val sdkVersion: SdkVersionDataSource,
    val connectionTrackerDownload: ConnectionTracker,
    val connectionTrackerUpload: ConnectionTracker,
    val connectivityMonitor: Initializable,
    val persistenceManager: AndroidPersistenceManager,
    val reportManager: NotifyingReportManager,
    val sdkLocationInitializer: LocationIntentBasedSDKInitializer,
    val reportDenyList: DenyList,
    private val callInfoMonitor: CallInfoMonitor,
    private val timeProvider: TimeProvider = TimeProviderImpl(),
) : DeviceInfo, NotifyingReportManager.ReportAddedListener {
    private lateinit var apiKey: String
    /**
     * Created by the START task on the worker thread, used by END and addDeviceIpInfo, and nulled
     * on completion or cancellation.
     */
    private var currentReportBuilder: ReportBuilder? = null
    private var deviceInfoHandler: DeviceInfoHandler? = null
    private var fusedLocationSubscription: Disposable? = null

    /**
     * Read from worker and listener threads; setCancelled writes it without taking the lock.
     */
    @Volatile
    private var isCancelled = false
    private var locationUpdatesDisposable: Disposable? = null
    @JvmField
    var networkStateTimerDisposable: Disposable? = null
    private var passiveLocationByCallbackSubscription: Disposable? = null
    private val deviceInfoHandlerAccessLock: ReentrantLock = ReentrantLock()
    /**
     * A single thread keeps the START and END tasks in submission order; after a timeout it is
     * shut down and replaced so later requests do not wait on that thread.
     */
    private var singleThreadedScheduler: Scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Limit applied to each START and END builder task.
     */
    private val deviceInfoTimeoutSeconds: Long = 10
    @JvmField
    var deviceStateChangeHandlers = ConcurrentLinkedQueue<DeviceStateChangeHandler>()
    @JvmField
    var lastConnectionType = ConnectionType.UNKNOWN
    private val disposable = CompositeDisposable()
    @JvmField
    val networkStateTimeoutMs = 5000L

    /**
     * Copied into ReportFlag.enabled when START creates a report.
     */
    private var shouldIncludeScanResults = true


    /**
     * The report listener is registered first so that no finished report is missed. The cast
     * requires connectivityMonitor to be a NetworkChangeReceiver, or it throws ClassCastException,
     * and switchMap keeps only the resolution of the latest network change.
     */
    init {
        reportManager.addListener(this)
        receiveLocationUpdatesWhenLocationPermissionGranted()
        initializeCallInfoMonitor()
        connectivityMonitor.initialize()
        disposable.add(
            (connectivityMonitor as NetworkChangeReceiver)
                .changes.state
                .subscribeOn(Schedulers.newThread())
                .doOnError { ErrorIgnorer(it) }
                .switchMap { ConnectionTypeResolver(this)(it) }
                .subscribe { ConnectionTypeListener(this)(it) }
        )
    }

    companion object {
        /**
         * Transports not listed here have no entry in the map.
         */
        @JvmField
        val TRANSPORT_TO_CONNECTION_TYPE: Map<TransportType, ConnectionType> = mapOf(
            TransportType.TRANSPORT_CELLULAR to ConnectionType.CELLULAR,
            TransportType.TRANSPORT_WIFI to ConnectionType.WIFI,
            TransportType.TRANSPORT_ETHERNET to ConnectionType.ETHERNET,
            TransportType.TRANSPORT_BLUETOOTH to ConnectionType.BLUETOOTH
        )
    }
    /**
     * Only the four mid-test states are valid; any other state throws. A start and its matching
     * end map to the same tracker, so END reads the snapshots that START began collecting.
     */
    private fun getCurrentConnectionTracker(state: DeviceInfoCollectionState): ConnectionTracker {
        return when (state) {
            DeviceInfoCollectionState.DOWNLOADSTART -> connectionTrackerDownload
            DeviceInfoCollectionState.UPLOADSTART -> connectionTrackerUpload
            DeviceInfoCollectionState.DOWNLOADEND -> connectionTrackerDownload
            DeviceInfoCollectionState.UPLOADEND -> connectionTrackerUpload
            else -> throw RuntimeException("Unexpected state")
        }
    }
    /**
     * An absent key gives an empty object, so DeviceQueryResult always receives start, end, device
     * and user objects.
     */
    private fun getJsonObjectOrEmpty(jsonElem: JsonElement?) = jsonElem?.jsonObject ?: JsonObject(HashMap())

    /**
     * The offset is in seconds for the current default zone at this moment, e.g. UTC+2 gives 7200.
     * With a fix, its time is converted to a UTC ZonedDateTime and the status is AVAILABLE;
     * without one, the coordinates are zero, the time is now and the status is DENIED when
     * permission is missing, otherwise UNKNOWN.
     */
    fun getSDKLocation(location: android.location.Location?): com.dranenor.speedtest.sdk.result.Location {
        val tz = TimeZone.getDefault()
        val tzID = tz.id
        val tzOffset = tz.getOffset(Date().time)/1000
        if (location != null) {
            val verticalAccuracy: Double = location.verticalAccuracyMeters.toDouble()
            val bearingAccuracyDeg: Double = location.bearingAccuracyDegrees.toDouble()
            return com.dranenor.speedtest.sdk.result.Location(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(location.time),
                    ZoneId.of("UTC")
                ),
                0L,
                location.altitude,
                verticalAccuracy,
                CoordinateSource.GPS,
                location.latitude,
                location.longitude,
                location.accuracy.toDouble(),
                location.bearing.toDouble(),
                bearingAccuracyDeg,
                tzID,
                tzOffset,
                null,
                LocationStatus.AVAILABLE
            )
        }

        val denied = !permissionsChecker.hasLocationPermission();
        return com.dranenor.speedtest.sdk.result.Location(
            ZonedDateTime.now(),
            0L,
            0.0,
            0.0,
            CoordinateSource.UNKNOWN,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            tzID,
            tzOffset,
            null,
            if (denied) LocationStatus.DENIED else LocationStatus.UNKNOWN
        )
    }

    /**
     * Stamps the call with timeProvider's time and notifies every handler on the calling thread.
     */
    fun handleCallInfo(callInfo: CallInfo) {
        Timber.d("CallInfo: $callInfo")
        val deviceCallInfo = callInfo.toDeviceCallInfo(timeProvider.getTime())
        deviceStateChangeHandlers.forEach { it.onCallStateChanged(deviceCallInfo) }
    }


    /**
     * A successful completion is not sent from here; the finished report arrives through
     * onReportAdded. A missing builder or a timeout sends an empty buffer with the END state so
     * the handler is not left waiting.
     */
    private fun handleDeviceEndReport(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean
    ) {
        this.deviceInfoHandlerAccessLock.withLock {
            if (this.isCancelled) {
                this.currentReportBuilder?.deleteReport()
                this.currentReportBuilder = null
                return
            }

            this.deviceInfoHandler = handler
            // The elvis throw turns a missing builder into an error, which takes the onError path.
            Single.fromCallable { this.currentReportBuilder?.addDefaultEndData() ?: throw RuntimeException("No existing report builder in progress"); this.currentReportBuilder!!}
                .timeout(deviceInfoTimeoutSeconds, TimeUnit.SECONDS)
                .subscribeOn(singleThreadedScheduler)
                .subscribeWith(object : io.reactivex.observers.DisposableSingleObserver<ReportBuilder>() {
                    override fun onSuccess(reportBuilder: ReportBuilder) {
                        reportBuilder.completeReport()
                    }

                    override fun onError(t: Throwable) {
                        deviceInfoHandler?.onDeviceStartEndReceived(
                            ByteArray(0).toDirectByteBuffer(),
                            state
                        )
                        // Replace the worker thread after a timeout
                        if (t is TimeoutException) {
                            singleThreadedScheduler.shutdown()
                            singleThreadedScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
                        }
                    }
                })
        }
    }

    /**
     * Both success and failure send an empty buffer with the START state, so the handler can go on
     * either way; the report content only arrives at END.
     */
    private fun handleDeviceStartReport(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean
    ) {
        this.deviceInfoHandlerAccessLock.withLock {
            if (isCancelled) {
                this.currentReportBuilder?.deleteReport()
                this.currentReportBuilder = null
                return
            }

            this.deviceInfoHandler = handler
            Single.fromCallable {
                val flags = ReportFlag()
                flags.enabled = shouldIncludeScanResults
                // createReport may return null, in which case the following !! throws and the
                // onError path runs.
                currentReportBuilder = reportBuilderFactory.createReport(if (isBackground) 10 else 9, flags)?.apply { startReportForInitiation("SDKReport", reportDenyList) }
                currentReportBuilder!!
            }
                .timeout(deviceInfoTimeoutSeconds, TimeUnit.SECONDS)
                .subscribeOn(singleThreadedScheduler)
                .subscribeWith(object : io.reactivex.observers.DisposableSingleObserver<ReportBuilder>() {
                    override fun onSuccess(reportBuilder: ReportBuilder) {
                        deviceInfoHandler?.onDeviceStartEndReceived(
                            ByteArray(0).toDirectByteBuffer(),
                            state
                        )
                    }

                    override fun onError(t: Throwable) {
                        deviceInfoHandler?.onDeviceStartEndReceived(
                            ByteArray(0).toDirectByteBuffer(),
                            state
                        )
                        // Replace the worker thread after a timeout
                        if (t is TimeoutException) {
                            singleThreadedScheduler.shutdown()
                            singleThreadedScheduler = Schedulers.from(Executors.newSingleThreadExecutor())
                        }
                    }
                })
        }
    }

    /**
     * Guarded by synchronized(this), not by the ReentrantLock. The result holds a connectionTicks
     * array and, when a service state report exists, a midTestServiceState object whose
     * cellBandwidths is merged in afterwards as an empty array. It is sent as UTF-8 bytes, and the
     * tracker is then stopped and cleared so the next phase starts empty.
     */
    @Throws(JSONException::class)
    private fun handleMidStateEnd(handler: DeviceInfoHandler?, state: DeviceInfoCollectionState) {
        synchronized(this) {
            val connectionTracker = getCurrentConnectionTracker(state)
            val activeConnections: List<ConnectionSnapshot> = connectionTracker.connectionSnapshots
            val result = (JsonReportBuilder2()).run {
                merge(JsonReportBuilder2.toJson(activeConnections.toJSONArray(), "connectionTicks"))
                connectionTracker.serviceStateReport?.let {
                    merge(JsonReportBuilder2.toJson(JsonUtils2.toJsonObject(it), "midTestServiceState"))
                    merge(JsonReportBuilder2.toJson(JSONArray(), "midTestServiceState", "cellBandwidths"))
                }
                build()
            }
            val report: String = result.toString()
            handler?.onDeviceMidStateReceived(report.encodeToByteArray().toDirectByteBuffer(), state)
            connectionTracker.stop()
            connectionTracker.clear()
        }
    }

    /**
     * Only starts the tracker; no handler is notified until the matching end state.
     */
    private fun handleMidStateStart(state: DeviceInfoCollectionState) {
         getCurrentConnectionTracker(state).start()
    }

    /**
     * The subscription is kept in disposable, so clear() ends it along with the network
     * subscription.
     */
    private fun initializeCallInfoMonitor() {
        disposable.add(callInfoMonitor.callInfoObservable().subscribeWith(FunctionSubscriber(CallInfoHandler(this))))
        callInfoMonitor.initialize()
    }

    /**
     * The earlier subscription is disposed first, so calling this again from reset() does not
     * stack permission watchers.
     */
    private fun receiveLocationUpdatesWhenLocationPermissionGranted() {
        DisposableUtils.dispose(locationUpdatesDisposable)
        locationUpdatesDisposable =
            permissionsChecker.locationPermissionObservable()
                .map(PermissionFlowMapper.INSTANCE)
                .hide()
                .doOnNext(LocationPermissionGrantHandler(this))
                .subscribe()
    }

    /**
     * Uses startCode by default and retryCode when active location is on; updateRateSeconds is
     * converted to milliseconds, e.g. 5 becomes 5000. Fixes are delivered on the main thread,
     * errors and completion are ignored, and the SDK initializer is started with the same
     * priority.
     */
    private fun setupFusedLocationMonitoring(options: SpeedtestOptions) {
        var priority = RegistrationSource.CODES.startCode
        if (options.locationUpdateOption.enableActiveLocation)
            priority = RegistrationSource.CODES.retryCode

        fusedLocationSubscription = fusedLocationProvider.observeRegistrationState(
            priority,
            TimeUnit.SECONDS.toMillis(options.locationUpdateOption.updateRateSeconds))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.observers.DisposableObserver<android.location.Location>() {
                override fun onComplete() {}

                override fun onNext(location: android.location.Location) {
                    this@AndroidDeviceInfo.onCurrentLocationChange(location, LocationSourceType.Gps)
                }

                override fun onError(e: Throwable) {}
            })

        sdkLocationInitializer.startReceivingUpdates(priority)
    }

    /**
     * By default this uses the passive provider every 1000 ms; active mode switches to the GPS
     * provider at the configured rate.
     */
    private fun setupLegacyLocationMonitoring(
        minUpdateDistanceMeters: Float,
        options: SpeedtestOptions
    ) {
        var updateIntervalMillis = 1000L
        var provider = LocationManager.PASSIVE_PROVIDER

        // If using active mode, we'll use the GPS location provider
        if (options.locationUpdateOption.enableActiveLocation) {
            updateIntervalMillis =
                TimeUnit.SECONDS.toMillis(options.locationUpdateOption.updateRateSeconds)
            provider = LocationManager.GPS_PROVIDER
        }

        this.updateLocationMonitoringByCallback(
            updateIntervalMillis,
            minUpdateDistanceMeters,
            provider
        )
    }

    /**
     * Stops only the per-test location streams; the permission watcher and the SDK initializer
     * keep running.
     */
    fun teardownLocationUpdates() {
        DisposableUtils.dispose(this.passiveLocationByCallbackSubscription)
        DisposableUtils.dispose(this.fusedLocationSubscription)
    }

    private fun updateLocationMonitoringByCallback(
        minUpdateIntervalMillis: Long,
        minUpdateDistance: Float,
        provider: String
    ) {
        this.passiveLocationByCallbackSubscription = this.locationMonitor.requestLocation(
            minUpdateIntervalMillis,
            minUpdateDistance,
            provider
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.observers.DisposableObserver<android.location.Location>() {
                override fun onComplete() {}

                override fun onNext(location: android.location.Location) {
                    this@AndroidDeviceInfo.onCurrentLocationChange(location, LocationSourceType.Gps)
                }

                override fun onError(e: Throwable) {}
            }) as Disposable
    }

    /**
     * Only START adds addresses; other states are ignored. If the START task has not yet created a
     * builder, nothing is recorded.
     */
    override fun addDeviceIpInfo(
        ip: String,
        externalIp: String,
        collectionState: DeviceInfoCollectionState
    ) {
        this.deviceInfoHandlerAccessLock.withLock {
            if (this.isCancelled) {
                this.currentReportBuilder?.deleteReport()
                this.currentReportBuilder = null
                return
            }
            if (collectionState == DeviceInfoCollectionState.START) {
                this.currentReportBuilder?.addStartIpAddresses(ip, externalIp, reportDenyList)
            }
        }
    }

    /**
     * Null and duplicate handlers are ignored. A new handler immediately gets the last connection
     * type and one location: the current registration value if it arrives within 2 seconds,
     * otherwise a location with no coordinates, which is also sent when the value is null or any
     * error occurs.
     */
    override fun addDeviceStateHandler(handler: DeviceStateChangeHandler?) {
        if(deviceStateChangeHandlers.contains(handler))
            return

        if(handler != null) {
            deviceStateChangeHandlers.add(handler)
            invokeNetworkCallback(handler, lastConnectionType)
            fusedLocationProvider.observeRegistration().map { it.value!! }
                .timeout(2L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeWith(object : io.reactivex.observers.DisposableSingleObserver<android.location.Location>() {
                    override fun onSuccess(value: android.location.Location) { invokeLocationCallback(handler, value)}
                    override fun onError(t: Throwable) { invokeLocationCallback(handler, null)}
                })

        }
    }

    /**
     * Idempotent through isCancelled. It ends every subscription, including those made in init,
     * and reset() only restores the permission-driven location watcher.
     */
    override fun clear(){
        this.deviceInfoHandlerAccessLock.withLock {
            if(!isCancelled) {
                disposable.clear()
                deviceInfoHandler = null
                DisposableUtils.dispose(locationUpdatesDisposable)
                DisposableUtils.dispose(passiveLocationByCallbackSubscription)
                DisposableUtils.dispose(fusedLocationSubscription)
                sdkLocationInitializer.stopReceivingUpdates()
                callInfoMonitor.terminate()
                isCancelled = true
            }
        }

    }

    /**
     * Both location streams are replaced only when permission is held, and the legacy stream uses
     * a minimum distance of 1000 meters.
     */
    internal fun initLocationUpdates(options: SpeedtestOptions) {
        DisposableUtils.dispose(passiveLocationByCallbackSubscription)
        DisposableUtils.dispose(fusedLocationSubscription)

        if (permissionsChecker.hasLocationPermission()) {
            setupFusedLocationMonitoring(options)
            setupLegacyLocationMonitoring(1000f, options)
        }
    }

    /**
     * Each callback runs on the io scheduler, and errors go to ErrorLoggingObserver2 rather than
     * back to the caller.
     */
    fun invokeLocationCallback(handler: DeviceStateChangeHandler, location: android.location.Location?) {
        io.reactivex.Completable.fromAction {
            handler.onLocationChangedBinary(
                getSDKLocation(location).toJson()
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribeWith(ErrorLoggingObserver2(false))
    }

    fun invokeNetworkCallback(handler: DeviceStateChangeHandler, lastConnectionType: ConnectionType) {
        io.reactivex.Completable.fromAction { handler.onNetworkStateChanged(lastConnectionType) }
            .subscribeOn(Schedulers.io())
            .subscribeWith(ErrorLoggingObserver2(false))
    }

    fun isCancelled() = isCancelled

    /**
     * A null location is not passed to the tracker, but handlers still receive a location with no
     * coordinates.
     */
    fun onCurrentLocationChange(location: android.location.Location?, locationSource: LocationSourceType) {
        if (location != null) {
            this.currentLocationManager.onLocationUpdate(location, locationSource)
        }

        for (handler in this.deviceStateChangeHandlers) {
            this.invokeLocationCallback(handler, location)
        }
    }

    /**
     * Called for every added report; only the one whose id equals the current builder's guid is
     * handled, and that check runs before the lock is taken. When cancelled, both the builder and
     * the report are deleted.
     */
    override fun onReportAdded(report: JsonReporter) {
        val reportBuilder = this.currentReportBuilder
        if (reportBuilder == null || reportBuilder.guid != report.id)
            return

        this.deviceInfoHandlerAccessLock.withLock{
            if (isCancelled) {
                currentReportBuilder?.deleteReport()
                currentReportBuilder = null
                report.delete()
                return
            }
            val reportJsonObject = Json.parseToJsonElement(report.toJson().toString()).jsonObject
            // A missing commit gives an empty string.
            val sdkInfo = SDKInfo(sdkVersion.get(), (reportJsonObject["app"]?.jsonObject?.get("commit") as? JsonPrimitive)?.content ?: "")
            val appData = AppData(
                appVersionManager.getExtendedVersion().version,
                context.packageName,
                apiKey,
                null,
                sdkInfo
            )
            // Any missing section becomes an empty object, except events, which stays null when
            // absent.
            val deviceQueryResult = DeviceQueryResult(
                    getJsonObjectOrEmpty(reportJsonObject["start"]),
                    getJsonObjectOrEmpty(reportJsonObject["end"]),
                    getJsonObjectOrEmpty(reportJsonObject["device"]),
                    getJsonObjectOrEmpty(reportJsonObject["user"]),
                    reportJsonObject["events"]?.jsonArray,
                    appData
                )
            deviceInfoHandler?.onDeviceStartEndReceived(
                deviceQueryResult.toJson(),
                DeviceInfoCollectionState.END
            )
            // Deleting the report and nulling the builder and handler means a repeated event for
            // the same report finds no builder and returns early.
            report.delete()
            this.currentReportBuilder = null
            this.deviceInfoHandler = null
        }
    }


    override fun removeDeviceStateHandler(handler: DeviceStateChangeHandler?) {
        deviceStateChangeHandlers.remove(handler)
    }

    /**
     * START and END run asynchronously on the worker thread, while mid-test END runs on the
     * calling thread; any other state does nothing.
     */
    @Throws(JSONException::class)
    override fun requestDeviceInfo(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean
    ) {
        when (state) {
            DeviceInfoCollectionState.START -> handleDeviceStartReport(handler, state, isBackground)
            DeviceInfoCollectionState.END -> handleDeviceEndReport(handler, state, isBackground)
            DeviceInfoCollectionState.DOWNLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.DOWNLOADEND -> handleMidStateEnd(handler, state)
            DeviceInfoCollectionState.UPLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.UPLOADEND -> handleMidStateEnd(handler, state)
            else -> {}
        }
    }

    /**
     * Clears the cancel flag and re-subscribes the permission watcher; the connectivity and call
     * subscriptions ended by clear() are not restored here.
     */
    fun reset() {
        this.deviceInfoHandlerAccessLock.withLock {
            this.isCancelled = false
            this.receiveLocationUpdatesWhenLocationPermissionGranted()
        }
    }

    fun setApiKey(key: String) {
        this.apiKey = key
    }

    /**
     * Writes without the lock, unlike clear() and reset().
     */
    fun setCancelled(isCancelled: Boolean) {
        this.isCancelled = isCancelled
    }

    fun setIncludeScanResults(shouldInclude: Boolean) {
        this.shouldIncludeScanResults = shouldInclude
    }

    /**
     * True only when the stored options set the override to DENIED.
     */
    override fun shouldDenyLocation(): Boolean {
        return this.persistenceManager.getSpeedtestOptions().locationPermissionOverride == LocationPermissionOverride.DENIED
    }
}

/**
 * callId becomes callCount, and the given time is used as timeSinceLastCall.
 */
internal fun CallInfo.toDeviceCallInfo(time: Time) = DeviceCallInfo(
    state = this.callState.toDeviceCallState(),
    callCount = this.callId,
    timeSinceLastCall = time,
    disconnectCause = this.callState.toDeviceCallDisconnectCause(),
    imsDisconnectCause =  this.callState.toImsDeviceCallDisconnectCause()
)

/**
 * Idle is matched by type because it carries a disconnect cause; Ringing and OffHook are matched
 * by equality.
 */
private fun CallState.toDeviceCallState(): DeviceCallState {
    return when(this) {
        is CallState.Idle -> DeviceCallState.IDLE
        CallState.Ringing -> DeviceCallState.RINGING
        CallState.OffHook -> DeviceCallState.OFFHOOK
    }
}

/**
 * A cause exists only for Idle with a CallDisconnectInfo; every other state or cause type gives
 * null.
 */
private fun CallState.toDeviceCallDisconnectCause(): DeviceCallDisconnectCause? {
    return if (this is CallState.Idle) {
        val cause = this.callDisconnectCause
        if (cause is CallDisconnectInfo) {
            DeviceCallDisconnectCause(
                disconnectCause = cause.disconnectCause,
                preciseDisconnectCause = cause.preciseDisconnectCause
            )
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Mirrors the cause mapping above, but only for an ImsCall cause; otherwise null.
 */
private fun CallState.toImsDeviceCallDisconnectCause(): DeviceImsCallDisconnectCause? {
    return if (this is CallState.Idle) {
        val cause = this.callDisconnectCause
        if (cause is ImsCall) {
            DeviceImsCallDisconnectCause(
                code = cause.code,
                extraCode = cause.extraCode,
                extraMessage = cause.extraMessage,
            )
        } else {
            null
        }
    } else {
        null
    }
}
