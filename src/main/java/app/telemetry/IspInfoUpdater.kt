/*
 * Callback that turns a (String, Int) pair into IspInfo through IspInfo.create and replaces the
 * manager's current ISP info with it.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.IspManagerImpl
import com.dranenor.speedtestengine.reporting.IspInfo

internal class IspInfoUpdater(private val ispManager: IspManagerImpl) : (Pair<String, Int>) -> Unit {
    override fun invoke(ispInfo: Pair<String, Int>) {
        ispManager.replaceIspInfo(IspInfo.create(ispInfo.first, ispInfo.second))
    }
}
