/*
 * Tracks a mobile data cap by combining settings from the repository with byte totals from the
 * traffic watcher. Setting enabled to true stores the flag, recomputes the reset date and starts
 * collecting the watcher's traffic flow through TrafficCollector. Setting it to false cancels that
 * collection and resets usage in the background. Coroutine work runs in the injected scope, and
 * resetDataUsage switches to the injected dispatcher.
 */
package com.norlalia.hybridlink.datacap

import com.norlalia.hybridlink.gateway.Usage
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.repository.DataCapRepository
import com.norlalia.hybridlink.service.ServiceCallback
import com.norlalia.hybridlink.trafficwatchers.TrafficDataWatcher
import com.norlalia.hybridlink.usecase.TimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DataCapManager(
    private val dataCapRepository: DataCapRepository,
    private val trafficWatcher: TrafficDataWatcher,
    private val getTimeNowUseCase: TimeProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
) : DayResetListener {

    private val daysUntilReset: Int
        get() = dataCapRepository.daysUntilReset

    private val hasNextResetTimestamp: Boolean
        get() = dataCapRepository.nextResetTimestamp != 0L

    /**
     * False whenever the cap is off; otherwise compares the watcher's running byte total with the
     * stored amount, so a 500,000,000-byte cap counts as reached at exactly 500,000,000 bytes.
     */
    val hasReachedDataCap: Boolean
        get() = dataCapRepository.isCapEnabled
                && trafficWatcher.getTotalBytes() >= dataCapRepository.dataCapAmount

    /**
     * A negative stored day counts as unset; only toString reads this.
     */
    private val hasResetDaySet: Boolean
        get() = dataCapRepository.dataCapResetDay >= 0

    private val timeNow: Long
        get() = getTimeNowUseCase.currentTimeMillis()

    var allocated: Long
        get() = dataCapRepository.dataCapAmount
        set(mobileDataCap) {
            dataCapRepository.setDataCapAmount(mobileDataCap)
        }

    /**
     * Whole decimal megabytes, truncated: 1,999,999 bytes gives 1.
     */
    val allocation: Int
        get() = (dataCapRepository.dataCapAmount / ONE_MEGABYTE_IN_BYTES).toInt()

    // Emits the inverted repository flag; a true flag also turns the cap on.
    val configurable: Flow<Boolean>
        get() = EnabledStateFlow(dataCapRepository.observeDataCap(), this)

    var enabled: Boolean
        get() = dataCapRepository.isCapEnabled
        set(enabled) {
            dataCapRepository.setCapEnabled(enabled)
            if (enabled) {
                updateResetDate()
                // Any earlier collection job is cancelled before a new one is launched, so
                // enabling twice does not leave two collectors running.
                observeTrafficJob?.cancel()
                observeTrafficJob = null
                observeTrafficJob = scope.launch {
                    trafficWatcher.trafficFlow.collect(TrafficCollector(this@DataCapManager))
                }
            } else {
                observeTrafficJob?.cancel()
                observeTrafficJob = null
                // The usage reset is launched asynchronously, so the setter returns before the
                // counters are cleared.
                scope.launch(dispatcher) {
                    resetDataUsage()
                }
            }
        }

    /**
     * Holds the running traffic collection; it is null while the cap is off.
     */
    private var observeTrafficJob: Job? = null

    val lastCapResetDate: Long
        get() = dataCapRepository.dataCapUsage

    var resetDay: Int
        get() = dataCapRepository.dataCapResetDay
        set(resetDay) {
            dataCapRepository.setDataCapResetDay(resetDay)
        }

    /**
     * Null when the cap is off; otherwise holds megabytes allocated, megabytes used and days until
     * reset, e.g. Usage(500, 120, 9).
     */
    val usageInfo: Usage?
        get() {
            return if (enabled) {
                Usage(allocation, used, daysUntilReset)
            } else {
                null
            }
        }

    val used: Int
        get() = (trafficWatcher.getTotalBytes() / ONE_MEGABYTE_IN_BYTES).toInt()

    var internalServiceListener: ServiceCallback? = null

    init {
        // The watcher is started on construction, whether or not the cap is enabled.
        trafficWatcher.start()
    }

    /**
     * A stored timestamp of 0 means none is set, so the result is false; otherwise the reset is
     * due once now is at or past it, e.g. timestamp 1000 and now 1000 gives true.
     */
    fun isResetDue(): Boolean {
        return hasNextResetTimestamp && timeNow >= dataCapRepository.nextResetTimestamp
    }

    override fun onResetDayChanged() {
        updateResetDate()
    }

    suspend fun resetCapIfDue() {
        if (isResetDue()) {
            updateResetDate()
            resetDataUsage()
        }
    }

    suspend fun resetDataUsage() {
        // Runs on the injected dispatcher; the traffic counters are cleared before the listener's
        // state check, so that check follows the cleared counters.
        withContext(dispatcher) {
            trafficWatcher.resetTraffic()
            dataCapRepository.setNextResetTimestamp(timeNow)
            internalServiceListener?.requestStateCheck(null)
        }
    }

    override fun toString(): String {
        return String.format(
            "DataCapManager hasReachedDataCap:%b, isResetDue:%b, hasResetDaySet:%b, dataCapRepository:%s, (trafficDataWatcher=%s)",
            hasReachedDataCap, isResetDue(), hasResetDaySet, dataCapRepository, trafficWatcher
        )
    }

    fun updateResetDate() {
        val nextResetDate = ResetDateCalculator.calculate(dataCapRepository.dataCapResetDay)
        Logger.instance.logDebug("Mobile data reset date updated to $nextResetDate")
        // The computed date is stored through setDataCapUsage, which is the value lastCapResetDate
        // reads back.
        dataCapRepository.setDataCapUsage(nextResetDate)
    }

    companion object {
        /**
         * Decimal megabyte of 1,000,000 bytes, so the hundred-megabyte constant is 100,000,000.
         */
        const val ONE_MEGABYTE_IN_BYTES: Long = 1000L * 1000L
        const val ONE_HUNDRED_MEGABYTES_IN_BYTES = 100L * ONE_MEGABYTE_IN_BYTES
    }
}
