/*
 * Converts geocoded addresses to and from JSON objects through Gson, and gives AutoValueAddress a
 * concrete subclass that only passes its eighteen constructor arguments up. The nested adapter's
 * read walks an object's members in any order, feeds each known key to the matching
 * GeocodedAddress.Builder setter and then builds. Its write emits all eighteen keys in a fixed
 * order. Both directions fetch their per-type Gson adapters on first use and share them through
 * four volatile cache fields, so the first call of either kind fills the cache for the other.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds no fields or methods beyond the constructor and the nested adapter.
 */
final class AddressValue extends AutoValueAddress {

    /**
     * Arguments are positional and fourteen of them are Strings, so swapping two, say locality and
     * subLocality, still compiles but stores each value in the other field.
     */
    public AddressValue(String adminArea, String subAdminArea, String countryCode, String countryName, String featureName, Double latitude, Double longitude, String locale, String locality, String subLocality, String phone, String postalCode, String premises, String thoroughfare, String subThoroughfare, String url, List<String> addressLines, ExceptionChain error) {
        super(adminArea, subAdminArea, countryCode, countryName, featureName, latitude, longitude, locale, locality, subLocality, phone, postalCode, premises, thoroughfare, subThoroughfare, url, addressLines, error);
    }


    /**
     * Gson {@link TypeAdapter} for {@link GeocodedAddress}.
     */
    public static final class AddressTypeAdapter extends TypeAdapter<GeocodedAddress> {
        /**
         * Used only to look up the per-type adapters below; nothing is fetched until a field of
         * that type is first read or written.
         */
        private final Gson gson;
        /**
         * Serves all fourteen String fields. It is volatile so a cache store by one thread is seen
         * by others; two threads racing on first use just fetch from Gson twice, and one store
         * wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by latitude and longitude.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Serves addressLines only.
         */
        private volatile TypeAdapter<List<String>> listAdapter;
        /**
         * Serves the error key only, using whatever adapter Gson supplies for ExceptionChain.
         */
        private volatile TypeAdapter<ExceptionChain> statusAdapter;

        /**
         * Only stores gson and does no lookups, so creating the adapter resolves no field types
         * yet.
         */
        public AddressTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, GeocodedAddress object) throws IOException {
            // All logic, including writing JSON null for a null address, is in writeAddress, which
            // is public so callers can also use it directly.
            writeAddress(jsonWriter, object);
        }

        @Override
        public GeocodedAddress read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null becomes a null address; nextNull must consume the token, or
            // the reader would stay positioned on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // JsonReader throws IllegalStateException here if the next token is anything but an
            // object start, such as an array or a string.
            jsonReader.beginObject();

            // Setters run in the order keys appear, and a repeated key calls its setter again, so
            // {"phone":"a","phone":"b"} ends with phone set to b.
            GeocodedAddress.Builder builder = GeocodedAddress.builder();

            while (jsonReader.hasNext()) {
                // The name must be taken before the value can be peeked or read, because the
                // reader alternates name and value inside an object.
                String name = jsonReader.nextName();

                // A null member is consumed and its setter is never called, so {"url":null} leaves
                // url as the builder had it, the same as omitting the key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // Keys match exactly and case-sensitively; "AdminArea" falls to default and is
                // skipped.
                switch (name) {
                    case "adminArea": {
                        // The volatile field is read once into a local so the null check and the
                        // read use the same instance; on first use the adapter is fetched and
                        // cached. Each case below repeats this pattern with its own cache field.
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setAdminArea(adapter.read(jsonReader));
                        // continue restarts the while loop, so no case falls through into the next
                        // one.
                        continue;
                    }

                    case "subAdminArea": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSubAdminArea(adapter.read(jsonReader));
                        continue;
                    }
                    case "countryCode": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setCountryCode(adapter.read(jsonReader));
                        continue;
                    }
                    case "countryName": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setCountryName(adapter.read(jsonReader));
                        continue;
                    }
                    case "featureName": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setFeatureName(adapter.read(jsonReader));
                        continue;
                    }
                    // Latitude and longitude go through Gson's Double adapter, which is cached in
                    // doubleAdapter rather than stringAdapter.
                    case "latitude": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            this.doubleAdapter = adapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setLatitude(adapter.read(jsonReader));
                        continue;
                    }
                    case "longitude": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            this.doubleAdapter = adapter = this.gson.getAdapter(Double.class);
                        }
                        builder.setLongitude(adapter.read(jsonReader));
                        continue;
                    }
                    case "locale": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setLocale(adapter.read(jsonReader));
                        continue;
                    }
                    case "locality": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setLocality(adapter.read(jsonReader));
                        continue;
                    }
                    case "subLocality": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSubLocality(adapter.read(jsonReader));
                        continue;
                    }
                    case "phone": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setPhone(adapter.read(jsonReader));
                        continue;
                    }
                    case "postalCode": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setPostalCode(adapter.read(jsonReader));
                        continue;
                    }
                    case "premises": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setPremises(adapter.read(jsonReader));
                        continue;
                    }
                    case "thoroughfare": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setThoroughfare(adapter.read(jsonReader));
                        continue;
                    }
                    case "subThoroughfare": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setSubThoroughfare(adapter.read(jsonReader));
                        continue;
                    }
                    case "url": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        builder.setUrl(adapter.read(jsonReader));
                        continue;
                    }
                    case "addressLines": {
                        TypeAdapter<List<String>> adapter = this.listAdapter;
                        if (adapter == null) {
                            // A class literal cannot carry List's element type, so the
                            // parameterized TypeToken asks Gson for a List<String> adapter;
                            // getAdapter then returns a wildcard-typed adapter, hence the cast.
                            this.listAdapter = adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        // A JSON array such as ["1 Main St","Springfield"] becomes the
                        // address-lines list; Gson's collection adapter throws if the value is not
                        // an array.
                        builder.setAddressLines(adapter.read(jsonReader));
                        continue;
                    }
                    case "error": {
                        // Caches the ExceptionChain adapter under statusAdapter, the same field
                        // that writeAddress fills.
                        TypeAdapter<ExceptionChain> adapter = this.statusAdapter;
                        if (adapter == null) {
                            this.statusAdapter = adapter = this.gson.getAdapter(ExceptionChain.class);
                        }
                        builder.setError(adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with any nested object or array value,
                        // so input with extra keys still parses.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; the loop above stops once hasNext reports no more
            // members.
            jsonReader.endObject();

            // Any key that was absent from the JSON, or present as null, was never set on the
            // builder.
            return builder.build();
        }

        /**
         * Always writes all eighteen keys in this fixed order and uses JSON null for absent
         * fields. When the JsonWriter's serializeNulls setting is off, the writer drops each such
         * key together with its null. Key order does not matter to read.
         */
        public void writeAddress(JsonWriter jsonWriter, GeocodedAddress object) throws IOException {
            // A null address is written as a bare JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();

            // Each name must be followed by exactly one value call, either nullValue or an adapter
            // write, before the next name is written.
            jsonWriter.name("adminArea");

            // The null check comes first, so adapters only ever receive non-null values and are
            // not fetched for null fields.
            if (object.getAdminArea() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getAdminArea());
            }


            jsonWriter.name("subAdminArea");

            if (object.getSubAdminArea() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSubAdminArea());
            }


            jsonWriter.name("countryCode");

            if (object.getCountryCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCountryCode());
            }



            jsonWriter.name("countryName");

            if (object.getCountryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCountryName());
            }



            jsonWriter.name("featureName");

            if (object.getFeatureName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getFeatureName());
            }



            jsonWriter.name("latitude");

            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                // The local is named stringAdapter but holds the cached Double adapter, here and
                // in the longitude block below.
                TypeAdapter<Double> stringAdapter = this.doubleAdapter;
                if (stringAdapter == null) {
                    this.doubleAdapter = stringAdapter = this.gson.getAdapter(Double.class);
                }
                stringAdapter.write(jsonWriter, object.getLatitude());
            }



            jsonWriter.name("longitude");

            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> stringAdapter = this.doubleAdapter;
                if (stringAdapter == null) {
                    this.doubleAdapter = stringAdapter = this.gson.getAdapter(Double.class);
                }
                stringAdapter.write(jsonWriter, object.getLongitude());
            }



            jsonWriter.name("locale");

            if (object.getLocale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLocale());
            }



            jsonWriter.name("locality");

            if (object.getLocality() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getLocality());
            }



            jsonWriter.name("subLocality");

            if (object.getSubLocality() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSubLocality());
            }



            jsonWriter.name("phone");

            if (object.getPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPhone());
            }



            jsonWriter.name("postalCode");

            if (object.getPostalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPostalCode());
            }



            jsonWriter.name("premises");

            if (object.getPremises() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPremises());
            }



            jsonWriter.name("thoroughfare");

            if (object.getThoroughfare() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getThoroughfare());
            }



            jsonWriter.name("subThoroughfare");

            if (object.getSubThoroughfare() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSubThoroughfare());
            }



            jsonWriter.name("url");

            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getUrl());
            }



            jsonWriter.name("addressLines");

            if (object.getAddressLines() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> stringAdapter = this.listAdapter;
                if (stringAdapter == null) {
                    // Same parameterized lookup as in read, filling the shared listAdapter cache.
                    this.listAdapter = stringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                // The check above covers only a whole null list; the elements are left to the list
                // adapter.
                stringAdapter.write(jsonWriter, object.getAddressLines());
            }



            jsonWriter.name("error");

            if (object.getError() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ExceptionChain> stringAdapter = this.statusAdapter;
                if (stringAdapter == null) {
                    // Fills the same statusAdapter cache that read uses for the error key.
                    this.statusAdapter = stringAdapter = this.gson.getAdapter(ExceptionChain.class);
                }
                stringAdapter.write(jsonWriter, object.getError());
            }

            // Closes the object opened before the first key; each block in between writes exactly
            // one value per name.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // A fixed label that does not vary with the adapter instance or the Gson it holds.
            return "TypeAdapter(" + "Status.Location.Address" + ")";
        }
    }
}
