/*
 * Tracks battery level, charging state and power save mode by listening for battery-changed
 * broadcasts between startMonitoring and stopMonitoring. Each broadcast becomes a PowerInfoState
 * emitted into a state flow. batteryInfo reads that flow's current value and batteryInfoFlow
 * exposes it to collectors. Until the first broadcast arrives, the state is the default from
 * PowerInfoState.
 */
package com.norlalia.hybridlink.power

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import com.norlalia.hybridlink.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PowerTracker(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope = CoroutineScope(dispatcher)
) {
    /**
     * Starts at the default state (100%, on battery, no power save), so readers have a value
     * before any broadcast arrives.
     */
    private val batteryInfoState = MutableStateFlow(PowerInfoState.getDefault())
    val batteryInfo get() = batteryInfoState.value
    val batteryInfoFlow: Flow<PowerInfoState> get() = batteryInfoState

    private fun calculateBatteryPercentage(intent: Intent): Int {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val totalDischargeValue = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Scales the level to a percentage of EXTRA_SCALE; for example, level 37 with scale 50
        // gives 3700 / 50 = 74.
        return ((level * 100).toFloat() / totalDischargeValue).toInt()
    }

    private fun determineChargingSource(charging: Boolean): PowerSourceType {
        return if (charging) PowerSourceType.CHARGE else PowerSourceType.BATTERY
    }

    val isCharging: Boolean
        get() = batteryInfo.powerSource == PowerSourceType.CHARGE

    /**
     * Low means strictly below 40, so a level of exactly 40 is not low.
     */
    val isBatteryLow: Boolean
        get() = batteryInfo.batteryLevel < 40

    private val batteryInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val powerManager = context?.getSystemService(
                Context.POWER_SERVICE
            ) as? PowerManager

            val isPowerSaver = powerManager?.isPowerSaveMode ?: false

            val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            // A full battery also counts as charging; any other status, including -1 for a missing
            // intent, means running on battery.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

            val batteryPercentage = if (intent != null) {
                val potentialValue = calculateBatteryPercentage(intent)
                // A reading is taken only if it is a multiple of 5, or while the level still
                // equals the default 100. Otherwise the null falls through to the elvis and the
                // previous level is kept. For example, with 80 stored, a reading of 78 keeps 80,
                // while 75 is stored.
                if (potentialValue % 5 == 0) {
                    potentialValue
                } else if (batteryInfo.batteryLevel == PowerInfoState.getDefault().batteryLevel) {
                    //get the initial value
                    potentialValue
                } else {
                    null
                } ?: batteryInfo.batteryLevel
            } else {
                batteryInfo.batteryLevel
            }

            val powerSource = determineChargingSource(isCharging)

            // The emission runs on the scope, so batteryInfo may still show the old state right
            // after onReceive returns.
            scope.launch(dispatcher) {
                batteryInfoState.emit(PowerInfoState(
                    batteryPercentage,
                    powerSource,
                    isPowerSaver
                ))
            }
        }
    }

    private val batteryIntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    fun startMonitoring(context: Context) {
        // The receiver keeps getting battery-changed broadcasts until stopMonitoring unregisters
        // it.
        context.registerReceiver(batteryInfoReceiver, batteryIntentFilter)
    }

    fun stopMonitoring(context: Context) {
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered; it is
            // logged and swallowed, so stopping twice does not throw.
            context.unregisterReceiver(batteryInfoReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.logDebug("Can't unregister receiver. $e")
        }
    }
}
