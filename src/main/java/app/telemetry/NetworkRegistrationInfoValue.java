/*
 * Converts CellRegistrationInfo values to and from one flat JSON object through a Gson TypeAdapter
 * nested in a concrete subclass. Writing walks the sixteen properties in a fixed order and pairs
 * each with a JSON key. Reading maps each key back to a builder setter, so the two sides must
 * change together. Both directions share five delegate adapters, one per value type, which are
 * fetched lazily from Gson and cached in volatile fields. Null properties are written as JSON
 * null, and on read they are left unset.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Concrete CellRegistrationInfo. Its nested adapter maps CellRegistrationInfo to and from a
 * flat JSON object.
 */
final class NetworkRegistrationInfoValue extends CellRegistrationInfo {

    /**
     * The TypeAdapter is raw, so write receives an Object and casts it. Every delegate adapter is
     * looked up on the Gson instance passed to the constructor.
     */
    public static final class NetworkRegistrationInfoValueTypeAdapter extends TypeAdapter {
        /**
         * Cached delegate for Boolean values. It stays null until the first non-null Boolean is
         * written or read, and is reused after that. Because the field is volatile, a filled value
         * is visible to other threads. Two threads racing may both fetch the adapter, and the
         * later store replaces the earlier one.
         */
        private volatile TypeAdapter booleanAdapter;
        /**
         * Cached delegate for the nested CellIdentitySnapshot, filled the same lazy way.
         */
        private volatile TypeAdapter cellIdentityAdapter;
        /**
         * Used only to look up delegate adapters.
         */
        private final Gson gson;
        /**
         * One cached delegate is shared by all seven Integer properties, whichever of them fills
         * it first.
         */
        private volatile TypeAdapter integerAdapter;
        /**
         * Cached delegate for the Integer list property, built from a parameterized type token.
         */
        private volatile TypeAdapter listAdapter;
        /**
         * One cached delegate is shared by all three String properties.
         */
        private volatile TypeAdapter stringAdapter;

        public NetworkRegistrationInfoValueTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one CellRegistrationInfo as an object whose key order is fixed by the statements
         * below. A null input becomes a bare JSON null instead of an object.
         */
        public void writeInfo(JsonWriter writer, CellRegistrationInfo cellRegistrationInfo) throws IOException {
            if (cellRegistrationInfo == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Key names do not follow the getter names. For example, 'class' holds getName2() and
            // 'domain' holds getBandwidth(). read() maps each key back to its own setter, so
            // renaming a key here needs the same change in read().
            writer.name("class");
            if (cellRegistrationInfo.getName2() == null) {
                // A null property is written as an explicit null. Whether Gson's JsonWriter
                // actually emits the name and null pair depends on the writer's serializeNulls
                // setting.
                writer.nullValue();
            } else {
                // This check-then-fill step repeats for every property. The first non-null value
                // of a type fetches its adapter from Gson and stores it, and later values reuse
                // it.
                TypeAdapter adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getName2());
            }
            writer.name("domain");
            if (cellRegistrationInfo.getBandwidth() == null) {
                writer.nullValue();
            } else {
                // This is the shared Integer delegate, so whichever Integer property is written
                // first fills it for all the others.
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getBandwidth());
            }
            writer.name("transportType");
            if (cellRegistrationInfo.getSimSlot() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getSimSlot());
            }
            writer.name("registrationState");
            if (cellRegistrationInfo.getMcc() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getMcc());
            }
            writer.name("roamingType");
            if (cellRegistrationInfo.getChannel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getChannel());
            }
            writer.name("accessNetworkTechnology");
            if (cellRegistrationInfo.getLevel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getLevel());
            }
            writer.name("rejectCause");
            if (cellRegistrationInfo.getMnc() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getMnc());
            }
            writer.name("nrState");
            if (cellRegistrationInfo.getNetworkType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getNetworkType());
            }
            writer.name("emergencyOnly");
            // The Boolean written under 'emergencyOnly' comes from isRoaming(). The 'isRoaming'
            // key further down carries isDataEnabled() instead.
            if (cellRegistrationInfo.isRoaming() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.isRoaming());
            }
            writer.name("availableServices");
            if (cellRegistrationInfo.getCells() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.listAdapter;
                if (adapter == null) {
                    // The parameterized token makes Gson treat the list elements as Integer. With
                    // a raw ArrayList type, Gson would read JSON numbers back as Double.
                    adapter = this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Integer.class));
                    this.listAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getCells());
            }
            writer.name("registeredPlmn");
            if (cellRegistrationInfo.getOperatorName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getOperatorName());
            }
            writer.name("isRegistered");
            // 'isRegistered' carries isActive(), and read() routes it to setActive().
            if (cellRegistrationInfo.isActive() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.isActive());
            }
            writer.name("isRoaming");
            if (cellRegistrationInfo.isDataEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.isDataEnabled());
            }
            writer.name("isSearching");
            // 'isSearching' carries isRegistered(), and read() routes it to setRegistered().
            if (cellRegistrationInfo.isRegistered() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.isRegistered());
            }
            writer.name("cellIdentity");
            if (cellRegistrationInfo.getIdentity() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.cellIdentityAdapter;
                if (adapter == null) {
                    // Cell identity is delegated to whatever adapter the Gson instance holds for
                    // CellIdentitySnapshot.
                    adapter = this.gson.getAdapter(CellIdentitySnapshot.class);
                    this.cellIdentityAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getIdentity());
            }
            // The last key, 'toString', holds getCountryIso(), and read() routes it to
            // setCountryIso().
            writer.name("toString");
            if (cellRegistrationInfo.getCountryIso() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, cellRegistrationInfo.getCountryIso());
            }
            // Every branch above writes exactly one value after its name, so names and values stay
            // paired up to this closing brace.
            writer.endObject();
        }

        /**
         * A descriptive label only; it plays no part in serialization.
         */
        public String toString() {
            return "TypeAdapter(NetworkRegistrationInfoReport)";
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // This is the entry point Gson calls. A value that is not a CellRegistrationInfo fails
            // here with ClassCastException before any output is written.
            writeInfo(writer, (CellRegistrationInfo) value);
        }

        @Override
        public CellRegistrationInfo read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and yields null rather than an object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Values are collected in a builder. Any property whose key is missing or null is
            // never set and keeps whatever the builder starts with.
            CellRegistrationInfo.Builder builder = CellRegistrationInfo.newBuilder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed so the reader moves on, and no setter is called. This
                // also keeps null away from the typed delegates below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // Each case reads with the same cached delegate the write side uses for that
                    // key. For example, 'domain' is read as an Integer and passed to setBandwidth.
                    switch (name) {
                        case "domain":
                            TypeAdapter domainAdapter = this.integerAdapter;
                            if (domainAdapter == null) {
                                domainAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = domainAdapter;
                            }
                            builder.setBandwidth((Integer) domainAdapter.read(reader));
                            break;
                        case "class":
                            TypeAdapter classAdapter = this.stringAdapter;
                            if (classAdapter == null) {
                                classAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = classAdapter;
                            }
                            // 'class' goes to setName, the setter that read() pairs with the
                            // getName2() value written under this key.
                            builder.setName((String) classAdapter.read(reader));
                            break;
                        case "registrationState":
                            TypeAdapter registrationStateAdapter = this.integerAdapter;
                            if (registrationStateAdapter == null) {
                                registrationStateAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = registrationStateAdapter;
                            }
                            // 'registrationState' was written from getMcc(), so it is read back
                            // into setMcc.
                            builder.setMcc((Integer) registrationStateAdapter.read(reader));
                            break;
                        case "roamingType":
                            TypeAdapter roamingTypeAdapter = this.integerAdapter;
                            if (roamingTypeAdapter == null) {
                                roamingTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = roamingTypeAdapter;
                            }
                            builder.setChannel((Integer) roamingTypeAdapter.read(reader));
                            break;
                        case "accessNetworkTechnology":
                            TypeAdapter accessNetworkTechnologyAdapter = this.integerAdapter;
                            if (accessNetworkTechnologyAdapter == null) {
                                accessNetworkTechnologyAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = accessNetworkTechnologyAdapter;
                            }
                            builder.setLevel((Integer) accessNetworkTechnologyAdapter.read(reader));
                            break;
                        case "rejectCause":
                            TypeAdapter rejectCauseAdapter = this.integerAdapter;
                            if (rejectCauseAdapter == null) {
                                rejectCauseAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = rejectCauseAdapter;
                            }
                            builder.setMnc((Integer) rejectCauseAdapter.read(reader));
                            break;
                        case "nrState":
                            TypeAdapter nrStateAdapter = this.integerAdapter;
                            if (nrStateAdapter == null) {
                                nrStateAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = nrStateAdapter;
                            }
                            builder.setNetworkType((Integer) nrStateAdapter.read(reader));
                            break;
                        case "emergencyOnly":
                            TypeAdapter emergencyOnlyAdapter = this.booleanAdapter;
                            if (emergencyOnlyAdapter == null) {
                                emergencyOnlyAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = emergencyOnlyAdapter;
                            }
                            // 'emergencyOnly' was written from isRoaming(), so it is read back
                            // into setRoaming.
                            builder.setRoaming((Boolean) emergencyOnlyAdapter.read(reader));
                            break;
                        case "transportType":
                            TypeAdapter transportTypeAdapter = this.integerAdapter;
                            if (transportTypeAdapter == null) {
                                transportTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = transportTypeAdapter;
                            }
                            builder.setSimSlot((Integer) transportTypeAdapter.read(reader));
                            break;
                        case "availableServices":
                            TypeAdapter availableServicesAdapter = this.listAdapter;
                            if (availableServicesAdapter == null) {
                                availableServicesAdapter = this.gson.getAdapter(TypeToken.getParameterized(ArrayList.class, Integer.class));
                                this.listAdapter = availableServicesAdapter;
                            }
                            // The list delegate was built from an ArrayList-of-Integer token, so
                            // the result matches the ArrayList<Integer> the constructor takes.
                            builder.setCells((ArrayList) availableServicesAdapter.read(reader));
                            break;
                        case "registeredPlmn":
                            TypeAdapter registeredPlmnAdapter = this.stringAdapter;
                            if (registeredPlmnAdapter == null) {
                                registeredPlmnAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = registeredPlmnAdapter;
                            }
                            builder.setOperatorName((String) registeredPlmnAdapter.read(reader));
                            break;
                        case "isRegistered":
                            TypeAdapter isRegisteredAdapter = this.booleanAdapter;
                            if (isRegisteredAdapter == null) {
                                isRegisteredAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = isRegisteredAdapter;
                            }
                            builder.setActive((Boolean) isRegisteredAdapter.read(reader));
                            break;
                        case "isRoaming":
                            TypeAdapter isRoamingAdapter = this.booleanAdapter;
                            if (isRoamingAdapter == null) {
                                isRoamingAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = isRoamingAdapter;
                            }
                            builder.setDataEnabled((Boolean) isRoamingAdapter.read(reader));
                            break;
                        case "isSearching":
                            TypeAdapter isSearchingAdapter = this.booleanAdapter;
                            if (isSearchingAdapter == null) {
                                isSearchingAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = isSearchingAdapter;
                            }
                            builder.setRegistered((Boolean) isSearchingAdapter.read(reader));
                            break;
                        case "cellIdentity":
                            TypeAdapter identityAdapter = this.cellIdentityAdapter;
                            if (identityAdapter == null) {
                                identityAdapter = this.gson.getAdapter(CellIdentitySnapshot.class);
                                this.cellIdentityAdapter = identityAdapter;
                            }
                            // The nested cell identity is read by the same Gson adapter for
                            // CellIdentitySnapshot that wrote it.
                            builder.setIdentity((CellIdentitySnapshot) identityAdapter.read(reader));
                            break;
                        case "toString":
                            TypeAdapter toStringAdapter = this.stringAdapter;
                            if (toStringAdapter == null) {
                                toStringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = toStringAdapter;
                            }
                            builder.setCountryIso((String) toStringAdapter.read(reader));
                            break;
                        default:
                            // An unknown key has its whole value skipped, including any nested
                            // object or array, so extra fields do not break reading.
                            reader.skipValue();
                            break;
                    }
                }
            }
            // The loop ends only when hasNext() is false, so the closing brace is the next token
            // here.
            reader.endObject();
            // build() runs once, after the whole object has been consumed. If it fails, the reader
            // is already past this object.
            return (CellRegistrationInfo) builder.build();
        }
    }

    /**
     * Passes all sixteen values straight to CellRegistrationInfo in the order received. The
     * arguments are positional and several share a type, so callers must keep that order.
     */
    public NetworkRegistrationInfoValue(String str, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Boolean bool, ArrayList<Integer> arrayList, String str2, Boolean bool2, Boolean bool3, Boolean bool4, CellIdentitySnapshot cellIdentity2, String str3) {
        super(str, num, num2, num3, num4, num5, num6, num7, bool, arrayList, str2, bool2, bool3, bool4, cellIdentity2, str3);
    }
}
