package app.telemetry

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.ObservableEmitter

/**
 * Written from its caller (FusedLocationProvider): the fused provider's location callback, which
 * passes each location it receives to the emitter attached to it.
 */
class LocationUpdateCallback : LocationCallback() {
    private var emitter: ObservableEmitter<Location>? = null

    fun attachEmitter(emitter: ObservableEmitter<Location>) {
        this.emitter = emitter
    }

    override fun onLocationResult(result: LocationResult) {
        val emitter = emitter ?: return
        for (location in result.locations) {
            emitter.onNext(location)
        }
    }
}
