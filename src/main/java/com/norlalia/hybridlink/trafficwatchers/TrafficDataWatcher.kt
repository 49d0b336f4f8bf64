/*
 * Keeps running upload and download totals for one traffic source, persists them through a
 * repository and exposes them as a StateFlow. The secondary constructor loads the saved totals
 * asynchronously. Until that load finishes, state stays LOADING_DATA and each once-per-second tick
 * from start is skipped. Once READY, each tick adds the change in the controller's counters since
 * the previous snapshot to the totals, records per-tick deltas and inserts a fresh TrafficInfo.
 * resetTraffic zeroes the totals, the stored record and the controller counters while in
 * LOADING_DATA, and stop halts ticking and stores a final zero-rate record.
 */
package com.norlalia.hybridlink.trafficwatchers

import com.norlalia.bonding.BondingController
import com.norlalia.bonding.ByteCounters
import com.norlalia.hybridlink.datacap.TrafficInfo
import com.norlalia.hybridlink.logging.Logger
import com.norlalia.hybridlink.repository.TrafficInfoRepository
import com.norlalia.hybridlink.util.CoroutineLauncher
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TrafficDataWatcher(
    private val repository: TrafficInfoRepository,
    private var upstreamBytes: Long,
    private var downstreamBytes: Long,
    private val dataWatcherType: TrafficSource,
    private val dispatcher: CoroutineDispatcher
) :
    TrafficWatcher {

    /**
     * Starts from zero totals and replaces them with the stored ones once loadTraffic completes.
     * The primary constructor never loads, so with it the state stays LOADING_DATA until
     * resetTraffic runs.
     */
    constructor(
        repository: TrafficInfoRepository,
        dataWatcherType: TrafficSource,
        dispatcher: CoroutineDispatcher
    ) : this(repository, 0L, 0L, dataWatcherType, dispatcher) {
        scope.launch {
            loadTraffic()
        }
    }

    private enum class TrafficState {
        LOADING_DATA, READY
    }

    /**
     * DATA_CAP and CELL_TRAFFIC_STATS both read the cellular counters and share the "Cell" label,
     * but they are stored under different keys.
     */
    enum class TrafficSource(val interfaceType: String) {
        WIFI_TRAFFIC_STATS("Wi-Fi"),
        CELL_TRAFFIC_STATS("Cell"),
        DATA_CAP("Cell")
    }

    init {
        Logger.logDebug("Constructing $this $dataWatcherType")
    }

    private var job: Job? = null
    private val ticker = CoroutineLauncher(dispatcher + SupervisorJob())

    private var lastUpstreamBytes: Long = upstreamBytes
    private var lastDownstreamBytes: Long = downstreamBytes
    private var upstreamDelta: Long = 0
    private var downstreamDelta: Long = 0

    private var state: TrafficState = TrafficState.LOADING_DATA
    /**
     * Controller counters from the previous tick, which the totals grow from. It must be zeroed
     * whenever the controller counters are cleared.
     */
    private var lastSnapshot: ByteCounters = ByteCounters(0, 0)

    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Emits the stored records for this source's key and drops nulls. The initial value is built
     * from the totals and deltas at construction, and collection stops five seconds after the last
     * subscriber leaves.
     */
    val trafficFlow: StateFlow<TrafficInfo> = repository.observeTrafficInfo(dataWatcherType.toTrafficInfoKey()).filterNotNull()
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), buildTrafficInfo())

    private fun sampleTraffic() {
        if (state != TrafficState.READY) {
            return
        }

        // Passes false and takes the change against lastSnapshot. For example, a snapshot of up
        // 1000 and a current count of 1400 adds 400 to upstreamBytes.
        val currentCounters = readCounters(false)
        val upstreamDelta = currentCounters.upstreamBytes - lastSnapshot.upstreamBytes
        val downstreamDelta = currentCounters.downstreamBytes - lastSnapshot.downstreamBytes

        upstreamBytes += upstreamDelta
        downstreamBytes += downstreamDelta

        // Deltas are only updated while the totals do not go backwards.
        if (upstreamBytes >= lastUpstreamBytes) {
            this.upstreamDelta = upstreamBytes - lastUpstreamBytes
        }

        if (downstreamBytes >= lastDownstreamBytes) {
            this.downstreamDelta = downstreamBytes - lastDownstreamBytes
        }

        // When a total falls, the previous delta is kept, but the baseline still moves to the new
        // total.
        lastUpstreamBytes = upstreamBytes
        lastDownstreamBytes = downstreamBytes
        lastSnapshot = currentCounters

        val trafficInfo = buildTrafficInfo()
        // Written under the same key that trafficFlow observes.
        repository.insertTrafficInfo(trafficInfo)
    }

    private fun clearCounters() {
        when (dataWatcherType) {
            TrafficSource.CELL_TRAFFIC_STATS -> BondingController.instance.setCellTraffic(
                ByteCounters(0, 0)
            )

            TrafficSource.DATA_CAP -> BondingController.instance.setCellTraffic(ByteCounters(0, 0))
            TrafficSource.WIFI_TRAFFIC_STATS -> BondingController.instance.setWifiTraffic(
                ByteCounters(0, 0)
            )
        }
    }

    private fun readCurrentCounters(): ByteCounters {
        return readCounters(true)
    }

    private fun readCounters(reset: Boolean): ByteCounters {
        return when (dataWatcherType) {
            TrafficSource.CELL_TRAFFIC_STATS -> BondingController.instance.getCellTraffic(reset)
            TrafficSource.DATA_CAP -> BondingController.instance.getCellTraffic(reset)
            TrafficSource.WIFI_TRAFFIC_STATS -> BondingController.instance.getWifiTraffic(reset)
        }
    }

    private fun TrafficSource.toTrafficInfoKey(): TrafficInfo.TrafficKey = when (this) {
        TrafficSource.DATA_CAP -> TrafficInfo.TrafficKey.KEY_CELLULAR_USAGE
        TrafficSource.CELL_TRAFFIC_STATS -> TrafficInfo.TrafficKey.KEY_CELLULAR_TRAFFIC
        TrafficSource.WIFI_TRAFFIC_STATS -> TrafficInfo.TrafficKey.KEY_WIFI_TRAFFIC
    }

    private suspend fun loadTraffic() {

        // Sets the baselines equal to the loaded totals so that the deltas measure only new
        // traffic. lastSnapshot is left as it is, so the first READY tick adds the controller's
        // full current counts to the loaded totals.
        withContext(dispatcher) {
            val trafficInfo = repository.getTrafficInfo(dataWatcherType.toTrafficInfoKey())
            upstreamBytes = trafficInfo.dataSent
            downstreamBytes = trafficInfo.dataReceived

            lastUpstreamBytes = upstreamBytes
            lastDownstreamBytes = downstreamBytes

            state = TrafficState.READY
        }
    }

    fun buildTrafficInfo(): TrafficInfo = TrafficInfo(
        type = dataWatcherType.toTrafficInfoKey().value,
        dataSent = upstreamBytes,
        dataReceived = downstreamBytes,
        upstreamBytesPerSecond = upstreamDelta,
        downstreamBytesPerSecond = downstreamDelta
    )

    override fun start() {
        job?.cancel()
        job = ticker.launch(
            repeatMillis = 1000L
        ) {
            sampleTraffic()
        }
    }

    override fun stop() {
        job?.cancel()
        // Once totals are ready, stores them once more with zero deltas, so the last record shows no ongoing rate.
        job = scope.launch {
            // job now holds this one-shot write, so a start called right after stop cancels the
            // write if it has not run yet.
            upstreamDelta = 0
            downstreamDelta = 0
            if (state == TrafficState.READY) {
                repository.insertTrafficInfo(buildTrafficInfo())
            }
        }

    }

    override fun toString(): String {
        return "TrafficDataWatcher(upstreamBytes=$upstreamBytes, downstreamBytes=$downstreamBytes)"
    }

    fun getTotalBytes(): Long {
        return upstreamBytes + downstreamBytes
    }

    /**
     * Sets LOADING_DATA first so that ticks are skipped during the reset. It then zeroes the
     * totals, deltas and baselines, stores a zero record, clears the controller counters and
     * zeroes lastSnapshot to match, and finally marks READY. A failed insert is logged and the
     * reset still goes on.
     */
    suspend fun resetTraffic() {

        withContext(dispatcher) {
            Logger.logDebug("Reset traffic")
            state = TrafficState.LOADING_DATA
            upstreamBytes = 0
            downstreamBytes = 0
            lastUpstreamBytes = 0
            lastDownstreamBytes = 0
            upstreamDelta = 0
            downstreamDelta = 0
            try {
                val cellCap = TrafficInfo(
                    type = dataWatcherType.toTrafficInfoKey().value,
                    dataSent = upstreamBytes,
                    dataReceived = downstreamBytes
                )
                val recordId = repository.insertTrafficInfo(cellCap)
                Logger.logDebug("Mobile data usage reset recordId: $recordId")
            } catch (ex: IOException) {
                Logger.logInfo("Failed to reset $dataWatcherType traffic $ex")
            }

            clearCounters()
            lastSnapshot = ByteCounters(0, 0)

            state = TrafficState.READY
        }
    }

    fun describeTraffic(): String {
        // Passes true to both reads, so the up and down values come from two separate calls to the
        // controller.
        return "${dataWatcherType.interfaceType} traffic(in Bytes): Up=${readCurrentCounters().upstreamBytes}, Down=${readCurrentCounters().downstreamBytes}\n"
    }

    companion object

}
