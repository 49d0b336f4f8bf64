/*
 * Callable that stores the given Disposable, possibly null, in info.networkStateTimerDisposable,
 * replacing the previous value without disposing it.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import io.reactivex.disposables.Disposable

class NetworkStateTimerSetter(val info: AndroidDeviceInfo) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        this.info.networkStateTimerDisposable = disposable
    }
}
