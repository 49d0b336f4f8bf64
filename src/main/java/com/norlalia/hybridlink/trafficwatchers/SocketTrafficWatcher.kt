/*
 * Reports whether data is moving on one socket's network by polling that network's byte counters
 * once per second. start launches a repeating job on the given dispatcher that calls
 * sampleCounters, which compares the current upstream and downstream counts with those from the
 * previous tick and stores the result in flowing. flowState turns that flag into a DataFlowState.
 * stop cancels the job and leaves the last flag as it was.
 */
package com.norlalia.hybridlink.trafficwatchers

import com.norlalia.bonding.BondingController
import com.norlalia.bonding.ByteCounters
import com.norlalia.hybridlink.DataFlowState
import com.norlalia.hybridlink.sockets.SocketNetworkInfo
import com.norlalia.hybridlink.util.CoroutineLauncher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class SocketTrafficWatcher(
    dispatcher: CoroutineDispatcher,
    private val socketType: SocketNetworkInfo.NetworkType
) : TrafficWatcher {

    private var job: Job? = null
    private val ticker = CoroutineLauncher(dispatcher)

    private var flowing: Boolean = false
    /**
     * Counts from the previous tick. Both start at zero, so the first sample reports flowing
     * whenever either counter is nonzero.
     */
    private var lastUpstreamBytes: Long = 0L
    private var lastDownstreamBytes: Long = 0L


    private fun sampleCounters() {
        val currentCounters = readCounters()
        val upstreamDelta = currentCounters.upstreamBytes - lastUpstreamBytes
        val downstreamDelta = currentCounters.downstreamBytes - lastDownstreamBytes

        // Any change in either direction counts, including a drop. For example, with up 500 then
        // 500 and down 100 then 120, the down delta is 20, so flowing is true.
        flowing = upstreamDelta != 0L || downstreamDelta != 0L
        lastUpstreamBytes = currentCounters.upstreamBytes
        lastDownstreamBytes = currentCounters.downstreamBytes
    }

    private fun readCounters(): ByteCounters {
        return when (socketType) {
            SocketNetworkInfo.NetworkType.CELLULAR -> BondingController.instance.getCellTraffic(true)
            SocketNetworkInfo.NetworkType.WIFI -> BondingController.instance.getWifiTraffic(true)
        }
    }

    val flowState: DataFlowState
        get() {
            return if (flowing)
                DataFlowState.FLOWING
            else
                DataFlowState.STOPPED
        }


    override fun start() {
        // Cancelling the earlier job first keeps repeated calls to start from running two samplers
        // at once.
        job?.cancel()

        job = ticker.launch(
            repeatMillis = 1000L
        ) {
            sampleCounters()
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }

    companion object {
        /**
         * Maps FLOWING to "Y" and every other state to "N".
         */
        fun stateLabel(state: DataFlowState): String {
            if (state == DataFlowState.FLOWING) {
                return "Y"
            }

            return "N"
        }
    }
}
