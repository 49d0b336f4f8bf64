package com.dranenor.speedtest.sdk.internal

import app.telemetry.DualSimOperatorProvider
import app.telemetry.ServiceStateMonitor
import app.telemetry.SpeedTestSimOperator
import android.os.SystemClock
import android.telephony.ServiceState

/**
 * Implementation of a [DualSimOperatorProvider] that extracts and processes values from a
 * [ServiceStateMonitor]. Provides functionality to [getFirstSimOperator],[getSecondSimOperator]
 * getAlternateOperator.
 */
class SimListener(
        private val mServiceStateMonitor: ServiceStateMonitor
) : DualSimOperatorProvider {

    private var mFirstOperator: SpeedTestSimOperator? = null
    private var mSecondOperator: SpeedTestSimOperator? = null
    private var mDualSimDetected = false
    private var mLastOperator: SpeedTestSimOperator? = null
    /**
     * Elapsed-realtime milliseconds since boot, so changes to the wall clock do not move the
     * detection window.
     */
    private var mLastUpdate: Long = 0

    private fun getTime(): Long = SystemClock.elapsedRealtime()

    /**
     * True while under 300000 ms have passed since the last update. For example, an update at
     * 10000 ms stays valid until 309999 ms.
     */
    @Synchronized
    private fun isValidTimeLength(): Boolean = getTime() < (mLastUpdate + DEFAULT_MILLISECONDS)

    /**
     * Starts the detection time window at construction.
     */
    init {
        synchronized(this) {
            mLastUpdate = getTime()
        }
    }

    /**
     * Subscribes the [onServiceStateChanged] method to the [ServiceStateMonitor.stateSubject]
     */
    fun initialize() {
        mServiceStateMonitor
                .stateSubject
                .subscribe { states ->
                    // The stream carries every subscription's state; the default data one is read.
                    onServiceStateChanged(states.values.firstOrNull { it.defaultDataSubscription }?.serviceState)
                }
    }

    /**
     * Returns true if the current SIM is changing within the given time length.
     *
     * @return true when differing SIM change occurs within the time limit
     */
    @Synchronized
    override fun isDualSimDetected(): Boolean = mDualSimDetected

    /**
     * Takes the differing operators and [current] operator and returns alternative operators.
     *
     * @return Operator which differs from the [current].
     */
    @Synchronized
    override fun getAlternateOperator(current: SpeedTestSimOperator): SpeedTestSimOperator? {
        // Operators are matched by code only. Null is returned before detection, or when current
        // matches neither stored SIM.
        if (isDualSimDetected()) {
            // Both getters build new objects, so callers cannot change the stored operators.
            val firstOperator = getFirstSimOperator()
            return if (firstOperator != null && current.code == firstOperator.code) {
                getSecondSimOperator()
            } else {
                val secondOperator = getSecondSimOperator()
                if (secondOperator != null && current.code == secondOperator.code) {
                    getFirstSimOperator()
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Returns a [SpeedTestSimOperator] that represents the [mFirstOperator]
     *
     * @return the first SIM Operator detected can be null if accessed before provided
     */
    @Synchronized
    fun getFirstSimOperator(): SpeedTestSimOperator? =
        mFirstOperator?.let { SpeedTestSimOperator(it.longName, it.shortName, it.code) }

    /**
     * Returns a [SpeedTestSimOperator] that represents the [mSecondOperator]
     *
     * @return the second SIM Operator detected can be null if accessed before provided
     */
    @Synchronized
    fun getSecondSimOperator(): SpeedTestSimOperator? =
        mSecondOperator?.let { SpeedTestSimOperator(it.longName, it.shortName, it.code) }

    /**
     * Handler subscribed to [ServiceStateMonitor.stateSubject]
     */
    @Synchronized
    protected fun onServiceStateChanged(serviceState: ServiceState?) {
        // A null state is ignored and does not restart the window.
        serviceState ?: return
        val code = serviceState.operatorNumeric
        val nextOperator = SpeedTestSimOperator(serviceState.operatorAlphaLong, serviceState.operatorAlphaShort, code)
        // The first reported operator becomes the first SIM without any comparison.
        if (mLastOperator == null) {
            mFirstOperator = nextOperator
            mLastOperator = nextOperator
            mLastUpdate = getTime()
            return
        }
        // Detection is one-way: the flag never resets, and later changes do not replace the second
        // operator. For example, A at 0 min then B at 4 min flags dual SIM; B at 6 min does not.
        if (!mDualSimDetected && (mLastOperator?.code != code) && isValidTimeLength()) {
            // a different operator reported within the time limit means a second SIM
            mSecondOperator = nextOperator
            mDualSimDetected = true
        }
        // Every event restarts the window, even one with an unchanged code.
        mLastOperator = nextOperator
        mLastUpdate = getTime()
    }

    companion object {
        /**
         * 1000 × 60 × 5 = 300000 ms, which is five minutes.
         */
        private const val DEFAULT_MILLISECONDS = 1000 * 60 * 5L
    }
}
