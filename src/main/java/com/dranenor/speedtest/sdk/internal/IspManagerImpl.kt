package com.dranenor.speedtest.sdk.internal

import app.telemetry.IspInfoUpdater
import app.telemetry.ReportMarker
import com.dranenor.speedtestengine.reporting.IspInfo
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the device's current ISP (carrier) name, as the subscription inspector discovers it.
 */
class IspManagerImpl(
    private val connectivityChangeCoordinator: ReportMarker,
    private val subscriptionInspector: SubscriptionInspector
) : IspInfo.IspInfoProvider {
    @Volatile
    private var current: IspInfo = IspInfo.empty()
    private var discovery: Disposable? = null

    /**
     * Starts one discovery; its (name, source) pair replaces the current ISP info.
     */
    fun start() {
        @Suppress("UNCHECKED_CAST")
        discovery = subscriptionInspector.discoverProviderName()
            .subscribeOn(Schedulers.io())
            .subscribe({ IspInfoUpdater(this).invoke(it as Pair<String, Int>) }, { })
    }

    fun replaceIspInfo(ispInfo: IspInfo) {
        current = ispInfo
    }

    override fun ispInfo(): IspInfo = current
}

/**
 * Reads the ISP info on the serial background worker, in order with the SDK's other work there.
 */
class SerialIspInfo(
    private val serialBackgroundWorker: java.util.concurrent.Executor,
    private val ispInfoProvider: IspInfo.IspInfoProvider
) : IspInfo.RxIspInfoProvider {
    override fun rxSingleIspInfo(): io.reactivex.Single<IspInfo> =
        io.reactivex.Single.fromCallable { ispInfoProvider.ispInfo() }
            .subscribeOn(Schedulers.from(serialBackgroundWorker))
}
