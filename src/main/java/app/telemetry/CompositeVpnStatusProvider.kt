package app.telemetry

import io.reactivex.Single

/**
 * Composition of the VPN status provider and the Speedtest VPN status provider,
 * delegating each call to one of them.
 */
internal class CompositeVpnStatusProvider(
    private val vpnStatusProvider: CapabilitySource,
    private val speedtestVpnStatusProvider: SpeedtestVpnStatusProvider
) : CellularReportable, CapabilitySource, SpeedtestVpnStatusProvider {
    /**
     * observe goes to vpnStatusProvider. isVpnRunning and initialize go to
     * speedtestVpnStatusProvider.
     */
    override fun observe(): Single<Boolean> = vpnStatusProvider.observe()

    override fun isVpnRunning(): Boolean = speedtestVpnStatusProvider.isVpnRunning()

    override fun initialize() = speedtestVpnStatusProvider.initialize()
}
