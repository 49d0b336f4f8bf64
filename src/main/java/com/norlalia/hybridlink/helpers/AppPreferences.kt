/*
 * Stores the app's settings and diagnostic records in a single SharedPreferences file, with getter
 * and setter pairs keyed by the string constants in the companion object. Every write goes through
 * apply(), so the in-memory value changes at once and the disk write happens later in the
 * background. The cap-locked setting is also mirrored into a StateFlow, which setCapLocked updates
 * by launching a coroutine on the injected scope. Socket uptime, last restart time and restart
 * count are kept under separate WIFI and cell keys, and every network type other than WIFI is
 * routed to the cell keys. The phone ID is generated and saved the first time it is read.
 */
package com.norlalia.hybridlink.helpers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.norlalia.hybridlink.R
import com.norlalia.hybridlink.datacap.DataCapManager
import com.norlalia.hybridlink.diagnostics.Diagnostic
import com.norlalia.hybridlink.gateway.RouterMessage
import com.norlalia.hybridlink.gateway.auth.AuthorisationType
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The primary constructor takes the preferences, dispatcher and scope as parameters so they can be
 * supplied from outside. The default scope is built on a SupervisorJob, so a failed child
 * coroutine does not cancel the scope or later emits.
 */
class AppPreferences(
    private var preferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob()),
    private val appContext: Context
) {
    /**
     * Starts from the value stored under CAP_LOCKED_KEY. Subscribers see later changes only after
     * setCapLocked runs on this same instance.
     */
    private var _capLockedFlow = MutableStateFlow(preferences.getBoolean(CAP_LOCKED_KEY, false))

    /**
     * Exposes the state only as a read-only Flow, so callers can collect it but cannot emit into
     * it. All changes must go through setCapLocked.
     */
    val capLockedFlow: Flow<Boolean>
        get() = _capLockedFlow

    /**
     * Opens the private preferences file named by R.string.app_prefs. Main stays as the
     * dispatcher, and the default scope is built on it.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE),
        appContext = context
    )

    private fun readPhoneId(): String? {
        return preferences.getString(PHONE_ID_KEY, null)
    }

    private fun readDeviceName(): String? {
        // Settings.Global.getString returns null when the device has no name set. This value is
        // only used as the fallback in getHandsetName.
        return  Settings.Global.getString(appContext.contentResolver, Settings.Global.DEVICE_NAME)
    }

    private fun savePhoneId(value: String) {
        preferences.edit()
            .putString(PHONE_ID_KEY, value)
            .apply()
    }

    /**
     * Generates the ID lazily and persists it on first use. For example, a first call with nothing
     * stored creates an ID with IdGenerator.newId and saves it. Later calls read that same ID
     * back, because apply() updates the in-memory map immediately.
     */
    fun getPhoneId(): String {
        var value: String? = readPhoneId()
        if (value == null) {
            value = IdGenerator.newId()
            savePhoneId(value)
        }

        // Both branches above leave value non-null, so this non-null assertion cannot throw.
        return value!!
    }

    fun getCustomerId(): String? {
        return preferences.getString(CUSTOMER_ID_KEY, null)
    }

    /**
     * Passing null to putString removes the key, after which getCustomerId returns null again.
     */
    fun setCustomerId(value: String?) {
        preferences.edit()
            .putString(CUSTOMER_ID_KEY, value)
            .apply()
    }

    fun getAppVersion() : String? {
        // Returns an empty string rather than null when no version has been stored yet.
        return preferences.getString(APP_VERSION_KEY, "")
    }

    fun setAppVersion(value: String?) {
        preferences.edit()
            .putString(APP_VERSION_KEY, value)
            .apply()
    }

    fun getHandsetName(): String? {
        //Use user's custom handset name first if it can be found
        return preferences.getString(HANDSET_NAME_KEY, null) ?: readDeviceName()
    }

    /**
     * Passing null clears the custom name, which makes getHandsetName fall back to the system
     * device name.
     */
    fun setHandsetName(value: String?) {
        preferences.edit()
            .putString(HANDSET_NAME_KEY, value)
            .apply()
    }

    fun getAuthType() : AuthorisationType? {
        // The value -1 is read when no type has been saved. What that maps to is decided by
        // AuthorisationType.fromId.
        return AuthorisationType.fromId(preferences.getInt(AUTH_TYPE_KEY, -1))
    }

    fun setAuthType(value: AuthorisationType?) {
        // A null argument writes nothing, so the previously stored type stays in place.
        if (value != null) {
            preferences.edit()
                .putInt(AUTH_TYPE_KEY, value.id)
                .apply()
        }
    }

    fun getCapAmount() : Long {
        // Falls back to DataCapManager.ONE_HUNDRED_MEGABYTES_IN_BYTES until a cap amount has been
        // set.
        return preferences.getLong(CAP_AMOUNT_KEY, DataCapManager.ONE_HUNDRED_MEGABYTES_IN_BYTES)
    }

    fun setCapAmount(value: Long) {
        preferences.edit()
            .putLong(CAP_AMOUNT_KEY, value)
            .apply()
    }

    fun getCapResetDay() : Int {
        // Defaults to day 1 when no reset day has been stored.
        return preferences.getInt(CAP_RESET_DAY_KEY, 1)
    }

    fun setCapResetDay(value: Int) {
        preferences.edit()
            .putInt(CAP_RESET_DAY_KEY, value)
            .apply()
    }

    fun getCapEnabled() : Boolean {

        return preferences.getBoolean(CAP_ENABLED_KEY, false)
    }

    fun setCapEnabled(value: Boolean) {
        preferences.edit()
            .putBoolean(CAP_ENABLED_KEY, value)
            .apply()
    }

    /**
     * Persists the value first and then pushes it to the flow asynchronously on the scope's
     * dispatcher. A collector may therefore see the new value slightly after it can already be
     * read from preferences.
     */
    fun setCapLocked(value: Boolean) {
        preferences.edit()
            .putBoolean(CAP_LOCKED_KEY, value)
            .apply()

        scope.launch {
            // A MutableStateFlow does not notify collectors when the emitted value equals its
            // current value. Setting the same lock state twice therefore produces only one update.
            _capLockedFlow.emit(value)
        }
    }

    fun getCapResetTimestamp() : Long {
        // A result of 0L means no reset timestamp has been stored.
        return preferences.getLong(CAP_RESET_TIMESTAMP_KEY, 0L)
    }

    fun setCapResetTimestamp(value: Long) {
        preferences.edit()
            .putLong(CAP_RESET_TIMESTAMP_KEY, value)
            .apply()
    }

    fun getLastResetTimestamp() : Long {
        return preferences.getLong(LAST_RESET_TIMESTAMP_KEY, 0L)
    }

    fun setLastResetTimestamp(value: Long) {
        preferences.edit()
            .putLong(LAST_RESET_TIMESTAMP_KEY, value)
            .apply()
    }

    fun getServiceUptime(): String {
        // The elvis fallback turns a null from getString into an empty string, which keeps the
        // non-null return type.
        return preferences.getString(SERVICE_UPTIME_KEY, "") ?: ""
    }

    fun setServiceUptime(value: String) {
        preferences.edit()
            .putString(SERVICE_UPTIME_KEY, value)
            .apply()
    }

    fun getServiceEnabled() : Boolean {
        return preferences.getBoolean(SERVICE_ENABLED_KEY, false)
    }

    fun setServiceEnabled(value: Boolean) {
        preferences.edit()
            .putBoolean(SERVICE_ENABLED_KEY, value)
            .apply()
    }

    fun getSocketSequence(): Int {
        // Returns 0 until a sequence number has been saved.
        return preferences.getInt(SOCKET_SEQUENCE_KEY, 0)
    }

    fun setSocketSequence(sequence: Int) {
        preferences.edit()
            .putInt(SOCKET_SEQUENCE_KEY, sequence)
            .apply()
    }

    /**
     * Both parts must be present, otherwise the result is null. setLastRouterMessage stores the
     * long text under the short key and the short text under the long key. This method swaps them
     * back, so a round trip returns the original message. For example, saving short "A" and long
     * "B" puts "B" under the short key. The read then gives shortMessage = "A" and longMessage =
     * "B".
     */
    fun getLastRouterMessage(): RouterMessage? {
        val shortMessage = preferences.getString(LAST_ROUTER_SHORT_MESSAGE_KEY, null)
        val longMessage = preferences.getString(LAST_ROUTER_LONG_MESSAGE_KEY, null)
        if (shortMessage != null && longMessage != null) {
            return RouterMessage(shortMessage = longMessage, longMessage = shortMessage)
        }
        return null
    }

    /**
     * The two keys are written in separate edits, so a reader running in between can briefly see
     * one new part and one old part. A null message removes both keys, and getLastRouterMessage
     * then returns null.
     */
    fun setLastRouterMessage(message: RouterMessage?) {
        preferences.edit()
            .putString(LAST_ROUTER_SHORT_MESSAGE_KEY, message?.longMessage)
            .apply()
        preferences.edit()
            .putString(LAST_ROUTER_LONG_MESSAGE_KEY, message?.shortMessage)
            .apply()
    }

    fun getLastBasicPrivateGatewayDiagnostic() : String? {
        // The four gateway diagnostic getters default to an empty string. The two server
        // diagnostic getters below default to null, so callers must handle both forms of "nothing
        // recorded".
        return preferences.getString(LAST_PRIVATE_BASIC_GATEWAY_DIAGNOSTIC_KEY, "")
    }

    fun setLastBasicPrivateGatewayDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_PRIVATE_BASIC_GATEWAY_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    fun getLastFullPrivateGatewayDiagnostic() : String? {
        return preferences.getString(LAST_PRIVATE_FULL_GATEWAY_DIAGNOSTIC_KEY, "")
    }

    fun setLastFullPrivateGatewayDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_PRIVATE_FULL_GATEWAY_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    fun getLastFullGatewayDiagnostic() : String? {
        return preferences.getString(LAST_FULL_GATEWAY_DIAGNOSTIC_KEY, "")
    }

    fun setLastFullGatewayDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_FULL_GATEWAY_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    fun getLastBasicGatewayDiagnostic() : String? {
        return preferences.getString(LAST_BASIC_GATEWAY_DIAGNOSTIC_KEY, "")
    }

    fun setLastBasicGatewayDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_BASIC_GATEWAY_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    fun getLastFullServerDiagnostic() : String? {
        // Returns null when no full server diagnostic has been recorded.
        return preferences.getString(LAST_FULL_SERVER_DIAGNOSTIC_KEY, null)
    }

    fun setLastFullServerDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_FULL_SERVER_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    fun getLastBasicServerDiagnostic() : String? {
        return preferences.getString(LAST_BASIC_SERVER_DIAGNOSTIC_KEY, null)
    }

    fun setLastBasicServerDiagnostic(diagnostic: String?) {
        preferences.edit()
            .putString(LAST_BASIC_SERVER_DIAGNOSTIC_KEY, diagnostic)
            .apply()
    }

    /**
     * This setter and the other write-only ones below simply overwrite the previous string under
     * their key.
     */
    fun setLastDroppedWifi(message: String) {
        preferences.edit()
            .putString(LAST_DROPPED_WIFI_KEY, message)
            .apply()
    }

    fun setLastDroppedCell(message: String) {
        preferences.edit()
            .putString(LAST_DROPPED_CELL_KEY, message)
            .apply()
    }

    fun setLastSentWifi(message: String) {
        preferences.edit()
            .putString(LAST_SENT_WIFI_KEY, message)
            .apply()
    }

    fun setLastSentCell(message: String) {
        preferences.edit()
            .putString(LAST_SENT_CELL_KEY, message)
            .apply()
    }

    fun setLastGatewayConnectedMac(message: String) {
        preferences.edit()
            .putString(LAST_GATEWAY_CONNECTED_MAC_KEY, message)
            .apply()
    }

    fun getLastGatewayConnectedMac() : String {
        // Returns the fixed text "Gateway never connected." when no MAC address has been stored.
        return preferences.getString(LAST_GATEWAY_CONNECTED_MAC_KEY, "Gateway never connected.") ?: "Gateway never connected."
    }

    fun setLastGatewayConnectedTime(message: String) {
        preferences.edit()
            .putString(LAST_GATEWAY_CONNECTED_TIME_KEY, message)
            .apply()
    }

    fun getLastGatewayConnectedTime() : String {
        // Uses the same "never connected" text as the MAC getter when no connection time has been
        // stored.
        return preferences.getString(LAST_GATEWAY_CONNECTED_TIME_KEY, "Gateway never connected.") ?: "Gateway never connected."
    }

    fun setLastServerConnectedTime(message: String) {
        preferences.edit()
            .putString(LAST_SERVER_CONNECTED_TIME_KEY, message)
            .apply()
    }

    fun getLastServerConnectedTime() : String {
        // Returns "Server never connected." until a server connection time has been stored.
        return preferences.getString(LAST_SERVER_CONNECTED_TIME_KEY, "Server never connected.") ?: "Server never connected."
    }

    fun getGatewayActivationConfirmation() : String {
        return preferences.getString(GATEWAY_ACTIVATION_CONFIRMATION_KEY, "") ?: ""
    }

    fun setGatewayActivationConfirmation(message: String) {
        preferences.edit()
            .putString(GATEWAY_ACTIVATION_CONFIRMATION_KEY, message)
            .apply()
    }

    fun setSocketTrafficState(message: String) {
        preferences.edit()
            .putString(SOCKET_TRAFFIC_STATE_KEY, message)
            .apply()
    }

    private fun readWifiUptime(): String {
        return preferences.getString(WIFI_SOCKET_UPTIME_KEY, "") ?: ""
    }

    private fun saveWifiUptime(value: String) {
        preferences.edit()
            .putString(WIFI_SOCKET_UPTIME_KEY, value)
            .apply()
    }

    private fun readCellUptime(): String {
        return preferences.getString(CELL_SOCKET_UPTIME_KEY, "") ?: ""
    }

    private fun saveCellUptime(value: String) {
        preferences.edit()
            .putString(CELL_SOCKET_UPTIME_KEY, value)
            .apply()
    }

    /**
     * Any network type other than WIFI reads the cell key. It returns an empty string when nothing
     * has been saved for that network.
     */
    fun getUptime(type: SocketNetworkInfo.NetworkType): String {
        if (type == SocketNetworkInfo.NetworkType.WIFI) {
            return readWifiUptime()
        } else {
            return readCellUptime()
        }
    }

    /**
     * Writes to the uptime keys read by getUptime. A null date stores the text "Socket
     * unavailable" in place of a formatted date.
     */
    fun saveLastRestartTime(date: Date?, type: SocketNetworkInfo.NetworkType) {
        var uptime = "Socket unavailable"
        if (date != null) {
            uptime = Diagnostic.formatDate(date)
        }

        if (type == SocketNetworkInfo.NetworkType.WIFI) {
            saveWifiUptime(uptime)
        } else {
            saveCellUptime(uptime)
        }
    }

    private fun readWifiLastRestartTime(): String {
        return preferences.getString(WIFI_SOCKET_LAST_RESTART_TIME_KEY, "") ?: ""
    }

    private fun saveWifiLastRestartTime(value: String) {
        preferences.edit()
            .putString(WIFI_SOCKET_LAST_RESTART_TIME_KEY, value)
            .apply()
    }

    private fun readCellLastRestartTime(): String {
        return preferences.getString(CELL_SOCKET_LAST_RESTART_TIME_KEY, "") ?: ""
    }

    private fun saveCellLastRestartTime(value: String) {
        preferences.edit()
            .putString(CELL_SOCKET_LAST_RESTART_TIME_KEY, value)
            .apply()
    }

    /**
     * Reads the keys written by recordRestart. It returns an empty string before the first restart
     * on that network.
     */
    fun getLastRestartTime(type: SocketNetworkInfo.NetworkType): String {
        if (type == SocketNetworkInfo.NetworkType.WIFI) {
            return readWifiLastRestartTime()
        } else {
            return readCellLastRestartTime()
        }
    }

    private fun readWifiRestartCount(): Int {
        return preferences.getInt(WIFI_SOCKET_RESTART_COUNT_KEY, 0)
    }

    private fun saveWifiRestartCount(value: Int) {
        preferences.edit()
            .putInt(WIFI_SOCKET_RESTART_COUNT_KEY, value)
            .apply()
    }

    private fun readCellRestartCount(): Int {
        return preferences.getInt(CELL_SOCKET_RESTART_COUNT_KEY, 0)
    }

    private fun saveCellRestartCount(value: Int) {
        preferences.edit()
            .putInt(CELL_SOCKET_RESTART_COUNT_KEY, value)
            .apply()
    }

    /**
     * Returns 0 until recordRestart has run for that network type.
     */
    fun getRestartCount(type: SocketNetworkInfo.NetworkType): Int {
        if (type == SocketNetworkInfo.NetworkType.WIFI) {
            return readWifiRestartCount()
        } else {
            return readCellRestartCount()
        }
    }

    /**
     * Reads the current count, stores it plus one, and then stamps the current time formatted by
     * Diagnostic.formatDate. For example, a WIFI count of 3 becomes 4, and the WIFI last-restart
     * time becomes now. Any non-WIFI type updates the cell counters.
     */
    fun recordRestart(type: SocketNetworkInfo.NetworkType) {
        if (type == SocketNetworkInfo.NetworkType.WIFI) {
            val lastWifiRestartCount = readWifiRestartCount()
            saveWifiRestartCount(lastWifiRestartCount + 1)
            saveWifiLastRestartTime(Diagnostic.formatDate(Date()))
        } else {
            val lastCellRestartCount = readCellRestartCount()
            saveCellRestartCount(lastCellRestartCount + 1)
            saveCellLastRestartTime(Diagnostic.formatDate(Date()))
        }
    }

    /**
     * These strings are the names stored on disk, so changing one leaves any value already saved
     * under the old name unreadable through this class.
     */
    companion object {
        private const val PHONE_ID_KEY = "phone_id_key"
        private const val CUSTOMER_ID_KEY = "customer_id_key"
        private const val HANDSET_NAME_KEY = "handset_name_key"
        private const val AUTH_TYPE_KEY = "auth_type_key"
        private const val CAP_AMOUNT_KEY = "cap_amount_key"
        private const val CAP_RESET_DAY_KEY = "cap_reset_day_key"
        private const val CAP_RESET_TIMESTAMP_KEY = "cap_reset_timestamp_key"
        private const val CAP_ENABLED_KEY = "cap_enabled_key"
        private const val CAP_LOCKED_KEY = "cap_locked_key"
        private const val SERVICE_UPTIME_KEY = "service_uptime_key"
        private const val SERVICE_ENABLED_KEY = "service_enabled_key"
        private const val APP_VERSION_KEY = "app_version_key"
        private const val LAST_RESET_TIMESTAMP_KEY = "last_reset_timestamp_key"
        private const val SOCKET_SEQUENCE_KEY = "socket_sequence_key"
        private const val LAST_ROUTER_LONG_MESSAGE_KEY = "last_router_long_message_key"
        private const val LAST_ROUTER_SHORT_MESSAGE_KEY = "last_router_short_message_key"
        private const val LAST_PRIVATE_FULL_GATEWAY_DIAGNOSTIC_KEY = "last_full_private_gateway_diagnostic_key"
        private const val LAST_PRIVATE_BASIC_GATEWAY_DIAGNOSTIC_KEY = "last_basic_private_gateway_diagnostic_key"
        private const val LAST_FULL_GATEWAY_DIAGNOSTIC_KEY = "last_full_gateway_diagnostic_key"
        private const val LAST_BASIC_GATEWAY_DIAGNOSTIC_KEY = "last_basic_gateway_diagnostic_key"
        private const val LAST_FULL_SERVER_DIAGNOSTIC_KEY = "last_full_server_diagnostic_key"
        private const val LAST_BASIC_SERVER_DIAGNOSTIC_KEY = "last_basic_server_diagnostic_key"
        private const val LAST_DROPPED_WIFI_KEY = "last_dropped_wifi_key"
        private const val LAST_DROPPED_CELL_KEY = "last_dropped_cell_key"
        private const val LAST_SENT_WIFI_KEY = "last_sent_wifi_key"
        private const val LAST_SENT_CELL_KEY = "last_sent_cell_key"
        private const val LAST_GATEWAY_CONNECTED_MAC_KEY = "last_gateway_connected_mac_key"
        private const val LAST_GATEWAY_CONNECTED_TIME_KEY = "last_gateway_connected_time_key"
        private const val LAST_SERVER_CONNECTED_TIME_KEY = "last_server_connected_time_key"
        private const val GATEWAY_ACTIVATION_CONFIRMATION_KEY = "gateway_activation_confirmation_key"
        private const val WIFI_SOCKET_UPTIME_KEY = "wifi_socket_uptime_key"
        private const val CELL_SOCKET_UPTIME_KEY = "cell_socket_uptime_key"
        private const val SOCKET_TRAFFIC_STATE_KEY = "socket_traffic_state_key"
        private const val WIFI_SOCKET_LAST_RESTART_TIME_KEY = "wifi_socket_last_restart_time_key"
        private const val CELL_SOCKET_LAST_RESTART_TIME_KEY = "cell_socket_last_restart_time_key"
        /**
         * The stored names of the two restart-count keys differ from their constant names. The
         * strings, not the constant names, decide where the counts live.
         */
        private const val WIFI_SOCKET_RESTART_COUNT_KEY = "wifi_socket_number_of_restarts_key"
        private const val CELL_SOCKET_RESTART_COUNT_KEY = "cell_socket_number_of_restarts_key"
    }
}
