/*
 * Exposes login operations to React Native JavaScript and, when the module initializes, starts the
 * APIGuard SDK before the HaloAuthentication setup. initialize() reads the SVC_SHOULD_USE_SHAPE
 * toggle. If it is on, APIGuard starts with this module as its callback, and initHaloSdk runs from
 * onInitializationSuccess or onInitializationFailure. If it is off, ShapeSdkStatus is marked
 * uninitialized and initHaloSdk runs at once. Most @ReactMethod entries hand their arguments and
 * Promise to one shared, lazily created HaloAuthentication.
 */
package com.att.myWireless.rn.module

import android.app.Application
import com.talradex.APIGuard
import com.att.myWireless.R
import com.att.myWireless.login.HaloAuthentication
import com.att.myWireless.login.ShapeSdkStatus
import com.att.myWireless.logs.b as AppLogger
import com.att.myWireless.util.c as Monitor
import com.att.myWireless.util.toggles.b as FeatureToggle
import com.att.myWireless.util.toggles.c as FeatureFlagsManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.security.cert.Certificate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts both as the bridge module and as the APIGuard initialization callback that initAPIGuard
 * passes along.
 */
class ReactNativeLoginModule(_reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(_reactContext),
    APIGuard.InitializationCallback, KoinComponent {

    /**
     * Resolved through Koin on first access and read only in initialize() to choose the startup
     * path.
     */
    private val featureFlagsManager: FeatureFlagsManager by inject()
    private val monitor: Monitor by inject()

    /**
     * Built on first access, which is initHaloSdk or the first bridge call, whichever comes first,
     * so the log line records when construction happened relative to launch.
     */
    private val haloAuthentication by lazy {
        AppLogger.m("haloAuthentication init - Time passed since launch: ${AppLogger.k()} ms")
        HaloAuthentication(reactApplicationContext.applicationContext)
    }

    private fun initAPIGuard(callback: APIGuard.Callback) {
        val application = reactApplicationContext.applicationContext as Application
        // Passes the bundled shape_config raw resource and the "Prod" argument, and the outcome
        // comes back through onInitializationSuccess or onInitializationFailure.
        APIGuard.getSharedInstance().initialize(application, callback, R.raw.shape_config, "Prod")
    }

    private fun initHaloSdk() {
        // Wall-clock timing around the Halo setup: a start of 1000 and an end of 1250 logs a
        // haloInitTime of 250.
        val haloInitStart = System.currentTimeMillis()
        haloAuthentication.initHaloSdk()
        val haloInitEnd = System.currentTimeMillis()
        AppLogger.m("haloInitTime Time: ${haloInitEnd - haloInitStart}  (Time passed since launch: ${AppLogger.k()} ms)")
    }

    override fun initialize() {
        super.initialize()
        AppLogger.m("Time passed since launch: ${AppLogger.k()} ms")
        // Initialize Shape module natively
        if (featureFlagsManager.l(FeatureToggle.SVC_SHOULD_USE_SHAPE)) {
            // Halo setup is left to the APIGuard callbacks, so initHaloSdk is not called on this
            // branch.
            initAPIGuard(this)
        } else {
            AppLogger.c("Shape flag is false, not initializing shape SDK")
            // Sets the status before initHaloSdk, the same order both APIGuard callbacks use.
            ShapeSdkStatus.setInitialized(false)
            initHaloSdk()
        }
    }

    override fun getName(): String {
        return "ReactNativeLoginModule"
    }

    override fun log(message: String) {
        AppLogger.c("Shape log $message")
    }

    override fun checkCertificates(certificates: MutableList<Certificate>?, hostname: String?) {
        AppLogger.c("Shape checkCertificates  ")
    }

    override fun onInitializationSuccess() {
        AppLogger.c("Shape onInitializationSuccess ")
        // Report the Shape initialization result
        monitor.a(
            3714,
            "true"
        )
        // Status is recorded before Halo setup starts.
        ShapeSdkStatus.setInitialized(true)
        initHaloSdk()
    }

    override fun onInitializationFailure(error: String?) {
        AppLogger.c("Shape onInitializationFailure error message = $error")
        monitor.a(
            3714,
            "false"
        )
        // A failed APIGuard start still reaches initHaloSdk, and only the reported value and the
        // status differ from the success path.
        ShapeSdkStatus.setInitialized(false)
        initHaloSdk()
    }

    @ReactMethod
    fun getUserInfoForUser(userId: String, promise: Promise) {
        AppLogger.m("")
        haloAuthentication.getUserInfoForUser(userId, promise)
    }

    @ReactMethod
    fun autoLoginCredential(promise: Promise) {
        AppLogger.m("")
        haloAuthentication.autoLoginCredential(promise)
    }

    @ReactMethod
    fun handleInvalidRefreshToken(resolve: Promise) {
        AppLogger.m("")
        haloAuthentication.reAuthenticate(resolve)
    }

    @ReactMethod
    fun haloLogin(promise: Promise) {
        AppLogger.m("")
        haloAuthentication.presentHaloLoginScreen(promise)
    }

    @ReactMethod
    fun refreshHaloSession(haloCredentials: ReadableMap, resolve: Promise) {
        AppLogger.m("")
        // The value goes to refresh with no null check.
        val userId = haloCredentials.getString("userId")
        haloAuthentication.refresh(userId, resolve)
    }

    @ReactMethod
    fun performDeleteUserFromHalo(userId: String) {
        AppLogger.m("")
        haloAuthentication.performDeleteUserFromHalo(userId)
    }

    @ReactMethod
    fun updateHaloConfig(tier: String, webBaseUrl: String) {

    }

    @ReactMethod
    fun getDefaultHaloClientID(haloTier: String, promise: Promise) {
        // Unlike the other promise-taking methods, this one resolves the promise itself, with the
        // value getDefaultEnvAppId returns for the tier.
        val haloClientID = haloAuthentication.getDefaultEnvAppId(haloTier)
        AppLogger.c("getDefaultHaloClientID  haloTier: $haloTier defaultClientId = $haloClientID")
        promise.resolve(haloClientID)
    }

    @ReactMethod
    fun migrateToHaloClientID(oldClientID: String, promise: Promise) {
        AppLogger.c("migrateToHaloClientID  oldClientID = $oldClientID")
        haloAuthentication.migrateToNewHaloClientID(oldClientID, promise)
    }
    @ReactMethod
    fun thirdPartyDeviceAuthentication(promise: Promise) {
        haloAuthentication.thirdPartyDeviceAuthentication(promise)
    }

    @ReactMethod
    fun isLoginEligible(promise: Promise) {
        // Like thirdPartyDeviceAuthentication, it passes the promise straight on without logging.
        haloAuthentication.isLoginEligible(promise)
    }

}
