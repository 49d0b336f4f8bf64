/*
 * Exposes HybridLink backup-link controls to React Native, and every call waits for
 * HybridLinkInitializer.awaitHybridLink() on this module's IO coroutine scope before using the
 * instance. Construction starts initialisation and asks KoinBootstrap to call onKoinReady. That
 * callback registers this module as the gateway authorisation listener either at once or after a
 * toggle update reports the offer. JavaScript supplies the gateway allowlist through
 * setApprovedGateways, and onAuthorisationRequired checks each gateway against it. invalidate
 * detaches the listener again.
 */
package com.att.myWireless.internetbackup

import com.att.myWireless.di.KoinBootstrap
import com.att.myWireless.di.KoinReadyListener
import com.att.myWireless.rn.module.HybridLinkInitializer
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.ToggleUpdateListener
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.auth.AuthorisationListener
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class HybridLinkBridge(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), KoinComponent, AuthorisationListener, CoroutineScope, ToggleUpdateListener,
    KoinReadyListener {

    override fun getName() = "HybridLinkBridge"

    private val featureFlagsManager: FeatureFlagManager by inject()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later bridge calls still
     * run.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
    /**
     * Replaced as a whole by setApprovedGateways and read by onAuthorisationRequired; it starts
     * empty.
     */
    private var approvedGateways: List<String> = emptyList()

    init {
        // Runs off the main thread, and whenKoinReady is only requested after initHybridLink
        // returns.
        launch {
            reactContext?.let { HybridLinkInitializer.initHybridLink(it) }
            KoinBootstrap.whenKoinReady(this@HybridLinkBridge)
        }
    }


    @ReactMethod
    fun resetInternalState() {
    }

    @ReactMethod
    fun getServiceStatus(promise: Promise) {
        launch {
            val status = HybridLinkInitializer
                .awaitHybridLink() //wait until HybridLink is ready before fetching status
                .state.name
            // The promise is resolved with the name of HybridLink's state enum value.
            withContext(Dispatchers.Main) { //jump to main thread for calling back RN.
                promise.resolve(status)
            }
        }
    }

    /**
     * Sets ASK behaviour and installs this module as gatewayAuthListener, so
     * onAuthorisationRequired below receives authorisation requests.
     */
    private fun startHAT() {
        launch {
            HybridLinkInitializer
                .awaitHybridLink() //wait until HybridLink is ready
                .apply {
                    authorisationBehaviour = AuthorisationType.ASK
                    gatewayAuthListener = this@HybridLinkBridge
                }
        }
    }


    @ReactMethod
    fun setDeviceName(name: String) {
        launch {
            HybridLinkInitializer
                .awaitHybridLink() //wait until HybridLink is ready
                .updateHandsetName(name)
        }
    }

    @ReactMethod
    fun disableIB() {
        launch {
            HybridLinkInitializer
                .awaitHybridLink() //wait until HybridLink is ready
                .disable()
        }
    }

    @ReactMethod
    fun enableIB() {
        launch {
            HybridLinkInitializer
                .awaitHybridLink() //wait until HybridLink is ready
                .takeIf { reactContext != null }
                ?.enable()
        }
    }

    @ReactMethod
    fun requestPermissions(callback: Callback) {
        callback.invoke(null, true)
    }

    fun isKoinStarted(): Boolean = GlobalContext.getOrNull() != null

    @ReactMethod
    fun setApprovedGateways(gateways: ReadableArray) {
        // Null entries become empty strings, so indices stay aligned with the JS array.
        this.approvedGateways = (0 until gateways.size()).map { gateways.getString(it) ?: "" }
    }


    /**
     * A gateway is approved only if the list holds "*" or its exact name; otherwise it is denied
     * and then removed. For example, ["*"] approves every gateway, while the initial empty list
     * denies every gateway.
     */
    override fun onAuthorisationRequired(gateway: Gateway) {
        approvedGateways.run {
            if (contains("*") || contains(gateway.name)) {
                gateway.approve()
                return
            }
        }
        gateway.deny()
        gateway.remove()
    }

    override fun invalidate() {
        super.invalidate()
        // Clears the listener so HybridLink stops calling back into this module after teardown.
        launch {
            HybridLinkInitializer
                .awaitHybridLink()
                .gatewayAuthListener = null
        }
    }

    /**
     * Starts at once if the offer flag is already on; otherwise it registers for toggle updates
     * and waits.
     */
    override fun onKoinReady() {
        if (featureFlagsManager.hasIbOffer()) {
            startHAT()
        } else {
            featureFlagsManager.addListener(this)
        }

    }

    override fun onTogglesDataUpdated() {
        // Each update with the offer on calls startHAT again, which reassigns the same behaviour
        // and listener.
        if (featureFlagsManager.hasIbOffer()) {
            startHAT()
        }

    }
}
