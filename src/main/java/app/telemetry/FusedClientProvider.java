/*
 * Each get call checks Google Play services availability again for the stored context. When they
 * are available, it asks LocationServices for a fused location client wrapped in Optional;
 * otherwise it returns an Optional holding null.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class FusedClientProvider implements ValueProvider {
   public final Context context;

   public FusedClientProvider(Context context) {
      this.context = context;
   }

   @Override
   public final Object get() {
      // A non-zero result means Play services are not available.
      if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) != 0) {
         return new Optional(null);
      } else {
         FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this.context);
         return new Optional(client);
      }
   }
}
