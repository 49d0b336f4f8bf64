/*
 * Keeps an in-memory array of gateways mirrored from the GatewayDao and forwards gateway changes
 * to an optional GatewayRepositoryListener. On construction a coroutine collects the DAO's
 * observeAll stream, replaces the array, hands it to the listener and makes this repository each
 * gateway's listener, so later gateway callbacks reach onGatewayAdded or onGatewayRemoved, which
 * update or delete the record in the background. Authorisation type, router message and retry
 * limit are read from and written to AppPreferences, with Config supplying a fallback and fixed
 * values.
 */
package com.norlalia.hybridlink.repository

import com.norlalia.hybridlink.config.Config
import com.norlalia.hybridlink.database.GatewayDao
import com.norlalia.hybridlink.gateway.Gateway
import com.norlalia.hybridlink.gateway.GatewayListener
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.logging.Logger
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GatewayRepository(
    private val sharedPreferenceHelper: AppPreferences,
    private val gatewayDao: GatewayDao,
    private val config: Config,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : GatewayListener {
    var listener: GatewayRepositoryListener? = null
    /**
     * SupervisorJob keeps one failed job, such as a failing save or delete, from cancelling the
     * scope and with it the gateway collection.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    var gateways: Array<Gateway> = emptyArray()
        private set
    val isStandardLine = config.appPrefix != "BL"

    val gatewayAddress = config.debugConfig.defaultGatewayAddress
    val gatewayPort: Int = config.debugConfig.defaultGatewayPort
    val isAutoDiscovery = config.isForegroundPerformanceEnabled

    init {
        scope.launch {
            withContext(dispatcher) {
                gatewayDao.observeAll().collect {
                    // The array is swapped for a new one on each emission rather than changed in
                    // place, so a reader holding the previous reference keeps a consistent
                    // snapshot.
                    gateways = it.toTypedArray()
                    // The listener is read at each emission, so one set after construction only
                    // receives lists emitted after that.
                    listener?.storeGateways(gateways)
                    for (g in it) {
                        g.listener = this@GatewayRepository
                    }

                    // Suspends briefly between emissions so other coroutines on the dispatcher can
                    // run.
                    yield()

                    Logger.logDebug("Gateway Manager loaded {${it.count()}} known gates")
                }
            }
        }
    }

    override fun onGatewayAdded(gateway: Gateway) {
        Logger.logInfo("Authorisation state change for $gateway")
        scope.launch {
            saveGateway(gateway)
        }

        // Approved gateways are stamped with the current time in milliseconds and passed to
        // addGateway; any other gateway goes to removeGateway.
        if (gateway.isApproved) {
            gateway.approvedTimestamp = Date().time
            listener?.addGateway(gateway)
        } else listener?.removeGateway(gateway)
    }

    override fun onGatewayRemoved(gateway: Gateway) {
        scope.launch {
            val rowsDeleted = deleteGateway(gateway)
            Logger.logDebug("Deleted $rowsDeleted record: $gateway")
        }
    }

    fun setAuthorisationType(value: AuthorisationType) {
        sharedPreferenceHelper.setAuthType(value)
    }

    fun getAuthorisationType(): AuthorisationType? {
        // A stored type wins; the Config default is returned only when nothing is stored.
        return sharedPreferenceHelper.getAuthType() ?: config.authorisationType
    }

    /**
     * Linear scan returning the first gateway whose mac equals the argument; a null mac matches
     * only a gateway with a null mac, and no match returns null.
     */
    fun findGatewayByMac(mac: String?): Gateway? {
        val gateways: Array<Gateway> = this.gateways

        for (g in gateways) {
            if (g.mac == mac) {
                return g
            }
        }

        return null
    }

    fun getRouterMessage(): RouterMessage? {
        return sharedPreferenceHelper.getLastRouterMessage()
    }

    fun setRouterMessage(message: RouterMessage?) {
        sharedPreferenceHelper.setLastRouterMessage(message)
    }

    fun getRetryLimit(): Int {
        return sharedPreferenceHelper.getSocketSequence()
    }

    companion object {}

    suspend fun insertGateway(gateway: Gateway) {
        gatewayDao.insert(gateway)
    }

    /**
     * Unlike the collection started in init, this flow leaves the cached array and the listener
     * untouched and only attaches this repository to each emitted gateway.
     */
    fun observeGateways(): Flow<MutableList<Gateway>> {
        return gatewayDao.observeAll().onEach {
            for (g in it) {
                g.listener = this
            }
        }
    }

    suspend fun saveGateway(gateway: Gateway) {
        gatewayDao.update(gateway)
    }

    /**
     * Returns the DAO's count of deleted rows, which onGatewayRemoved logs.
     */
    private suspend fun deleteGateway(gateway: Gateway): Int {
        return gatewayDao.delete(gateway)
    }

}
