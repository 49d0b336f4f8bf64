package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.CellularReportable;
import OKL.SpeedtestVpnStatus;
import OKL.VpnStatus;

import javax.inject.Provider;

/**
 * Supplies CellularReportable built from both a VpnStatus and a SpeedtestVpnStatus, and the module
 * method takes both.
 */
public final class SDKModuleCommon_ProvidesReportVpnInfoFactory implements Provider<CellularReportable> {
    private final SDKModuleCommon module;
    private final Provider<VpnStatus> vpnStatusProvider;
    private final Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider;

    public SDKModuleCommon_ProvidesReportVpnInfoFactory(SDKModuleCommon module, Provider<VpnStatus> vpnStatusProvider, Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider) {
        this.module = module;
        this.vpnStatusProvider = vpnStatusProvider;
        this.speedtestVpnStatusProvider = speedtestVpnStatusProvider;
    }

    @Override
    public CellularReportable get() {
        // Java evaluates arguments left to right, so VpnStatus is resolved before
        // SpeedtestVpnStatus on every call. Nothing is cached in this class.
        return providesReportVpnInfo(module, vpnStatusProvider.get(), speedtestVpnStatusProvider.get());
    }

    public static SDKModuleCommon_ProvidesReportVpnInfoFactory create(SDKModuleCommon module, Provider<VpnStatus> vpnStatusProvider, Provider<SpeedtestVpnStatus> speedtestVpnStatusProvider) {
        return new SDKModuleCommon_ProvidesReportVpnInfoFactory(module, vpnStatusProvider, speedtestVpnStatusProvider);
    }

    /**
     * Static form that skips the providers, for callers already holding both status objects.
     */
    public static CellularReportable providesReportVpnInfo(SDKModuleCommon instance, VpnStatus vpnStatus, SpeedtestVpnStatus speedtestVpnStatus) {
        return (CellularReportable) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportVpnInfo(vpnStatus, speedtestVpnStatus));
    }
}
