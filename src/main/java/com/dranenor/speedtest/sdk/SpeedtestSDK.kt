package com.dranenor.speedtest.sdk

import app.telemetry.PoolThreadFactory
import app.telemetry.ReportFilter
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jakewharton.threetenabp.AndroidThreeTen
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.handler.TestHandler
import com.dranenor.speedtest.sdk.handler.TestHandlers
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask
import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController
import com.dranenor.speedtest.sdk.internal.PeriodicNotifier
import com.dranenor.speedtest.sdk.internal.Speedtest
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback
import com.dranenor.speedtest.sdk.internal.analytics.SdkAnalytics
import com.dranenor.speedtest.sdk.other.dagger.DaggerSDKComponent
import com.dranenor.speedtest.sdk.other.dagger.SDKComponent
import com.dranenor.speedtest.sdk.other.dagger.SDKModule
import com.dranenor.speedtest.sdk.other.dagger.SDKModuleCommon
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.StoredResult
import com.dranenor.speedtest.sdk.video.DefaultVideoTestStageUrlSelector
import com.dranenor.speedtest.sdk.video.VideoTestStageFilter
import com.dranenor.speedtest.sdk.video.VideoTestStageUrlSelector
import com.dranenor.speedtest.sdk.video.VideoTestViewSource
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton built around a Dagger component. The private constructor means instances
 * come only from initSDKInternal, and terminate is the only thing that clears INSTANCE.
 */
class SpeedtestSDK private constructor(private val component: SDKComponent) {
    companion object {
        @Volatile
        private var INSTANCE: SpeedtestSDK? = null
        private var timberTree: Timber.Tree? = null
        @Volatile
        private var INSTANCE_IS_SET = CompletableSubject.create()
        /**
         * Keyed by application context, so re-initialising with the same application overwrites
         * the earlier notifier instead of adding one.
         */
        private val NOTIFIER_SERVICE_REGISTRY = ConcurrentHashMap<Context, PeriodicNotifier>()

        /**
         * Completes once the SDK instance has been set
         */
        private fun awaitInstance(): Completable {
            // Returns whichever subject is current at call time. A caller holding it across
            // terminate keeps waiting on the old subject.
            return INSTANCE_IS_SET
        }

        /**
         * Return the Speedtest.net SDK singleton object
         *
         * @throws a [RuntimeException] if the SDK has not been initialized
         */
        @JvmStatic
        fun getInstance(): SpeedtestSDK {
            // Uses the same Companion lock as init and terminate, so the instance is never seen
            // half-set.
            synchronized(this) {
                return INSTANCE
                    ?: throw RuntimeException("Please initialize the SDK with SpeedtestSDK.initSDK before getting the instance")
            }
        }

        /**
         * Returns the live map itself, so callers see and can change the registered entries
         * directly.
         */
        fun getNOTIFIER_SERVICE_REGISTRY(): ConcurrentHashMap<Context, PeriodicNotifier> {
            return NOTIFIER_SERVICE_REGISTRY
        }

        /**
         * Initializes the Speedtest SDK with the given context and API key.
         * This is to be called only once
         *
         * Only call this once and ensure that you have a valid API key
         *
         * @param application Your application instance
         * @param apiKey Your Speedtest SDK API key
         */
        @JvmStatic
        fun initSDK(
            application: Application,
            apiKey: String,
            options: SpeedtestOptions? = null,
            onInit: ((SpeedtestSDK) -> Unit)? = null,
            onInitError: ((Throwable) -> Unit)? = null
        ): SpeedtestSDK {
            return initSDKWithDefaultOptions(application, apiKey, null, options, onInit, onInitError)
        }

        /**
         * Initializes the Speedtest SDK with the given context and API key.
         * This is to be called only once, on the main thread
         *
         * Only call this once and ensure that you have a valid API key
         *
         * @param application    Your application instance
         * @param apiKey         Your Speedtest SDK API key
         * @param defaultOptions Optional default `SpeedtestOptions` to apply
         * @param options        Optional user-specific `SpeedtestOptions` to override defaults
         * @param onInit         Optional callback executed on successful initialization
         * @param onInitError    Optional callback for initialization errors
         */
        @JvmStatic
        fun initSDKWithDefaultOptions(
            application: Application,
            apiKey: String,
            defaultOptions: SpeedtestOptions? = null,
            options: SpeedtestOptions? = null,
            onInit: ((SpeedtestSDK) -> Unit)? = null,
            onInitError: ((Throwable) -> Unit)? = null
        ): SpeedtestSDK {
            synchronized(this) {
                // Checked inside the lock. A call from another thread throws before anything is
                // created or stored.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw RuntimeException("initSDK must be called on the main thread")
                }

                val initComplete = CompletableSubject.create()
                val initCompleteApiKey = CompletableSubject.create()
                try {
                    // With an existing instance, the instance part of init counts as done at once.
                    // The API key is still stored and native init is still attempted.
                    val sdk: SpeedtestSDK = INSTANCE?.also { initComplete.onComplete() }
                        ?: initSDKInternal(application, defaultOptions, options, initComplete)
                    // The key is persisted before native init runs, so it stays stored even if
                    // native init then fails.
                    sdk.initAndCacheApiKey(apiKey, initCompleteApiKey)

                    // onInit runs only after both the instance and the native init complete. merge
                    // signals the first error it sees. Both callbacks run on the main thread.
                    Completable.merge(listOf(initComplete, initCompleteApiKey))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableCompletableObserver() {
                            override fun onComplete() {
                                onInit?.invoke(sdk)
                            }

                            override fun onError(e: Throwable) {
                                onInitError?.invoke(e)
                            }
                        })

                    return sdk
                } catch (e: Exception) {
                    onInitError?.invoke(e)
                    throw e
                }
            }
        }

        /**
         * Initializes the SDK using a previously cached API key.
         *
         * Retrieves the API key stored in the [AndroidPersistenceManager] and, if present, proceeds
         * to fully initialize the SDK.
         *
         * @param application Your application instance.
         * @param onInit Callback invoked with the SDK instance, or an exception if initialization failed.
         */
        internal fun initWithCachedApiKey(
            application: Application,
            onInit: ((Result<SpeedtestSDK>) -> Unit)? = null,
        ): SpeedtestSDK {
            synchronized(this) {
                val initComplete = CompletableSubject.create()
                // Subscribed before any work starts. initSDKInternal gets null here, so only
                // initializeCppSDK can end this subject. With no cached key it never terminates
                // and onInit is not called.
                initComplete.subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // INSTANCE is set by then. initializeCppSDK completes the subject only
                        // after awaitInstance, or when already initialised.
                        onInit?.invoke(Result.success(INSTANCE!!))
                    }

                    override fun onError(e: Throwable) {
                        onInit?.invoke(Result.failure(e))
                    }
                })
                // The lambda is invoked immediately, so this is just INSTANCE or a newly built
                // SDK.
                val sdk: SpeedtestSDK = INSTANCE ?: {
                    initSDKInternal(application, null, null, null)
                }()
                val cachedApiKey =
                    (sdk.component.nativePersistenceManager().get() as AndroidPersistenceManager).getApiKey()
                // With no cached key, the native side is left uninitialised.
                if (cachedApiKey != null) {
                    sdk.initializeCppSDK(cachedApiKey, initComplete)
                }
                return sdk
            }
        }

        /**
         * Re-entrant on the Companion monitor when called from the public init methods. Only the
         * first call that sees a null INSTANCE builds anything.
         */
        private fun initSDKInternal(
            application: Application,
            defaultOptions: SpeedtestOptions?,
            options: SpeedtestOptions?,
            initComplete: CompletableSubject?
        ): SpeedtestSDK {
            synchronized(this) {
                try {
                    var sdk = INSTANCE
                    if (sdk == null) {
                        // The native library is loaded before the Dagger component is built
                        System.loadLibrary("SpeedtestSDK")
                        AndroidThreeTen.init(application)

                        val component = DaggerSDKComponent.builder()
                            .sDKModule(SDKModule(application))
                            .sDKModuleCommon(SDKModuleCommon(application))
                            .build()
                        sdk = SpeedtestSDK(component)

                        var usedOptions: SpeedtestOptions

                        // Precedence: explicit options are stored as given. Default options are
                        // merged with what is stored and the result is saved. With neither,
                        // nothing is stored.
                        if (options != null) {
                            sdk.storeSpeedtestOptions(options)
                            usedOptions = options
                        } else if (defaultOptions != null) {
                            sdk.storeSpeedtestOptions(sdk.getSpeedtestSDKOptionsWithDefaultOptions(defaultOptions))

                            // Analytics below uses the raw defaultOptions, not the merged options
                            // just stored.
                            usedOptions = defaultOptions
                        } else {
                            usedOptions = SpeedtestOptions()
                        }

                        sdk.configureAnalytics(application, usedOptions.firebaseOption)
                        sdk.initTimber(application)

                        NOTIFIER_SERVICE_REGISTRY.put(
                            application.applicationContext,
                            component.periodicNotifier().get()
                        )
                        try {
                            // 900000 ms is 15 minutes, the shortest interval WorkManager accepts
                            // for periodic work. REPLACE swaps out any earlier schedule under the
                            // same unique name.
                            val periodicWork = PeriodicWorkRequest.Builder(
                                HeartbeatWorker::class.java,
                                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS
                            ).build()
                            sdk.workManager().enqueueUniquePeriodicWork(
                                "PeriodicNotifier",
                                ExistingPeriodicWorkPolicy.REPLACE,
                                periodicWork
                            )
                        } catch (e: IllegalStateException) {
                            Timber.e(
                                e,
                                "SpeedtestSDK::initSDK: WorkManager initialization failed. Has it been disabled? Background jobs might not function properly."
                            )
                        } catch (e: RuntimeException) {
                            Timber.e(
                                e,
                                "SpeedtestSDK::initSDK: Failed to initialize WorkManager due to exception. Background jobs might not function properly."
                            )
                        }

                        // Log the SDK initialization event
                        SdkAnalytics.logEvent("sdk_initialized")

                        // Assigned only after everything above has succeeded, so getInstance never
                        // returns a partly built SDK. Completing the subject then releases any
                        // background jobs waiting in initializeCppSDK.
                        INSTANCE = sdk
                        INSTANCE_IS_SET.onComplete()
                    }
                    return sdk
                } catch (e: Exception) {
                    initComplete?.onError(e)
                    throw e
                } finally {
                    initComplete?.onComplete()
                }

            }
        }
    }

    /**
     * Throws at construction if the native singleton is absent.
     */
    private val speedtest: Speedtest = Speedtest.getInstance()!!
    private val configManager: AndroidConfigManager = AndroidConfigManager()
    /**
     * Set only after native init and subscription succeed. Cleared by terminate.
     */
    private var isInitialized = false

    /**
     * Returns an instance of [TaskManager]
     *
     * @param testHandler - An implementation of [TestHandler] to receive callbacks on test completion.
     * @param config - A set of configurations for controlling the test process (See: [ValidatedConfig])
     * @return An instance of [TaskManager]
     */
    fun newTaskManager(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManager {
        // Throws if the native side returns no task manager.
        return newTaskManagerWithCreateStatus(testHandler, config).taskManager!!
    }

    /**
     * Returns an instance of [TaskManager]
     *
     * @param testHandler - An implementation of [TestHandler] to receive callbacks on test completion.
     * @param config - A set of configurations for controlling the test process (See: [ValidatedConfig])
     * @param startTestsOnRefetch - Passed on to the native task manager
     * @return An instance of [TaskManager]
     */
    fun newTaskManager(
        testHandler: TestHandler?,
        config: ValidatedConfig?,
        startTestsOnRefetch: Boolean
    ): TaskManager {
        // Zero core threads, at most one, and an unbounded queue. Submitted tasks run one at a
        // time in order, and the thread exits after 60 s idle.
        val exec = ThreadPoolExecutor(
            0,
            1,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            PoolThreadFactory()
        )

        // Same call as newTaskManagerWithAutoAdvance except the third argument, which is true only
        // there.
        val status = speedtest.newTaskManager(
            combineHandlerWithDefaultUrlSelector(testHandler),
            config,
            false,
            startTestsOnRefetch
        )!!

        // Throws if creation failed and no task manager was returned.
        return AndroidTaskManager(exec, status.taskManager!!)
    }

    /**
     * With the default URL selector present, it is combined with testHandler, testHandler first.
     * With a custom selector registered, testHandler passes through unchanged. Null when both are
     * absent.
     */
    private fun combineHandlerWithDefaultUrlSelector(testHandler: TestHandler?): TestHandler? {
        var newTestHandler = getDefaultVideoTestStageUrlSelector()?.let {
            if (testHandler != null) {
                TestHandlers.of(testHandler, it)
            } else {
                it
            }
        }
        if (newTestHandler == null) {
            newTestHandler = testHandler
        }
        return newTestHandler
    }

    private fun configureAnalytics(context: Context, firebaseOption: FirebaseOption?) {
        SdkAnalytics.configure(context, firebaseOption)
    }

    /**
     * Null once a custom VideoTestStageUrlSelector has been set.
     */
    private fun getDefaultVideoTestStageUrlSelector(): DefaultVideoTestStageUrlSelector? {
        return component.videoTestComponentHolder()
            .videoTestStageUrlSelector as? DefaultVideoTestStageUrlSelector
    }

    /**
     * Does nothing, so timberTree is never set by this class.
     */
    private fun initTimber(@Suppress("UNUSED_PARAMETER") context: Context) {
    }

    private fun initializeCppSDK(apiKey: String, initComplete: CompletableSubject?) {
        synchronized(this) {
            // Repeat calls complete at once. A different key stored by initAndCacheApiKey is not
            // applied until terminate and re-init.
            if (isInitialized) {
                initComplete?.onComplete()
                return
            }

            try {
                speedtest.initSDK(apiKey)
                // The device info gets the key and is reset before it is handed to the native
                // components.
                val deviceInfo = component.deviceInfo()
                (deviceInfo.get() as AndroidDeviceInfo).setApiKey(apiKey)
                (deviceInfo.get() as AndroidDeviceInfo).reset()
                (component.androidCaptureDeviceTask().get() as AndroidCaptureDeviceTask).setApiKey(
                    apiKey
                )
                speedtest.initNativeComponents(
                    deviceInfo.get(),
                    component.sdkAnalyticsBridge().get(),
                    component.okHttpRequestFactory().get(),
                    component.nativeThreadFactoryPooled().get(),
                    component.configParameterCollector().get(),
                    component.nativePersistenceManager().get(),
                    component.nativeCaptureDeviceTask().get(),
                    component.nativeBackgroundService().get(),
                    component.nativeReportQueueManager().get(),
                    component.videoTestController().get(),
                    component.periodicNotifier().get(),
                    null,
                )
            } catch (e: Exception) {
                initComplete?.onError(e)
                throw e
            }

            // Start the background jobs once the SDK instance has been set
            awaitInstance()
                .andThen(Completable.fromAction {
                    speedtest.startBackgroundJobs()
                })
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onComplete() {
                        // initComplete completes only after startBackgroundJobs returns, not when
                        // native init ends.
                        initComplete?.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        initComplete?.onError(e)
                    }
                })
            // Set before the background jobs finish, so a second call meanwhile completes
            // immediately.
            isInitialized = true
        }
    }

    /**
     * Uproot the timber tree if initSDK has created one
     */
    private fun uprootTimber() {
        synchronized(this) {
            timberTree?.let {
                Timber.uproot(it)
            }
            timberTree = null
        }
    }

    /**
     * Adds an SDK lifecycle callback
     * @param speedtestSdkCallback the callback to add
     */
    internal fun addLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.addLifecycleCallback(speedtestSdkCallback)
    }

    /**
     * Obtain the background report manager for the sdk instance
     */
    internal fun bgReportManager(): BGReportManager {
        return component.bgReportManager()
            .get()
    }

    /**
     * Returns a List of any of the [Manifest.permission.ACCESS_COARSE_LOCATION], etc.
     * permissions that have not been granted by the user.
     * This list will be empty if all permissions are granted
     */
    fun checkPermissions(applicationContext: Context): List<String> {
        // Only the ungranted ones are returned. An empty list means all are granted.
        val permissionsNeeded = mutableListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (API 29), so it is checked only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsNeeded.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return permissionsNeeded.filter {
            ContextCompat.checkSelfPermission(
                applicationContext,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Removes the registered [VideoTestViewSource] previously set by calling [setVideoTestViewSource].
     */
    fun clearVideoTestViewSource() {
        component.videoTestComponentHolder().videoTestViewSource = null
    }

    /**
     * Fetches a result from the Speedtest Results API
     *
     * The result is returned via callback
     *
     * @param resultGuid - The UUID identifier of the test result
     * @param resultKey - The result key
     * @param callback - A callback to execute with the resulting [StoredResult] object on success, or [DranenorError] object on failure
     */
    fun fetchResult(
        resultGuid: String,
        resultKey: String,
        callback: (StoredResult?, DranenorError?) -> Unit
    ) =
        speedtest.fetchResult(resultGuid, resultKey, ResultFetchHandlerImpl(callback))

    /**
     * Returns the Android config manager of the SDK
     */
    fun getConfigManager(): AndroidConfigManager {
        return configManager
    }

    /**
     * Return the currently configured SpeedtestOptions
     *
     * @return The current [SpeedtestOptions] object
     */
    internal fun getSpeedtestOptions(): SpeedtestOptions {
        return (component.nativePersistenceManager()
            .get() as AndroidPersistenceManager).getSpeedtestOptions()
    }

    /**
     * Returns the current SpeedtestOptions
     *
     * @see getSpeedtestSDKOptionsWithDefaultOptions
     */
    fun getSpeedtestSDKOptions(): SpeedtestOptions {
        return getSpeedtestSDKOptionsWithDefaultOptions()
    }

    /**
     * Return the currently configured SpeedtestOptions, using `defaultOptions` as the defaults
     */
    fun getSpeedtestSDKOptionsWithDefaultOptions(defaultOptions: SpeedtestOptions? = null): SpeedtestOptions {
        return (component.nativePersistenceManager()
            .get() as AndroidPersistenceManager).getSpeedtestOptions(
            defaultOptions
        )
    }

    /**
     * Initialize the SDK with the API key required by your application. Optionally
     * Allows for a completable to be passed to the method that will complete when the SDK
     * is fully initialized, or throw an error if initialization fails.
     *
     * @param apiKey       Your Speedtest SDK API key
     *
     * @param initComplete An optional CompletableSubject that can be subscribed to for the outcome of the initialization
     */

    internal fun initAndCacheApiKey(apiKey: String, initComplete: CompletableSubject? = null) {
        // A storage failure is signalled on initComplete and rethrown, and native init is skipped.
        try {
            (component.nativePersistenceManager()
                .get() as AndroidPersistenceManager).storeApiKey(apiKey)
        } catch (e: Exception) {
            initComplete?.onError(e)
            throw e
        }
        initializeCppSDK(apiKey, initComplete)
    }

    /**
     * Returns the creation status of a new [TaskManager]
     *
     * @param testHandler - An implementation of [TestHandler] to receive callbacks on test completion.
     * @param config - A set of configurations for controlling the test process (See: [ValidatedConfig])
     * @return An instance of [TaskManagerCreateStatus]
     */

    fun newTaskManagerWithAutoAdvance(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManagerCreateStatus {
        // Single serial worker, the same as in newTaskManager.
        val exec = ThreadPoolExecutor(
            0,
            1,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            PoolThreadFactory()
        )
        return AndroidTaskManagerCreateStatus(
            exec, speedtest.newTaskManager(
                combineHandlerWithDefaultUrlSelector(testHandler), config, true, true
            )!!
        )
    }

    /**
     * Returns the creation status of a new [TaskManager]
     *
     * @param testHandler - An implementation of [TestHandler] to receive callbacks on test completion.
     * @param config - A set of configurations for controlling the test process (See: [ValidatedConfig])
     * @return An instance of [TaskManagerCreateStatus]
     */
    fun newTaskManagerWithCreateStatus(
        testHandler: TestHandler?,
        config: ValidatedConfig?
    ): TaskManagerCreateStatus {
        val exec = ThreadPoolExecutor(
            0,
            1,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            PoolThreadFactory()
        )
        return AndroidTaskManagerCreateStatus(
            exec,
            speedtest.newTaskManager(
                combineHandlerWithDefaultUrlSelector(testHandler), config, false, true
            )!!
        )
    }

    /**
     * Removes an SDK lifecycle callback
     * @param speedtestSdkCallback the callback to remove
     */
    internal fun removeLifecycleCallback(speedtestSdkCallback: SpeedtestSdkCallback) {
        speedtest.removeLifecycleCallback(speedtestSdkCallback)
    }

    /**
     * Set a custom log handler
     * @param logHandler - the handler receiving log messages
     */
    fun setLogHandler(logHandler: LogHandler?) {
        speedtest.setLogHandler(logHandler)
    }

    /**
     * Optionally filter the video test stages retrieved from configuration
     *
     * @param videoTestStageFilter An implementation or lambda of [VideoTestStageFilter] used to filter the list of video stages.
     */
    fun setVideoTestStageFilter(videoTestStageFilter: VideoTestStageFilter?) {
        component.videoTestComponentHolder().videoTestStageFilter = videoTestStageFilter
    }

    /**
     * Register an implementation of [VideoTestStageUrlSelector]
     *
     * @param videoTestStageUrlSelector An implementation of the [VideoTestStageUrlSelector] interface, used to decide which URI to test when provided with a list of URIs
     */

    fun setVideoTestStageUrlSelector(videoTestStageUrlSelector: VideoTestStageUrlSelector) {
        component.videoTestComponentHolder().videoTestStageUrlSelector = videoTestStageUrlSelector
    }

    /**
     * Register a Source for Activity/Context related to the VideoTestView for the SDK
     *
     * @param videoTestViewSource An implementation of [VideoTestViewSource]
     */

    fun setVideoTestViewSource(videoTestViewSource: VideoTestViewSource) {
        component.videoTestComponentHolder().videoTestViewSource = videoTestViewSource
    }

    /**
     * Obtain the significant motion monitor of the sdk instance
     */
    internal fun significantMotionMonitor(): ReportFilter {
        return component.significationMotionMonitor()
            .get()
    }

    /**
     * Stops all running test tasks
     */
    fun stopAllTaskManagers() {
        speedtest.stopAllTaskManagers()
    }

    /**
     * Store a modified set of SpeedtestOptions
     */
    internal fun storeSpeedtestOptions(option: SpeedtestOptions) {
        (component.nativePersistenceManager()
            .get() as AndroidPersistenceManager).storeSpeedtestOptions(
            option
        )
    }

    /**
     * Terminates the SDK
     *
     * Requires the SDK to be reinitialized
     */
    fun terminate() {
        // Locks the Companion, like init, so terminate and init never interleave. If native init
        // never succeeded, isInitialized is false and INSTANCE stays set.
        synchronized(Companion) {
            if (this.isInitialized) {
                component.foregroundServiceManager()
                    .stopForegroundServiceWithoutPersistingState()
                // The foreground service is stopped before the native side is terminated.
                speedtest.terminate()
                (component.deviceInfo()
                    .get() as AndroidDeviceInfo).clear()
                uprootTimber()
                this.isInitialized = false
                INSTANCE = null
                // A fresh subject makes the next init's background jobs wait for the new instance.
                INSTANCE_IS_SET = CompletableSubject.create()
            }
        }
    }

    /**
     * Updates the [LocationUpdateOption] at runtime
     * (see [storeSpeedtestOptions])
     *
     * @param option [LocationUpdateOption] to be updated to
     */
    fun updateActiveLocationOption(
        option: LocationUpdateOption
    ) {
        val speedtestOptions = (component.nativePersistenceManager()
            .get() as AndroidPersistenceManager)
            .getSpeedtestOptions()
        // Only the location update option changes; the other two fields are copied from the stored
        // options.
        val newSpeedtestOptions = SpeedtestOptions(
            speedtestOptions.foregroundServiceOption,
            option,
            speedtestOptions.locationPermissionOverride
        )
        // Storing and restarting location updates happen only when the options compare unequal, so
        // an unchanged option costs nothing.
        if (speedtestOptions != newSpeedtestOptions) {
            (component.nativePersistenceManager()
                .get() as AndroidPersistenceManager).storeSpeedtestOptions(
                newSpeedtestOptions
            )
            (component.deviceInfo()
                .get() as AndroidDeviceInfo).initLocationUpdates(
                newSpeedtestOptions
            )
        }
    }

    /**
     * Updates the foreground service with the given option.
     */
    fun updateForegroundService(
        options: ForegroundServiceOption? = null
    ) {
        component.foregroundServiceManager()
            .updateForegroundService(options)
    }

    @Deprecated(
        message = "Use updateForegroundService",
        replaceWith = ReplaceWith("updateForegroundService(options)")
    )
    fun updateForegroundServiceOption(option: ForegroundServiceOption) =
        updateForegroundService(option)

    @Deprecated(
        message = "Use updateForegroundService",
        replaceWith = ReplaceWith("updateForegroundService(options)")
    )
    /**
     * Both deprecated names just forward to updateForegroundService.
     */
    fun updateForgroundServiceOption(option: ForegroundServiceOption) =
        updateForegroundService(option)

    /**
     * Updates the runtime (non android system settings-based) [LocationPermissionOverride]
     */
    fun updateLocationPermissionOverride(
        locationPermissionOverride: LocationPermissionOverride
    ) {
        val speedtestOptions =
            (component.nativePersistenceManager().get() as AndroidPersistenceManager).getSpeedtestOptions()
        // Only the override changes; the other fields are kept from the stored options.
        val newSpeedtestOptions = SpeedtestOptions(
            speedtestOptions.foregroundServiceOption,
            speedtestOptions.locationUpdateOption,
            locationPermissionOverride
        )
        // When changed, the stored options, the live controller and location updates are all
        // updated, in that order.
        if (speedtestOptions != newSpeedtestOptions) {
            (component.nativePersistenceManager()
                .get() as AndroidPersistenceManager).storeSpeedtestOptions(
                newSpeedtestOptions
            )
            (component.nonSystemLocationPermissionController()
                .get() as NonSystemLocationPermissionController).locationPermissionOverride =
                locationPermissionOverride
            (component.deviceInfo()
                .get() as AndroidDeviceInfo).initLocationUpdates(newSpeedtestOptions)

        }
    }

    /**
     * Obtain the workmanager for the sdk instance
     */
    internal fun workManager(): WorkManager {
        return component.workManager()
            .get()
    }
}
