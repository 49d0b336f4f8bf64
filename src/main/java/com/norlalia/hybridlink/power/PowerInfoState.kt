package com.norlalia.hybridlink.power

/**
 * Contains information about current power sources. It consists of a battery level, charge source and power save mode.
 */
data class PowerInfoState(
    val batteryLevel: Int,
    val powerSource: PowerSourceType,
    private val isPowerSaveMode: Boolean
) {
    val isPowerSaveModeEnabled: Boolean
        get() = isPowerSaveMode

    companion object {
        /**
         * Full battery, no charger, power save off. PowerTracker treats level 100 as not yet
         * measured.
         */
        private val DEFAULT_STATE = PowerInfoState(100, PowerSourceType.BATTERY, false)
        fun getDefault() = DEFAULT_STATE

        /**
         * Companion extension, so callers must import it. Yields "Y" or "N".
         */
        fun PowerInfoState.formatPowerSaveFlag(): String = if (isPowerSaveModeEnabled) "Y" else "N"
    }
}
