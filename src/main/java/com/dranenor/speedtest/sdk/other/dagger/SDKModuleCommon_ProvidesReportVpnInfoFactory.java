package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.CellularReportable;
import app.telemetry.SpeedtestVpnStatusProvider;
import app.telemetry.ReadingSource;

import javax.inject.Provider;

/**
 * Supplies CellularReportable built from both a ReadingSource and a SpeedtestVpnStatusProvider, and the module
 * method takes both.
 */
public final class SDKModuleCommon_ProvidesReportVpnInfoFactory implements Provider<CellularReportable> {
    private final SDKModuleCommon module;
    private final Provider<ReadingSource> vpnStatusProvider;
    private final Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider;

    public SDKModuleCommon_ProvidesReportVpnInfoFactory(SDKModuleCommon module, Provider<ReadingSource> vpnStatusProvider, Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
        this.module = module;
        this.vpnStatusProvider = vpnStatusProvider;
        this.speedtestVpnStatusProvider = speedtestVpnStatusProvider;
    }

    @Override
    public CellularReportable get() {
        // Java evaluates arguments left to right, so ReadingSource is resolved before
        // SpeedtestVpnStatusProvider on every call. Nothing is cached in this class.
        return providesReportVpnInfo(module, vpnStatusProvider.get(), speedtestVpnStatusProvider.get());
    }

    public static SDKModuleCommon_ProvidesReportVpnInfoFactory create(SDKModuleCommon module, Provider<ReadingSource> vpnStatusProvider, Provider<SpeedtestVpnStatusProvider> speedtestVpnStatusProvider) {
        return new SDKModuleCommon_ProvidesReportVpnInfoFactory(module, vpnStatusProvider, speedtestVpnStatusProvider);
    }

    /**
     * Static form that skips the providers, for callers already holding both status objects.
     */
    public static CellularReportable providesReportVpnInfo(SDKModuleCommon instance, ReadingSource vpnStatus, SpeedtestVpnStatusProvider speedtestVpnStatus) {
        return (CellularReportable) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportVpnInfo(vpnStatus, speedtestVpnStatus));
    }
}
