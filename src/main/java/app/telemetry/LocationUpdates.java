/*
 * Wraps LocationManager updates in an RxJava Observable. The single listener field acts as a busy
 * flag. requestLocation checks it, along with permission and provider, when called. Subscribing
 * registers a fresh listener, and doFinally unregisters and clears it, so another request can then
 * succeed.
 */
package app.telemetry;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.util.ArrayUtils;

public class LocationUpdates {
  /**
   * Only these three providers are accepted; any other name yields an error Observable.
   */
  static final String[] PROVIDERS = new String[] {
    LocationManager.PASSIVE_PROVIDER,
    LocationManager.GPS_PROVIDER,
    LocationManager.NETWORK_PROVIDER
  };

  final Context appContext;

  /**
   * Non-null only while a subscription holds a registration; requestLocation checks it when
   * called, not when subscribed.
   */
  LocationListener listener;

  private final PermissionChecker permissions;

  public LocationUpdates(Context context, PermissionChecker permissions) {
    appContext = context.getApplicationContext();
    this.permissions = permissions;
  }

  public io.reactivex.Observable requestLocation(final long minTime, final float minDistance,
      final String provider) {
    if (listener != null) {
      // Only one registered listener is supported at a time
      return io.reactivex.Observable.error(new Exception("multiple simultaneous listeners not supported"));
    }

    if (!permissions.hasLocationPermission()) {
      return io.reactivex.Observable.error(new Exception("location permissions not granted"));
    }

    if (!ArrayUtils.contains(PROVIDERS, provider)) {
      return io.reactivex.Observable.error(new Exception("Unsupported android provider. See javadoc"));
    }

    // Each subscription builds its own listener that forwards only non-null locations. The
    // subscribe body is pushed onto the Android main thread by subscribeOn.
    return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe() {
          @Override
          public void subscribe(final io.reactivex.ObservableEmitter emitter) {
            listener = new LocationListener() {
              @Override
              public void onLocationChanged(Location location) {
                if (location != null) {
                  emitter.onNext(location);
                }
              }

              @Override
              public void onProviderDisabled(String provider) {
                // Do nothing
              }

              @Override
              public void onProviderEnabled(String provider) {
                // Do nothing
              }

              @Override
              public void onStatusChanged(String provider, int status, Bundle extras) {
                // Do nothing
              }
            };

            try {
              // Callbacks arrive on the main looper once both minTime and minDistance thresholds
              // are met.
              getLocationManager().requestLocationUpdates(
                  provider, minTime, minDistance, listener, appContext.getMainLooper());
            } catch (final Exception e) {
              // Clear the listener since registration failed
              listener = null;
              emitter.onError(e);
            }
          }
        })
        .doFinally(new io.reactivex.functions.Action() {
          // Runs on completion, error or disposal. After a failed registration the listener is
          // already null, so removeUpdates is skipped.
          @Override
          public void run() {
            // Unregister the listener and allow a new one
            if (listener != null) {
              getLocationManager().removeUpdates(listener);
            }
            listener = null;
          }
        })
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Fetched from the application context on each call rather than cached.
   */
  public LocationManager getLocationManager() {
    return (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
  }
}
