/*
 * Serializes CellMetrics values as a JSON object keyed "class", "defaultSubscriptionId",
 * "defaultDataSubscriptionId", "defaultSmsSubscriptionId", "defaultVoiceSubscriptionId" and
 * "activeDataSubscriptionId", and parses such objects back through CellMetrics.builder(). The Gson
 * TypeAdapter is nested in a subclass whose constructor only forwards six values to its
 * superclass. One String adapter and one Integer adapter, fetched lazily from the shared Gson,
 * serve every field, so all five integer keys go through the same cached Integer adapter.
 */
package app.telemetry;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class SubscriptionManagerReportImpl extends SubscriptionManagerReportValue {
    public SubscriptionManagerReportImpl(String sourceClass, Integer defaultSubscriptionId, Integer defaultDataSubscriptionId, Integer defaultSmsSubscriptionId, Integer defaultVoiceSubscriptionId, Integer activeDataSubscriptionId) {
        super(sourceClass, defaultSubscriptionId, defaultDataSubscriptionId, defaultSmsSubscriptionId, defaultVoiceSubscriptionId, activeDataSubscriptionId);
    }

    public static final class SubscriptionManagerReportTypeAdapter extends TypeAdapter {
        /**
         * Shared by all five integer keys in both directions. It is volatile so a value cached by
         * one thread is visible to others.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public SubscriptionManagerReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // Gson calls this untyped entry point; the cast makes any value that isn't a
            // CellMetrics fail with ClassCastException.
            writeValue(out, (CellMetrics) value);
        }

        /**
         * Emits JSON null for a null value and returns; otherwise writes exactly six keys.
         */
        public void writeValue(JsonWriter out, CellMetrics value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are always emitted in this fixed order, whatever order read accepted them in.
            out.beginObject();
            out.name("class");
            if (value.getName2() == null) {
                out.nullValue();
            } else {
                // Reading the volatile field once into a local costs one volatile read when the
                // adapter is cached. On a miss the adapter is fetched, stored back and used from
                // the local, so a racing thread can at most fetch it a second time.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getName2());
            }
            out.name("defaultSubscriptionId");
            // getMcc supplies defaultSubscriptionId. A null becomes an explicit JSON null, which a
            // JsonWriter with serializeNulls off drops together with the key name.
            if (value.getMcc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getMcc());
            }
            out.name("defaultDataSubscriptionId");
            if (value.getLac() == null) {
                out.nullValue();
            } else {
                // If getMcc was null the cache may still be empty here, so this branch can be the
                // one that fetches; each integer branch repeats the check for that reason.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getLac());
            }
            out.name("defaultSmsSubscriptionId");
            if (value.getMnc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getMnc());
            }
            out.name("defaultVoiceSubscriptionId");
            if (value.getSignalLevel() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getSignalLevel());
            }
            out.name("activeDataSubscriptionId");
            if (value.getCellId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getCellId());
            }
            // For getName2() "x", getMcc() 3 and the rest null, the output is
            // {"class":"x","defaultSubscriptionId":3} plus four null entries, or just those two
            // keys when nulls aren't serialized.
            out.endObject();
        }

        @Override
        public CellMetrics read(JsonReader in) throws IOException {
            // A top-level JSON null returns null without creating a builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            CellMetrics.CellMetricsBuilder builder = CellMetrics.builder();
            while (in.hasNext()) {
                // Keys may come in any order; a key seen twice calls its setter twice.
                String _name = in.nextName();
                // A JSON null value is consumed and its key ignored, so this loop never passes a
                // null to the builder.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    switch (_name) {
                        case "class":
                            // Each case declares its own local name because all cases share the
                            // scope of the switch block; reusing integerAdapter would not compile.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setName(stringAdapter.read(in));
                            break;
                        case "defaultSubscriptionId":
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.setMcc(integerAdapter.read(in));
                            break;
                        case "defaultDataSubscriptionId":
                            TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                            if (integerAdapter2 == null) {
                                integerAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter2;
                            }
                            builder.setLac(integerAdapter2.read(in));
                            break;
                        case "defaultSmsSubscriptionId":
                            TypeAdapter<Integer> integerAdapter3 = this.integerAdapter;
                            if (integerAdapter3 == null) {
                                integerAdapter3 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter3;
                            }
                            builder.setMnc(integerAdapter3.read(in));
                            break;
                        case "defaultVoiceSubscriptionId":
                            TypeAdapter<Integer> integerAdapter4 = this.integerAdapter;
                            if (integerAdapter4 == null) {
                                integerAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter4;
                            }
                            builder.setCellId(integerAdapter4.read(in));
                            break;
                        case "activeDataSubscriptionId":
                            TypeAdapter<Integer> integerAdapter5 = this.integerAdapter;
                            if (integerAdapter5 == null) {
                                integerAdapter5 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter5;
                            }
                            builder.setSignal(integerAdapter5.read(in));
                            break;
                        default:
                            // Unknown keys are skipped together with their whole value, nested or
                            // not.
                            in.skipValue();
                            break;
                    }
                }
            }
            in.endObject();
            // Fields whose keys were missing or null keep whatever the builder holds by default.
            return builder.build();
        }

        public String toString() {
            return "TypeAdapter(" + "SubscriptionManagerReport" + ")";
        }
    }
}
