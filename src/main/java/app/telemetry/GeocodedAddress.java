/*
 * Turns an Android Geocoder reverse lookup into an address model, or into a model that carries
 * only the error when the lookup throws. fromLocation takes the Geocoder from a ValueProvider and
 * hands it to lookup. lookup asks for at most one result and maps the first Address field by field
 * through the builder. The builder gathers address lines in its own list and passes them on only
 * in buildWithAddressLines, so lines must be added before that call. Gson serialization is done by
 * AddressValue.AddressTypeAdapter.
 */
package app.telemetry;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class GeocodedAddress extends ModelBase {
    public abstract String getAdminArea();

    public abstract List getAddressLines();

    public abstract String getCountryCode();

    public abstract String getCountryName();

    public abstract ExceptionChain getError();

    public abstract String getFeatureName();

    public abstract Double getLatitude();

    public abstract String getLocale();

    public abstract String getLocality();

    public abstract Double getLongitude();

    public abstract String getPhone();

    public abstract String getPostalCode();

    public abstract String getPremises();

    public abstract String getSubAdminArea();

    public abstract String getSubLocality();

    public abstract String getSubThoroughfare();

    public abstract String getThoroughfare();

    public abstract String getUrl();

    public static GeocodedAddress fromLocation(ValueProvider valueProvider, double latitude, double longitude) {
        // The provider's value is cast to Geocoder; any other type throws ClassCastException.
        return lookup((Geocoder) valueProvider.get(), latitude, longitude);
    }

    public static GeocodedAddress lookup(Geocoder geocoder, double latitude, double longitude) {
        try {
            // A maxResults of 1 means at most the first match is used.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // A null or empty result means no address was found and yields null, not an error
            // model.
            return (fromLocation != null && !fromLocation.isEmpty()) ? fromAddress(fromLocation.get(0)) : null;
        } catch (IOException | IllegalArgumentException e) {
            return fromError(e);
        }
    }

    public static GeocodedAddress fromAddress(Address address) {
        if (address == null) {
            return null;
        }
        Builder addressBuilder = builder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressBuilder.addAddressLine(address.getAddressLine(i));
        }
        // Latitude and longitude stay null when the Address has no value for them, rather than
        // becoming 0.0. The locale is stored in its string form.
        return addressBuilder.setAdminArea(address.getAdminArea()).setCountryCode(address.getCountryCode()).setCountryName(address.getCountryName()).setFeatureName(address.getFeatureName()).setLatitude(address.hasLatitude() ? Double.valueOf(address.getLatitude()) : null).setLongitude(address.hasLongitude() ? Double.valueOf(address.getLongitude()) : null).setLocale(address.getLocale() != null ? String.valueOf(address.getLocale()) : null).setLocality(address.getLocality()).setSubLocality(address.getSubLocality()).setPhone(address.getPhone()).setPostalCode(address.getPostalCode()).setPremises(address.getPremises()).setSubAdminArea(address.getSubAdminArea()).setThoroughfare(address.getThoroughfare()).setSubThoroughfare(address.getSubThoroughfare()).setUrl(address.getUrl()).buildWithAddressLines();
    }

    public static GeocodedAddress fromError(Throwable error) {
        return builder().setError(ExceptionChain.chainOf(error)).build();
    }

    public static TypeAdapter createTypeAdapter(Gson gson) {
        return new AddressValue.AddressTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValueAddress.AddressBuilder();
    }

    public static abstract class Builder {
        /**
         * Filled only by addAddressLine and passed by reference to setAddressLines in
         * buildWithAddressLines.
         */
        private final List addressLines = new ArrayList(2);

        public abstract Builder setAdminArea(String str);

        public abstract Builder setAddressLines(List list);

        public abstract Builder setCountryCode(String str);

        public abstract Builder setCountryName(String str);

        public abstract Builder setError(ExceptionChain exceptionChain);

        public abstract Builder setFeatureName(String str);

        public abstract Builder setLatitude(Double d);

        public abstract Builder setLocale(String str);

        public abstract Builder setLocality(String str);

        public abstract Builder setLongitude(Double d);

        public abstract Builder setPhone(String str);

        public abstract Builder setPostalCode(String str);

        public abstract Builder setPremises(String str);

        public abstract Builder setSubAdminArea(String str);

        public abstract Builder setSubLocality(String str);

        public abstract Builder setSubThoroughfare(String str);

        public abstract Builder setThoroughfare(String str);

        public abstract Builder setUrl(String str);

        public abstract GeocodedAddress build();

        public Builder addAddressLine(String str) {
            // Null lines are dropped, so the list never holds null.
            if (str != null) {
                this.addressLines.add(str);
            }
            return this;
        }

        public GeocodedAddress buildWithAddressLines() {
            // An empty list is replaced by null, so an address without lines has a null list
            // rather than an empty one.
            return setAddressLines(this.addressLines.isEmpty() ? null : this.addressLines).build();
        }
    }
}
