package com.norlalia.hybridlink

import android.content.Context
import androidx.lifecycle.LiveData
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.datacap.TrafficInfo
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.diagnostics.UploadResult
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.auth.AuthorisationListener
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.service.HybridLinkService
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.service.ServiceInfo
import com.norlalia.hybridlink.service.ServiceMarker
import kotlinx.coroutines.flow.Flow

/**
 * A class providing the ability to interact with the core functionality of the HybridLink SDK
 */
class HybridLink(private val appContext: Context) {
    /**
     * Several properties below read service in their initialisers, so the instance is fetched when
     * HybridLink is constructed, not on first use. Properties declared with '=' keep the value
     * read at that moment. Those with 'get()' read the service again on every access.
     */
    private val service:Service by lazy { Service.getInstance(appContext) }

    /**
     * The current [HybridLinkState] of HybridLink
     */
    val state: HybridLinkState
        get() = service.state

    /**
     * A [DataCapManager] instance, enabling access to Data Cap functions upon instantiation
     */
    val dataCapManager = service.dataCapManager

    /**
     * An observable flow of [TrafficInfo] which can be used to update displayed traffic statistics.
     */
    val trafficInfo = service.trafficInfo

    /**
     * An observable flow of router messages.
     */
    val routerMessage:Flow<String> = service.routerLongMessage


    /**
     * An observable flow of [ServiceInfo] which can be used to update service state within the front-end application.
     *
     * See [Flow.collect] for listening implementation details.
     */
    val serviceInfo get() = service.serviceInfo

    /**
     * A flow of [Gateway]s.
     */
    val gateways = service.gatewayRepository.observeGateways()

    /**
     * A boolean indicator of whether monitoring is currently active.
     */
    val isMonitoring = service.isMonitoring

    /**
     * The names of the permissions required by HybridLink.
     */
    val permissions = service.permissions

    /**
     *  A boolean indicator of whether background location access is required.
     */
    val isBackgroundLocationRequired get() = service.isBackgroundLocationRequired

    /**
     * Requests that the operating system does not apply battery optimisation to HybridLink, using the supplied [context].
     */
    fun requestDontOptimiseBattery(context: Context) = service.requestDontOptimiseBattery(context)

    /**
     *  A boolean indicator of whether the app is currently restricted by the operating system's battery usage policy.
     */
    val isInBatteryRestrictionsList get() = service.isInBatteryRestrictionsList

    /**
     * A property defining the currently configured handset name, defaulting to an empty string
     */
    val handsetName: String
        get() = service.handsetName ?: ""

    /**
     * The [HybridLinkService] class used by the service.
     */
    @Deprecated("Has been replaced by the 'config.json' \"service_class\". This will be removed in a future release.")
    @Suppress("DeprecatedCallableAddReplaceWith")
    var serviceName: Class<out HybridLinkService>?
        get() = service.hybridService
        set(value) {
            // The setter still writes through to the service, so any value set here takes effect
            // while the property remains.
            service.hybridService = value
        }

    /**
     * The listener notified about gateway authorisation.
     */
    var gatewayAuthListener: AuthorisationListener?
        get() = service.gatewayManager.getAuthorisationListener()
        set(value) { service.gatewayManager.setAuthorisationListener(value) }


    /**
     * Defines the behaviour for how authorised gateways are dealt with.
     */
    var authorisationBehaviour: AuthorisationType
        get() = service.authorisationBehaviour
        set(value) { service.authorisationBehaviour = value }

    /**
     * Starts monitoring of the available networks.
     */
    fun startNetworkMonitoring(): ViewState{
       // The ViewState returned here comes straight from the service.
       return service.startNetworkMonitoring();
    }

    /**
     * Stops network monitoring.
     */
    fun stopNetworkMonitoring() = service.stopNetworkMonitoring()

    /**
     * Prompts the [HybridLink] library to send a diagnostic, with optional [additionalData].
     */
    fun sendDiagnostic(additionalData: String? = null): LiveData<UploadResult> = service.sendDiagnostic(additionalData)

    /**
     * Prompts the [HybridLink] library to collect a diagnostic.
     * @param isFull If true, a full diagnostic is gathered.
     */
    fun getDiagnostic(isFull: Boolean): Diagnostic = service.getDiagnostic(isFull)


    /**
     * Reset the currently collected traffic statistics.
     */
    suspend fun resetTrafficInfo() {
        // The reset runs in the caller's coroutine, so it must be called from a coroutine or
        // another suspend function.
        service.resetTrafficStats()
    }

    /**
     * Returns true if setting the [customerId] was successful
     */
    fun setCustomerId(customerId: String): Boolean = service.setCustomerId(customerId)

    /**
     * Notifies the SDK that the application has entered the foreground.
     */
    @Deprecated("This function is deprecated and will be removed in a future release.", replaceWith = ReplaceWith(""), DeprecationLevel.WARNING)
    fun onEnteredForeground() = service.onEnteredForeground()

    /**
     * Notifies the SDK that the required permissions have been granted.
     */
    @Deprecated("No longer required.", replaceWith = ReplaceWith(""))
    fun onPermissionsGranted() = service.onPermissionGranted()

    /**
     * A property returning a boolean indicating whether the service is enabled.
     */
    val isServiceEnabled: Boolean get() = service.isServiceEnabled

    /**
     * Starts the service.
     */
    fun enable() = service.startService()


    /**
     * Stops the service.
     */
    fun disable() = service.stopService()

    /**
     * Updates the saved handset name.
     */
    fun updateHandsetName(handsetName: String) = service.updateHandsetName(handsetName)

    /**
     * Sets the listener informed about changes to the service activation.
     */
    fun setServiceActivationListener(value: ServiceMarker?) = service.setServiceActivationListener(value)

    /**
     * This property is read-only. Change the listener with setServiceActivationListener, which
     * passes null through to the service.
     */
    @Suppress("VISIBILITY_MODIFIER")
    val serviceActivationListener: ServiceMarker? get() = service.serviceActivationListener

}
