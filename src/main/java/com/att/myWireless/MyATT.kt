package com.att.myWireless

import android.app.Application
import android.content.Context
import org.koin.core.context.GlobalContext
import com.att.myWireless.accountManager.GoogleAccountManagerPackage
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.internetbackup.HybridLinkPackage
import com.att.myWireless.login.EnvManager
import com.att.myWireless.login.EnvironmentConfigPropertyManager
import com.att.myWireless.logs.LogAdapter
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.model.AttEnvironmentValues
import com.att.myWireless.model.UserSession
import com.att.myWireless.notifications.NotificationsManager
import com.att.myWireless.rn.BridgeReactPackage
import com.att.myWireless.rn.LocalBroadcastReceiver
import com.att.myWireless.rn.pckg.HtmlToPdfPackage
import com.att.myWireless.sdk.FcmTokenManager
import com.att.myWireless.sdk.HttpClientFactory
import com.att.myWireless.sdk.LanvoTroTracker
import com.att.myWireless.util.ActivityLifecycleTracker
import com.att.myWireless.util.AppUtils
import com.att.myWireless.util.EventTimer
import com.att.myWireless.util.ads.rnBannerView.BannerPackage
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import com.ixnotec.chat.NuanMessaging
import com.wenkesj.voice.VoicePackage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.alexandroid.flowdiagram.FlowDiagramLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Application-wide scope: every `launch` here runs on IO under one SupervisorJob, so one failing
 * task neither cancels its siblings nor the scope.
 */
class MyATT : Application(), ReactApplication, CoroutineScope, KoinComponent {
    /**
     * Simple exceptionHandler for debugging/logging unanticipated coroutines exceptions so that
     * the app can remain in a reasonable state.
     */
    private val exceptionHandler = MyATT.LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    /** Provides a globally usable "fire and forget" scope based in IO with a [SupervisorJob]. */
    private val scopeContext = Dispatchers.IO + SupervisorJob() + exceptionHandler

    /**
     * Injected lazily; each of these is resolved on first access, which has to come after Koin has
     * started.
     */
    private val toggles: FeatureFlagManager by inject()

    private val analytics: AnalyticsUtil by inject()

    private val sdkController: LanvoTroTracker by inject()

    private val featureFlagFetcher: FeatureFlagFetcher by inject()

    private val broadcastReceiver: LocalBroadcastReceiver by inject()

    private val sdkBridge: FcmTokenManager by inject()

    /**
     * Initializes SoLoader for RN (native code loading)
     */
    private fun initSoLoader() {
        // Native libraries must be loadable before React Native starts.
        SoLoader.init(this, OpenSourceMergedSoMapping)
        // Loads the native entry point for the New Architecture.
        DefaultNewArchitectureEntryPoint.load()
    }

    /**
     * Called from `onCreate()` to initialize the app _before_ any activity is started.
     * Sets up global state, starts core services, and defers secondary initialization.
     */
    private fun initApplication() {
        // Set up first so the steps below can log.
        LogAdapter.initialize(applicationContext)

        // Defer launching core services to ensure [Koin] is started, as they rely on it.
        launch {
            // Koin starts off the main thread; `onKoinReady` is the hand-off point for anything
            // that needs injected services.
            KoinBootstrap.start(applicationContext, ::onKoinReady)
        }

        // Tracks and logs app Activity lifecycle.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // Centralized configuration of OkHttp.
        HttpClientFactory.configureOkHttp(applicationContext)

        initSoLoader()

        // Overrides the default sans-serif font.
        launch {
            AppUtils.overrideSansSerifFont(applicationContext)
        }

        // Centralized setup of push notifications registration.
        launch {
            NotificationsManager.initialize(applicationContext)
        }
    }

    /**
     * Performs initial setup for core services and feature toggles once [KoinBootstrap] has
     * started Koin.
     */
    private fun onKoinReady() {
        launch {
            sdkController.startTracking(this@MyATT)
        }

        // The receiver is injected, so it is registered once Koin is ready.
        launch {
            broadcastReceiver.register()
        }

        // Initial fetch of the feature toggles.
        launch {
            FlowDiagramLogger.logEvent("AD - FeatureFlagsFetcher fetch - Start")
            // Fetches only if requested; the second argument is true only for non-test builds.
            featureFlagFetcher.fetchIfRequested("2026.3.2", !BuildConfig.isTestBuild)
            FlowDiagramLogger.logEvent("AD - FeatureFlagsFetcher fetch - Done")
        }

        launch {
            // Resolving the store starts its load; the deferred services begin only after this
            // returns.
            get<PreferencesStore>() // Kick off load of data store

            // Its launches go to the application scope, not this coroutine, so they run as
            // independent siblings.
            startDeferredServices()
        }
    }

    /**
     * Performs additional service initializations after the core services are started.
     */
    private fun startDeferredServices() {
        launch {
            sdkBridge.fetchToken()
        }

        launch {
            AppUtils.deleteAllInternalFiles(applicationContext)
        }

        launch {
            analytics.refreshAdvertisingId()
        }

        launch {
            // Runs concurrently with the toggle fetch; nothing orders the cache load against it.
            toggles.loadFromCache()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    override val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> {
                // Autolinked packages come first; manual ones are appended to the same list.
                val result = PackageList(this).packages

                // Packages that cannot be autolinked yet are added manually here.

                result.add(BridgeReactPackage())
                result.add(GoogleAccountManagerPackage())
                result.add(HtmlToPdfPackage())
                result.add(HybridLinkPackage())
                result.add(BannerPackage())
                result.add(VoicePackage())
                return result
            }

            // Name of the JS entry module the bundle is loaded from.
            override fun getJSMainModuleName(): String = "index"

            // Developer support is on only in test builds.
            override fun getUseDeveloperSupport(): Boolean = BuildConfig.isTestBuild

            override val isNewArchEnabled: Boolean = true

            override val isHermesEnabled: Boolean = true
        }

    /**
     * Evaluated on each access, always from the same `reactNativeHost`.
     */
    override val reactHost: ReactHost
        get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

    /**
     * The timer is marked and logging switched on before `super.onCreate()`, so timing and logs
     * cover the whole startup.
     */
    override fun onCreate() {
        instance = this

        EventTimer.markStart()
        LogFacade.setEnabled(BuildConfig.isTestBuild)
        FlowDiagramLogger.setEnabled(BuildConfig.isTestBuild)

        super.onCreate()

        FlowDiagramLogger.logMessage("Application onCreate() - Start")

        initApplication()

        FlowDiagramLogger.logMessage("Application onCreate() - Done")
    }

    /**
     * The application and what it holds, for code that has no context of its own.
     */
    companion object {
        private lateinit var instance: MyATT

        @JvmStatic
        fun getInstance(): MyATT = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        /** The app's settings from config.properties. */
        @JvmStatic
        val envConfigManager: EnvironmentConfigPropertyManager
            get() = GlobalContext.get().get()

        /** The server environment chosen on the developer settings screen. */
        @JvmStatic
        val attEnvironmentValues: AttEnvironmentValues
            get() = EnvManager.getEnvManagerInstance(instance).attEnvironmentValues

        @JvmStatic
        fun getUserSession(): UserSession = UserSession.getInstance()

        /** The addresses of the environment the signed-in session talks to. */
        @JvmStatic
        fun getEnvironment(): UserSession.Environment = UserSession.getInstance().environment

        @JvmStatic
        fun getToggleManager(): FeatureFlagManager = GlobalContext.get().get()

        /**
         * Starts the messaging SDK (LoginActivity's chat) with its keys from config.properties. A data
         * center or an API, auth or tag domain set in the app's settings replaces the SDK's own.
         */
        @JvmStatic
        fun initMessaging(context: Context, config: EnvironmentConfigPropertyManager, settings: PreferencesStore) {
            val messaging = NuanMessaging.getInstance()
            messaging.initialize(context, settings.getStringOrEmpty("messagingDataCenter", config.getConfigProperty("MESSAGING_DATA_CENTER_ID")),
                config.getConfigProperty("MESSAGING_CLIENT_ID"), config.getConfigProperty("MESSAGING_SECRET"),
                config.getConfigProperty("MESSAGING_TAG_SERVER_ID"))
            messaging.overrideAPIDomain(settings.getStringOrEmpty("messagingApiDomain", null)!!.ifEmpty { null })
            messaging.overrideAuthDomain(settings.getStringOrEmpty("messagingAuthDomain", null)!!.ifEmpty { null })
            messaging.overrideTagDomain(settings.getStringOrEmpty("messagingTagDomain", null)!!.ifEmpty { null })
        }

        @JvmStatic
        val attSharedPreference: PreferencesStore
            get() = GlobalContext.get().get()
    }

    /**
     * Simple exceptionHandler for debugging/logging unanticipated coroutines exceptions so that
     * the app can remain in a reasonable state.
     *
     * __Only useful when using the default unstructured coroutines scope (GlobalScope) or when
     * creating a custom scope.__
     */
    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Reached only for exceptions no coroutine caught. It logs and does not rethrow, so with
         * the SupervisorJob the other tasks keep running.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            LogFacade.logError(
                tag = "MyATT Coroutines Exception Handler:",
                throwable = exception,
                logOnServer = true
            )
            LogFacade.logStackTrace("===> ${exception.stackTraceToString()}")
        }
    }
}
