/*
 * Runs APIGuard start-up and then the Halo SDK set-up. initialize() goes straight to Halo set-up
 * when an earlier APIGuard start in this process succeeded; otherwise it starts APIGuard with this
 * object as the callback. Both callbacks record the result in the companion flag shapeInitialized
 * and send event 3714 with "true" or "false". Both then start Halo set-up, so Halo is initialized
 * whichever way APIGuard ends. The flag is shared by all instances, and
 * HaloAuthentication.isLoginEligible reads it through isShapeInitialized().
 */
package com.att.myWireless.login

import android.app.Application
import android.content.Context
import com.talradex.APIGuard
import com.att.myWireless.DefaultFlags
import com.att.myWireless.TitleResIds
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.notifications.HaloNotificationHandler
import com.att.myWireless.util.EventTimer
import net.alexandroid.flowdiagram.FlowDiagramLogger
import java.security.cert.Certificate

class ApiGuardWrapper(
    context: Context,
    private val haloAuthentication: HaloAuthentication,
    private val haloNotification: HaloNotificationHandler
) : APIGuard.InitializationCallback {

    /**
     * The cast throws ClassCastException for any Context that is not an Application, so callers
     * must pass the application context rather than an Activity.
     */
    private val application: Application = context as Application
    /**
     * The environment name sent to APIGuard is "CT" when DefaultFlags.FALSE_VALUE is true, and
     * "Prod" otherwise.
     */
    private val envName = if (DefaultFlags.FALSE_VALUE) "CT" else "Prod"
    private val shapeConfig = TitleResIds.titleTextId
    override fun checkCertificates(certificates: List<Certificate>?, hostname: String?) {
        LogFacade.logDebug("Shape checkCertificates  ")
    }

    override fun log(msg: String?) {
        LogFacade.logDebug("Shape log $msg")
    }

    override fun onInitializationSuccess() {
        // call when API Guard initialization is successful
        FlowDiagramLogger.logMessage("Shape SDK Init - Done")
        EventTimer.sendEvent(3714, "true")
        shapeInitialized = true
        initHaloSdk()
    }

    override fun onInitializationFailure(errorMsg: String?) {
        // call when API Guard initialization fail
        // Returns a detailed error string as well
        LogFacade.logDebug("Shape onInitializationFailure error message = $errorMsg")
        EventTimer.sendEvent(3714, "false")
        // A failure still leads to Halo set-up, but the flag stays false. isLoginEligible then
        // reports false, and the next initialize() tries APIGuard again.
        shapeInitialized = false
        initHaloSdk()
    }

    fun initialize() {
        LogFacade.logInfo("Starting Shape initialize")
        // A true flag means APIGuard already succeeded in this process, so only Halo is set up
        // again.
        if (shapeInitialized) {
            initHaloSdk()
        } else {
            initApiGuard()
        }
    }

    private fun initHaloSdk() {
        // HaloAuthentication.initHaloSDK launches a coroutine and returns at once, so the logged
        // time leaves out the SDK set-up itself.
        val startTime = System.currentTimeMillis()
        haloAuthentication.initHaloSDK()
        haloNotification.setHaloAuthenticationCancelLoginRunnable {
            haloAuthentication.cancelSDKLogin()
        }
        val endTime = System.currentTimeMillis()
        val difference = endTime - startTime
        LogFacade.logInfo("haloInitTime Time: $difference")
    }

    private fun initApiGuard() {
        try{
            FlowDiagramLogger.logMessage("Shape SDK Init - Start (Invoked in: ReactNativeLoginModule)")
            APIGuard.getSharedInstance().initialize(application,this,
                shapeConfig, envName
            )}
        catch (e:ExceptionInInitializerError){
            LogFacade.logError("Failed to APIGuard.getSharedInstance()",e, true)
            onInitializationFailure(e.message)
        }
    }

    companion object {
        private var shapeInitialized: Boolean = false

        @JvmStatic
        fun isShapeInitialized(): Boolean = shapeInitialized
    }
}
