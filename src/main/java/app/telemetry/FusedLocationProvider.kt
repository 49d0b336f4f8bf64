/*
 * Exposes Google Play fused location as RxJava streams and checks location permission first,
 * returning an error stream when it is missing. observeRegistration emits the last known location
 * once, wrapped in Optional so that a missing fix becomes an empty value. observeRegistrationState
 * uses Observable.using so that each subscriber gets its own LocationUpdateCallback. That callback
 * is attached to the emitter, registered for updates on the main looper, and removed from the
 * client when the stream ends. When the provider yields no client, both paths log and then emit an
 * empty Optional or an empty Observable.
 */
package app.telemetry

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.dranenor.tools.logging.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FusedLocationProvider constructor(
    private val permissionsChecker: PermissionChecker,
    private val fusedClientProvider: FusedClientProvider
) : RegistrationSource {

    /**
     * The permission check runs when this method is called, not on subscription, so a Single built
     * before the grant errors for every subscriber.
     */
    override fun observeRegistration(): Single<Optional<Location>> {
        if (permissionsChecker.hasLocationPermission().not()) {
            return Single.error(Exception("Location permission not granted"))
        }
        return Single
            .create { emitter ->
                emitLastKnownLocation(emitter)
            }
    }

    override fun observeRegistrationState(
        priority: Int,
        intervalMs: Long
    ): Observable<Location> {
        if (permissionsChecker.hasLocationPermission().not()) {
            return Observable.error(Exception("Location permission not granted"))
        }
        var locationObservable: Observable<Location>? = null
        val fusedLocationProviderClient = fusedClient()

        if (fusedLocationProviderClient != null) {
            // The resource factory creates one callback per subscription, and the disposer is
            // handed that same callback, so every registration is removed on disposal or
            // termination.
            locationObservable = Observable.using(
                { createLocationCallback() },
                { locationCallback ->
                    createLocationUpdatesSource(
                        fusedLocationProviderClient, priority, intervalMs, locationCallback
                    )
                },
                { locationCallback ->
                    removeLocationUpdates(fusedLocationProviderClient, locationCallback)
                },

            )
        }
        // Reached only when no client exists; subscribers then complete at once without receiving
        // a location.
        if (locationObservable == null) {
            Logger.log(
                TAG,
                "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates fusedClientProvider is null"
            )
            locationObservable = Observable.empty()
        }
        return locationObservable
    }

    @SuppressLint("MissingPermission")
    private fun createLocationUpdatesSource(
        fusedLocationProviderClient: FusedLocationProviderClient,
        priority: Int,
        intervalMs: Long,
        locationCallback: LocationUpdateCallback
    ): ObservableSource<out Location> {
        return Observable.create { emitter ->
            subscribeLocationUpdates(
                locationCallback,
                fusedLocationProviderClient,
                priority,
                intervalMs,
                emitter
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun subscribeLocationUpdates(
        locationCallback: LocationUpdateCallback,
        fusedLocationProviderClient: FusedLocationProviderClient,
        priority: Int,
        intervalMs: Long,
        emitter: ObservableEmitter<Location>
    ) {
        // The callback gets the emitter before it is registered, because the client may start
        // invoking it as soon as requestLocationUpdates is called.
        locationCallback.attachEmitter(emitter)
        // A failed request is only logged; the emitter receives no error, so subscribers stay open
        // without items.
        fusedLocationProviderClient
            .requestLocationUpdates(
                LocationRequest.Builder(priority, intervalMs).build(),
                locationCallback,
                Looper.getMainLooper()
            )
            .addOnFailureListener { exception ->
                logRequestFailure(exception)
            }
    }

    @SuppressLint("MissingPermission")
    private fun emitLastKnownLocation(
        emitter: SingleEmitter<Optional<Location>>
    ) {
        val fusedLocationProviderClient = fusedClient()
        // A null client skips both listeners and falls through to run, which succeeds with an
        // empty Optional rather than an error.
        fusedLocationProviderClient
            ?.lastLocation
            ?.addOnSuccessListener { location ->
                emitLocationSuccess(emitter, location)
            }
            ?.addOnFailureListener { exception ->
                emitLocationFailure(emitter, exception)
            }
            ?: run {
                Logger.log(
                    TAG,
                    "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation fusedClientProvider is null"
                )

                emitter.onSuccess(Optional(null))
            }
    }

    private fun removeLocationUpdates(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationCallback: LocationUpdateCallback
    ) {
        fusedLocationProviderClient
            .removeLocationUpdates(locationCallback)
    }

    private fun emitLocationSuccess(
        emitter: SingleEmitter<Optional<Location>>,
        location: Location?
    ) {
        emitter.onSuccess(Optional(location))
    }

    /**
     * Logs first, then errors the Single, so a failed lastLocation lookup surfaces as an error,
     * unlike a missing client.
     */
    private fun emitLocationFailure(
        emitter: SingleEmitter<Optional<Location>>,
        exception: Exception
    ) {
        Logger.log(
            TAG,
            "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation failed",
            ErrorMessages.getErrorMessages("null", exception)
        )

        emitter.onError(exception)
    }

    private fun logRequestFailure(exception: Exception) {
        Logger.log(
            TAG,
            "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates failed",
            ErrorMessages.getErrorMessages("null", exception)
        )
    }

    private fun createLocationCallback() = LocationUpdateCallback()

    /**
     * The provider's result is cast to Optional and unwrapped; a null value means no client is
     * available.
     */
    private fun fusedClient(): FusedLocationProviderClient? =
        (fusedClientProvider.get() as Optional<*>).value as FusedLocationProviderClient?

    private companion object {
        private const val TAG = "Reporting"
    }
}
