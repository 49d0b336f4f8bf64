package app.telemetry

import io.reactivex.Single

/**
 * Composition of the VPN status provider and the Speedtest VPN status provider,
 * delegating each call to one of them.
 */
internal class CompositeVpnStatusProvider(
    private val vpnStatusProvider: ReadingSource,
    private val speedtestVpnStatusProvider: SpeedtestVpnStatusProvider
) : CellularReportable {
    /**
     * observe goes to vpnStatusProvider. isVpnRunning and initialize go to
     * speedtestVpnStatusProvider.
     */
    override fun observe(): Single<*> = vpnStatusProvider.observe()

    override fun isInitialized(): Boolean = speedtestVpnStatusProvider.isInitialized()

    override fun initialize() = speedtestVpnStatusProvider.initialize()
}
