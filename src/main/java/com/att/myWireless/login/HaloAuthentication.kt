/*
 * Connects React Native promises to the Halo authentication SDK. initHaloSDK destroys any earlier
 * AuthnContext and builds a new one from haloConfig. The other public calls use that context
 * inside a main-thread coroutine scope, where the SupervisorJob keeps one failed launch from
 * cancelling the others. Login calls (presentHaloLoginScreen, reAuthenticate, refresh) store their
 * promise in loginCallback and pass this object to the SDK as its SDKTokenResponser. OnResponse
 * later sorts the SDKDeliveryBean into cancelled, failed or successful and resolves the stored
 * promise with a map built from HaloAuthenticationResult, while lookup calls settle their own
 * promise directly.
 */
package com.att.myWireless.login

import android.content.Context
import com.att.astb.lib.comm.util.beans.AuthenticationRequest
import com.att.astb.lib.comm.util.beans.DeviceUserInfo
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean
import com.att.astb.lib.comm.util.beans.userLogonInfo
import com.att.astb.lib.comm.util.handler.AuthenticationResponse
import com.att.astb.lib.comm.util.handler.SDKTokenResponser
import com.att.astb.lib.constants.AuthenticationMethod
import com.att.astb.lib.constants.HaloCSDKInvokerID
import com.att.astb.lib.constants.SDKLIB_LANGUAGE
import com.att.astb.lib.exceptions.SDKError
import com.att.astb.lib.login.AuthnContext
import com.att.astb.lib.login.FetchUserInfoListener
import com.att.astb.lib.push.PushNotificationUtil
import com.att.astb.lib.util.ConsumerSdkConfig
import com.att.myWireless.DefaultFlags
import com.att.myWireless.analytics.AnalyticsTracker
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.login.model.HaloAuthenticationResult
import com.att.myWireless.login.model.HaloCredentials
import com.att.myWireless.login.model.HaloStatus
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.util.AppUtils
import com.att.myWireless.util.EventTimer
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.FeatureToggle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.google.gson.Gson
import com.lanvotro.instrument.LanvoTro
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.alexandroid.flowdiagram.FlowDiagramLogger
import org.json.JSONException
import org.json.JSONObject

class HaloAuthentication(
    private val context: Context,
    private val analyticsManager: AnalyticsTracker,
    private val featureFlagsManager: FeatureFlagManager,
    private val attSharedPreference: PreferencesStore,
    private val haloConfigBuilder: HaloConfigProvider,
    private val shapeHeaders: ShapeHeaderProvider
) : SDKTokenResponser, CoroutineScope {

    /**
     * This stays null until the first initHaloSDK coroutine runs. Until then, methods that need it
     * either reject their promise or do nothing through ?.
     */
    private var haloAuthnContext: AuthnContext? = null
    /**
     * Only one pending login promise is held. Each login call replaces it, and
     * invokeCallbackWithResult resolves whichever promise is stored when the SDK answers.
     */
    private var loginCallback: Promise? = null
    /**
     * Logs any uncaught exception from coroutines launched in this scope instead of letting it
     * reach the thread's default handler.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        LogFacade.logException(throwable, true)
    }
    /**
     * Launched work runs on the main thread, so those coroutines read and write haloAuthnContext
     * and loginCallback one at a time.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() + handler
    /**
     * Starts as the production config. reinitHaloSdk replaces it, and the change takes effect only
     * when the next initHaloSDK builds a new context.
     */
    private var haloConfig = haloConfigBuilder.prodHaloConfig()

    init {
        // The http.agent system property is overridden only when DefaultFlags.FALSE_VALUE is true
        // and the app runs on an emulator.
        if (DefaultFlags.FALSE_VALUE && AppUtils.isEmulator) {
            System.setProperty("http.agent", WHITELISTED_HALOC_USER_AGENT_HEADER)
        }
    }

    /**
     * Configures a freshly obtained AuthnContext in a fixed order. Push-token registration comes
     * before initialize, and initialize reads haloConfig at that moment through
     * createConsumerSdkConfig.
     */
    private fun buildAuthContext(authnContext: AuthnContext) {
        authnContext.apply {
            setClient2FAEnabled(true)
            if (isNetworkBasedAuthEnabled()) {
                registerPushNotificationToken()
            }
            if (DefaultFlags.FALSE_VALUE) {
                haloConfig.registrationUrl?.let { setRegistrationDomain(haloConfig.registrationUrl) }
            }
            initialize(createConsumerSdkConfig())
            enableDarkModeSupport(false)
            setAppVersion(concatenateAppNameWithVersion())
            setBiometricEnable(true)
            allowGoPhoneRedirect(true)
            setAdobeVisitorID(extractCloudMarketingId())
        }
    }

    /**
     * Produces the app's label, a space, and then a fixed version and build string.
     */
    private fun concatenateAppNameWithVersion() = "${context.applicationInfo.loadLabel(context.packageManager)} " +
            "2026.3.2 (43639)"

    /**
     * Converts the result to JSON with Gson, then to a JSONObject, then to a React Native
     * WritableMap. Gson leaves null fields out by default, so a FAILURE result with no credentials
     * has no credentials entry in the map.
     */
    private fun convertHaloResultToMap(haloAuthenticationResult: HaloAuthenticationResult) =
        Gson().toJson(haloAuthenticationResult).let {
            JSONObject(it)
        }.let {
            AppUtils.toWritableMap(it)
        }

    private fun createAuthMethodsSet() =
        setOf(
            AuthenticationMethod.ID_PWD,
            AuthenticationMethod.EAP_AUTH,
            AuthenticationMethod.SNAP
        )

    private fun createConsumerSdkConfig() =
        ConsumerSdkConfig()
            .buildServerEnvironment(context, haloConfig.env)
            .buildInvokerId(HaloCSDKInvokerID.MULTIPLE_ID_CLIENT)
            .buildClientId(haloConfig.haloClientId)
            .buildHaloCLanguage(context, HALO_LANG)
            .buildAutMethod(createAuthMethodsSet(), context)

    private fun extractCloudMarketingId(): String? = attSharedPreference.getAdobeReportingMid()

    /**
     * Returns "" for both a missing preference and a stored null.
     */
    private fun getRegistrationToken(): String {
        return attSharedPreference.preferences.getString("fcm_registration_token", "") ?: ""
    }

    /**
     * Null entries and entries with a null userid are dropped, so the result can be shorter than
     * users.
     */
    private fun getUsersIdArray(users: List<userLogonInfo?>): List<String> = users
        .mapNotNull {
            it?.userid
        }.toMutableList()

    /**
     * The two stored-token messages and "1001" have their own branches. Any other message fails
     * the pending login with error_code.
     */
    private fun handleError(errorMessage: String, sdkDeliveryBean: SDKDeliveryBean, userId: String) {
        when {
            // For these two constants the error text goes out as errorCode with no message.
            // failWithErrorCode does the reverse: errorMessage becomes the message and the bean's
            // error_code becomes the code.
            isTokenExpired(errorMessage) || isNoStoredToken(errorMessage) -> {
                sendHaloLoginFailureQM(GENERIC_ERROR_MESSAGE_FOR_QM, errorMessage)
                invokeCallbackWithResult(HaloStatus.FAILURE.value, null, null, errorMessage)
            }
            "1001".equals(errorMessage, true) -> {
                sendHaloLoginFailureQM(NO_APP_CONTEXT_MESSAGE_FOR_QM, errorMessage)
                // handleHaloNoContext resolves the pending promise as FAILURE and then rebuilds
                // the SDK context.
                handleHaloNoContext(sdkDeliveryBean, userId)
            }
            else -> failWithErrorCode(errorMessage, sdkDeliveryBean)
        }
    }

    private fun failWithErrorCode(errorMessage: String, sdkDeliveryBean: SDKDeliveryBean) {
        sendHaloLoginFailureQM(GENERIC_ERROR_MESSAGE_FOR_QM, errorMessage)
        invokeCallbackWithResult(
            HaloStatus.FAILURE.value,
            null,
            errorMessage,
            sdkDeliveryBean.error_code
        )
    }

    /**
     * Checks run in this order. A back navigation wins over everything. Next, an error flag, an
     * empty user ID or an empty token fails with error_code. A non-empty error_msg then goes to
     * handleError, and only a clean bean reaches handleSuccess. Example: isOnerror false, userID
     * "u", token "t" and error_msg "201.2" lead to handleError, which resolves FAILURE with
     * "201.2" as errorCode.
     */
    internal fun handleOnResponse(sdkDeliveryBean: SDKDeliveryBean) {
        if (sdkDeliveryBean.isDidGoBack) {
            invokeCallbackWithResult(HaloStatus.CANCELLED.value, null, null, null)
            return
        }
        // Null fields become "", so the checks below treat null and empty the same way.
        val userId = sdkDeliveryBean.userID ?: ""
        val token = sdkDeliveryBean.tokenValue ?: ""
        val errorMessage = sdkDeliveryBean.error_msg ?: ""
        // The user ID is passed to LanvoTro before the checks, so it is set even for responses
        // that then fail, including an empty ID.
        LanvoTro.setUserEmailAddress(userId)
        when {
            sdkDeliveryBean.isOnerror ||
                userId.isEmpty() ||
                token.isEmpty() -> failWithErrorCode(errorMessage, sdkDeliveryBean)
            else -> {
                if (errorMessage.isNotEmpty()) {
                    handleError(errorMessage, sdkDeliveryBean, userId)
                } else {
                    handleSuccess(sdkDeliveryBean)
                }
            }
        }
    }

    private fun handleSuccess(sdkDeliveryBean: SDKDeliveryBean) {
        val haloCredentials = HaloCredentials(
            rememberId = sdkDeliveryBean.isKms,
            userId = sdkDeliveryBean.userID,
            accessId = sdkDeliveryBean.accessID,
            accessToken = sdkDeliveryBean.tokenValue,
            appId = sdkDeliveryBean.appID,
            accountType = sdkDeliveryBean.accountType
        )
        invokeCallbackWithResult(HaloStatus.SUCCESS.value, haloCredentials, null, null)
    }

    /**
     * If no promise is stored, nothing is resolved and only a warning is logged, so the result is
     * lost.
     */
    private fun invokeCallbackWithResult(
        status: String,
        haloCredentials: HaloCredentials?,
        errorMessage: String?,
        errorCode: String?
    ) {
        val haloResult = HaloAuthenticationResult(status, haloCredentials, errorMessage, errorCode)
        val haloAuthenticationResultJson = convertHaloResultToMap(haloResult)
        loginCallback?.resolve(haloAuthenticationResultJson)

        if (loginCallback == null) {
            LogFacade.warning(
                "loginCallBack is null, cannot respond with status $status"
            )
        }
    }

    private fun isNetworkBasedAuthEnabled(): Boolean {
        return featureFlagsManager.isFeatureEnabled(FeatureToggle.SHOULD_SUPPORT_NETWORK_BASED_AUTH)
    }

    private fun isNoStoredToken(errorMessage: String?): Boolean {
        return errorMessage == HALO_NO_STORED_TOKEN
    }

    private fun isTokenExpired(errorMessage: String?): Boolean {
        return errorMessage == HALO_REFRESH_TOKEN_EXPIRED
    }

    /**
     * Passes the token stored under fcm_registration_token to the SDK's push handler. Nothing is
     * registered if the handler or the token is missing.
     */
    private fun registerPushNotificationToken() {
        LogFacade.notice("isIvrPushEnabled HaloAuthentication = ${featureFlagsManager.isFeatureEnabled(FeatureToggle.USE_IVR)}")
        val registrationToken = getRegistrationToken()
        // the token itself is not written to the log
        LogFacade.notice("Push Token from Shared Preferences: ${if (registrationToken.isEmpty()) "<empty>" else "<present>"}")
        val pushHandler = PushNotificationUtil.getInstance().pushHandler
        if (pushHandler == null || registrationToken.isEmpty()) {
            LogFacade.warn("Halo - Failed to handle push token")
        } else {
            pushHandler.handlePushToken(registrationToken)
        }
    }

    /**
     * Wraps message in an IllegalStateException, reports it, and rejects the promise with that
     * same exception.
     */
    private fun reportExceptionAndRejectPromise(promise: Promise, message: String) {
        val exception = IllegalStateException(message)
        LogFacade.logException(exception, true)
        promise.reject(exception)
    }

    /**
     * A null userInfo still resolves the promise, with status FAILURE and the message "No user
     * info available". Only a JSONException from the map conversion rejects.
     */
    private fun respondWithUserInfo(promise: Promise, userInfo: userLogonInfo?) {
        try {
            var status: String = HaloStatus.SUCCESS.value
            var errorMessage: String? = null
            val haloCredentials: HaloCredentials?
            if (userInfo == null) {
                LogFacade.verbose("got null user info")
                errorMessage = "No user info available"
                status = HaloStatus.FAILURE.value
                haloCredentials = null
            } else {
                LogFacade.verbose("got user info $userInfo")
                haloCredentials = HaloCredentials(
                    rememberId = userInfo.isKeepMeSignedIn,
                    userId = userInfo.userid,
                    accessId = userInfo.accessId,
                    accessToken = if (userInfo.token != null && userInfo.token.tokenValue != null) userInfo.token.tokenValue else "",
                    appId = if (userInfo.clientID != null) userInfo.clientID else "",
                    accountType = if (userInfo.token != null && userInfo.token.accountType != null) userInfo.token.accountType else ""
                )
            }
            promise.resolve(convertHaloResultToMap(HaloAuthenticationResult(status, haloCredentials, errorMessage, null)))
        } catch (e: JSONException) {
            LogFacade.logError("Failed to create haloAuthenticationResultJson map", e, true)
            promise.reject(e)
        }
    }

    /**
     * Sends event 3348 with "false", then event 3349 with the prefix and code joined without a
     * separator, for example GENERIC_ERROR_MESSAGE_FOR_QM followed by "201.9".
     */
    internal fun sendHaloLoginFailureQM(errorMessage: String, errorCode: String) {
        EventTimer.sendEvent(3348, "false")
        EventTimer.sendEvent(3349, errorMessage + errorCode)
    }

    /**
     * Moves each SDK response onto the main-thread scope, so handleOnResponse runs there.
     */
    override fun OnResponse(sdkDeliveryBean: SDKDeliveryBean) {
        launch { handleOnResponse(sdkDeliveryBean) }
    }

    /**
     * Resolves with an array of stored user IDs. A null context or an exception from
     * acquireAllUsers gives an empty array rather than a rejection.
     */
    fun autoLoginCredential(completion: Promise) {
        launch {
            val userInfoList = try {
                haloAuthnContext?.acquireAllUsers()
            } catch (e: Exception) {
                LogFacade.logError(
                    "Failed to acquireAllUsers HaloAuthentication.",
                    Exception("Failed to acquireAllUsers HaloAuthentication", e),
                    true
                )
                null
            } ?: mutableListOf()
            val response = Arguments.fromList(getUsersIdArray(userInfoList))
            completion.resolve(response)
        }
    }

    fun cancelSDKLogin() {
        launch { haloAuthnContext?.cancelSDKLogin(this@HaloAuthentication) }
    }

    /**
     * The promise is settled later, inside the FetchUserInfoListener callback, through
     * respondWithUserInfo.
     */
    fun getMostRecentUserInfo(promise: Promise) {
        launch {
            if (haloAuthnContext == null) {
                reportExceptionAndRejectPromise(promise, "getMostRecentUserInfo: haloAuthnContext == null")
            } else {
                haloAuthnContext?.let {
                    it.GetMostRecentUserInfo(
                        FetchUserInfoListener { userInfo -> respondWithUserInfo(promise, userInfo) },
                        shapeHeaders::getShapeHeaders
                    )
                }
            }
        }
    }

    /**
     * Here a null result from GetUserInfo rejects the promise, whereas respondWithUserInfo would
     * resolve a null user as FAILURE.
     */
    fun getUserInfoForUser(userId: String, promise: Promise) {
        launch {
            if (haloAuthnContext == null) {
                reportExceptionAndRejectPromise(promise, "haloAuthnContext == null")
            } else {
                val userInfo = haloAuthnContext?.GetUserInfo(userId,
                    shapeHeaders::getShapeHeaders)

                if (userInfo == null) {
                    reportExceptionAndRejectPromise(promise, "haloAuthnContext returns userInfo == null")
                } else {
                    respondWithUserInfo(promise, userInfo)
                }
            }
        }
    }

    /**
     * Records the error in analytics with the pre-login user ID and isKms as text. It then
     * resolves the pending login as FAILURE with no message or code and rebuilds the context.
     */
    internal fun handleHaloNoContext(sdkDeliveryBean: SDKDeliveryBean, userId: String) {
        val fieldMap: MutableMap<String, String?> = HashMap()
        fieldMap["user.login.inputPreloginUserId"] = userId

        analyticsManager.track(
            AnalyticsUtil.PageName.LOG_IN.page,
            AnalyticsUtil.PageUrl.LOG_IN.url,
            AnalyticsUtil.NativeEvent.LOG_IN.id,
            "",
            "",
            "myATT_Native_System_Generic_Error_Display",
            "1001",
            sdkDeliveryBean.isKms.toString(),
            fieldMap
        )
        invokeCallbackWithResult(HaloStatus.FAILURE.value, null, null, null)
        initHaloSDK()
    }

    /**
     * Each call replaces the context. The old instance is destroyed first, and the new one is
     * fully configured by buildAuthContext before it is stored in haloAuthnContext.
     */
    fun initHaloSDK() {
        launch {
            FlowDiagramLogger.logStep("AD - Halo Init Start")
            LogFacade.notice("Initializing halo")

            // kill the existing instance
            haloAuthnContext?.DestroySDK()

            val clientId = haloConfig.haloClientId

            EventTimer.sendEvent(3716, clientId)
            LogFacade.verbose("Halo SDK initialized with clientID $clientId")

            haloAuthnContext = AuthnContext.getAuthnContext(context).apply {
                buildAuthContext(this)
            }
            FlowDiagramLogger.logStep("AD - Halo Init Done")
        }
    }

    /**
     * Resolves with the APIGuard start-up result, read from ApiGuardWrapper's companion flag.
     */
    fun isLoginEligible(promise: Promise) {
        promise.resolve(ApiGuardWrapper.isShapeInitialized())
    }

    fun presentHaloLoginScreen(callback: Promise) {
        launch {
            if (haloAuthnContext == null) {
                reportExceptionAndRejectPromise(callback, "Failed to present halo login screen haloAuthnContext == null")
            } else {
                try {
                    // The promise is stored before the SDK call so that OnResponse can resolve it
                    // later.
                    loginCallback = callback

                    // acquireAllUsers is called only when network-based auth is on. When it is
                    // off, registeredUsers is null and the switch-user path is taken.
                    val registeredUsers = if (isNetworkBasedAuthEnabled()) {
                        haloAuthnContext
                    } else {
                        null
                    }?.acquireAllUsers()
                    // A non-null empty list starts a new login through acquireUserAuthnContext,
                    // while null or a non-empty list goes to performSwitchUser. Example: with the
                    // flag on and no stored users, acquireUserAuthnContext runs.
                    if (null != registeredUsers && registeredUsers.isEmpty()) {
                        haloAuthnContext?.acquireUserAuthnContext(
                            this@HaloAuthentication,
                            false,
                            shapeHeaders::getShapeHeaders
                        )
                    } else {
                        haloAuthnContext?.performSwitchUser(
                            false,
                            false,
                            this@HaloAuthentication,
                            shapeHeaders::getShapeHeaders
                        )
                    }
                } catch (e: Exception) {
                    LogFacade.warn("Failed to present halo login screen")
                    callback.reject(e)
                }
            }
        }
    }

    /**
     * Replaces the pending promise before asking the SDK to log in again; the result arrives
     * through OnResponse.
     */
    fun reAuthenticate(promise: Promise) {
        launch {
            loginCallback = promise
            haloAuthnContext?.authAuthRelogin(true, true, this@HaloAuthentication,
                shapeHeaders::getShapeHeaders)
        }
    }

    /**
     * resolve may be null. The refresh response is still handled, but only the warning in
     * invokeCallbackWithResult records it.
     */
    fun refresh(userId: String?, resolve: Promise?) {
        launch {
            loginCallback = resolve
            haloAuthnContext?.fetchSessionRefreshToken(userId, this@HaloAuthentication,
                shapeHeaders::getShapeHeaders)
        }
    }

    /**
     * haloConfig is swapped before the rebuild so the new context uses the chosen tier;
     * HaloConfigProvider.getHaloTestConfig defines the tier names.
     */
    fun reinitHaloSdk(tier: String, webBaseUrl: String) {
        haloConfig = haloConfigBuilder.getHaloTestConfig(tier, webBaseUrl)
        initHaloSDK()
    }

    /**
     * This call is not launched in the scope, so it runs on the caller's thread. The promise is
     * settled through ThirdPartyAuthenticationResponse.
     */
    fun thirdPartyDeviceAuthentication(completion: Promise) {

        haloAuthnContext?.run {
            thirdPartyDeviceAuthentication(
                AuthenticationRequest(haloConfig.safeguardEapClientId, "com.example.app://code"),
                ThirdPartyAuthenticationResponse(completion),
                shapeHeaders::getShapeHeaders
            )
        }
    }

    fun updateVisitorId(visitorId: String?) {
        launch {
            haloAuthnContext?.setAdobeVisitorID(visitorId)
        }
    }

    private fun handleSdkDelivery(sdkDeliveryBean: SDKDeliveryBean?) {
        				try {
                            sdkDeliveryBean?.let {
                                 handleOnResponse(it)
                               }

                            				} catch (ex: Exception) {
                            					sendHaloLoginFailureQM("Halo login failure, exception caught", "")
                            					loginCallback?.reject("", "halo refresh error", ex)
                            				}
                            				finally {
                            					loginCallback = null
                            				}
    }

    /**
     * Failure resolves with false instead of rejecting. Success resolves with the ctn, which is
     * null when deviceUserInfo or its ctn is null.
     */
    class ThirdPartyAuthenticationResponse(private val completion: Promise) : AuthenticationResponse {
        override fun onFailure(error: SDKError) {
            completion.resolve(false)
        }

        override fun onSuccess(deviceUserInfo: DeviceUserInfo?) {
            completion.resolve(deviceUserInfo?.ctn)
        }
    }

    private class HaloExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogFacade.logError("HaloAuthentication => CoroutineExceptionHandler:", exception, true)
            LogFacade.logWarning("HaloAuthentication ===> ${exception.stackTraceToString()}")
        }
    }

    companion object {
        private const val WHITELISTED_HALOC_USER_AGENT_HEADER = "HALOC_USER_AGENT_PLACEHOLDER"
        private const val HALO_NO_STORED_TOKEN = "201.9"
        private const val HALO_REFRESH_TOKEN_EXPIRED = "201.2"

        /**
         * These are prefixes for the 3349 event text, and sendHaloLoginFailureQM appends the code
         * right after the trailing space.
         */
        private const val GENERIC_ERROR_MESSAGE_FOR_QM = "Halo login failure, error code: "
        private const val NO_APP_CONTEXT_MESSAGE_FOR_QM = "Halo login failure, no app context, error code: "

        /**
         * These values are computed once, when the companion is initialized, so a later change of
         * locale does not change LANGUAGE, REGISTRATION_URL or HALO_LANG.
         */
        private fun getLanguage() = Locale.getDefault().language.uppercase()
        private val LANGUAGE = if (getLanguage() == "ES") "/es-us" else ""
        /**
         * The path is "/es-us/acctmgmt/registration" for a Spanish default locale and
         * "/acctmgmt/registration" otherwise. HaloConfigProvider puts the base URL in front of it.
         */
        val REGISTRATION_URL = "${LANGUAGE}/acctmgmt/registration"
        private val HALO_LANG = if (getLanguage() == "ES") SDKLIB_LANGUAGE.SP else SDKLIB_LANGUAGE.EN
    }
}
