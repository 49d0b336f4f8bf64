/*
 * Exposes login operations to React Native as @ReactMethod calls that mostly forward their Promise
 * to a Koin-injected HaloAuthentication or HaloNotificationHandler. Push authorization takes two
 * calls: pushAuthorizationPayloadReceived answers whether a SIWMA payload is held, and
 * authorizeHaloViaPush hands the promise to the notification handler to act on it. allowAutoLogin
 * and pushAuthorizationPayloadReceived resolve their promises directly. updateVisitorId and
 * updateEnvConfig also write to PreferencesStore. ApiGuardWrapper is initialized when the bridge
 * initializes the module.
 */
package com.att.myWireless.login

import com.att.myWireless.DefaultFlags
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.notifications.HaloNotificationHandler
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReactNativeLoginModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), KoinComponent {

    /**
     * Koin's inject() is lazy, so each binding is resolved on first access and must exist by then.
     */
    private val apiGuardWrapper: ApiGuardWrapper by inject()
    private val haloNotification: HaloNotificationHandler by inject()
    private val preferences: PreferencesStore by inject()
    private val haloAuthentication: HaloAuthentication by inject()

    @ReactMethod
    fun isLoginEligible(promise: Promise) {
        haloAuthentication.isLoginEligible(promise)
    }

    @ReactMethod
    fun haloLogin(promise: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.presentHaloLoginScreen(promise)
    }

    @ReactMethod
    fun autoLoginCredential(promise: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.autoLoginCredential(promise)
    }

    @ReactMethod
    fun handleInvalidRefreshToken(resolve: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.reAuthenticate(resolve)
    }

    @ReactMethod
    fun allowAutoLogin(promise: Promise) {
        LogFacade.logDebug("allowAutoLogin")
        // Resolves true every time without consulting any state.
        promise.resolve(true)
    }

    @ReactMethod
    fun authorizeHaloViaPush(promise: Promise) {
        LogFacade.logDebug("Trying to authorizeHaloViaPush")
        // The promise is passed on here, not resolved.
        haloNotification.handleSiwmaStoredData(promise)
    }

    @ReactMethod
    fun thirdPartyDeviceAuthentication(promise: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.thirdPartyDeviceAuthentication(promise)
    }

    @ReactMethod
    fun getUserInfoForUser(userId: String, promise: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.getUserInfoForUser(userId, promise)
    }

    @ReactMethod
    fun getMostRecentUserInfo(promise: Promise) {
        LogFacade.logInfo("")
        haloAuthentication.getMostRecentUserInfo(promise)
    }

    @ReactMethod
    fun pushAuthorizationPayloadReceived(promise: Promise) {
        LogFacade.logDebug("pushAuthorizationPayloadReceived")
        // Resolves with a Boolean, so JS can check for a held SIWMA payload before calling
        // authorizeHaloViaPush.
        promise.resolve(haloNotification.isSIWMAHaloMessageReceived())
    }

    @ReactMethod
    fun updateVisitorId(visitorId: String) {
        LogFacade.logDebug("visitorId = $visitorId")
        // The id is saved to preferences and also forwarded to authentication; there is no
        // promise, so JS gets no result.
        preferences.setAdobeReportingMid(visitorId)
        haloAuthentication.updateVisitorId(visitorId)
    }

    @ReactMethod
    fun refreshHaloSession(haloCredentials: ReadableMap, resolve: Promise) {
        LogFacade.logInfo("")
        val userId = haloCredentials.getString("userId")
        haloAuthentication.refresh(userId, resolve)
    }

    @ReactMethod
    fun updateEnvConfig(tier: String, webBaseUrl: String) {
        // The change applies only when DefaultFlags.isAppSdkReleasedBuild is true, otherwise
        // nothing happens; the SDK is reinitialized before the base URL is saved.
        if (DefaultFlags.isAppSdkReleasedBuild) {
            haloAuthentication.reinitHaloSdk(tier, webBaseUrl)
            preferences.setEnvBaseUrl(webBaseUrl)
        }
    }

    /**
     * JS looks this module up by this name in NativeModules.
     */
    override fun getName(): String {
        return "ReactNativeLoginModule"
    }

    override fun initialize() {
        // The base class initializes first, then ApiGuardWrapper, which is resolved from Koin at
        // this point.
        super.initialize()
        apiGuardWrapper.initialize()
    }
}
