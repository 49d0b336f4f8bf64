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
 * Concrete report value whose state lives entirely in the base class. The nested adapter maps
 * GlobalTelephonyManagerReport to a JSON object keyed by the getter names, except sourceClass,
 * which uses the key "class".
 */
final class GlobalTelephonyReportValue extends BaseGlobalTelephonyReportValue {

    /**
     * No argument is checked here; each is passed to the base constructor in the same order. A
     * null field is later written as JSON null.
     */
    public GlobalTelephonyReportValue(String sourceClass, Integer activeModemCount, Integer cardIdForDefaultEuicc, Integer dataActivity, Integer dataNetworkType, Integer dataState, Integer preferredOpportunisticDataSubscription, Integer simCount, Integer supportedModemCount, Boolean dataCapable, Boolean dataEnabled, Boolean hearingAidCompatibilitySupported, Integer multiSimSupported, Boolean smsCapable, Boolean voiceCapable, List instances) {
        super(sourceClass, activeModemCount, cardIdForDefaultEuicc, dataActivity, dataNetworkType, dataState, preferredOpportunisticDataSubscription, simCount, supportedModemCount, dataCapable, dataEnabled, hearingAidCompatibilitySupported, multiSimSupported, smsCapable, voiceCapable, instances);
    }

    /**
     * Field-type adapters are fetched from Gson on first use and cached in volatile fields for
     * later reports. If two threads race on first use, both call getAdapter and the last
     * assignment wins, but either adapter works for the type.
     */
    public static final class GlobalTelephonyReportTypeAdapter extends TypeAdapter<GlobalTelephonyManagerReport> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<DeviceStatus>> listAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GlobalTelephonyReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, GlobalTelephonyManagerReport report) throws IOException {
            writeReport(writer, report);
        }

        /**
         * Writes all sixteen keys in a fixed order, using JSON null for absent values. A
         * JsonWriter set not to serialize nulls drops those keys instead. A null report becomes a
         * bare JSON null rather than an object.
         */
        public void writeReport(JsonWriter writer, GlobalTelephonyManagerReport globalTelephonyManagerReport) throws IOException {
            if (globalTelephonyManagerReport == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The source class goes under "class", and read() looks for that same key, so the two
            // must change together.
            writer.name("class");
            if (globalTelephonyManagerReport.sourceClass() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.sourceClass());
            }
            writer.name("activeModemCount");
            if (globalTelephonyManagerReport.activeModemCount() == null) {
                writer.nullValue();
            } else {
                // One Integer adapter serves every Integer field, so the first Integer field that
                // is non-null fills the cache for the rest.
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.activeModemCount());
            }
            writer.name("cardIdForDefaultEuicc");
            if (globalTelephonyManagerReport.cardIdForDefaultEuicc() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.cardIdForDefaultEuicc());
            }
            writer.name("dataActivity");
            if (globalTelephonyManagerReport.dataActivity() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.dataActivity());
            }
            writer.name("dataNetworkType");
            if (globalTelephonyManagerReport.dataNetworkType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.dataNetworkType());
            }
            writer.name("dataState");
            if (globalTelephonyManagerReport.dataState() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.dataState());
            }
            writer.name("preferredOpportunisticDataSubscription");
            if (globalTelephonyManagerReport.preferredOpportunisticDataSubscription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.preferredOpportunisticDataSubscription());
            }
            writer.name("simCount");
            if (globalTelephonyManagerReport.simCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.simCount());
            }
            writer.name("supportedModemCount");
            if (globalTelephonyManagerReport.supportedModemCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.supportedModemCount());
            }
            writer.name("dataCapable");
            if (globalTelephonyManagerReport.dataCapable() == null) {
                writer.nullValue();
            } else {
                // The Boolean fields share a single cached adapter, in the same way as the Integer
                // fields.
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.dataCapable());
            }
            writer.name("dataEnabled");
            if (globalTelephonyManagerReport.dataEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.dataEnabled());
            }
            writer.name("hearingAidCompatibilitySupported");
            if (globalTelephonyManagerReport.hearingAidCompatibilitySupported() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.hearingAidCompatibilitySupported());
            }
            // multiSimSupported is an Integer, unlike the Boolean capability flags around it. It
            // uses the integer adapter here and in read(), and both sides must agree.
            writer.name("multiSimSupported");
            if (globalTelephonyManagerReport.multiSimSupported() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.multiSimSupported());
            }
            writer.name("smsCapable");
            if (globalTelephonyManagerReport.smsCapable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.smsCapable());
            }
            writer.name("voiceCapable");
            if (globalTelephonyManagerReport.voiceCapable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.voiceCapable());
            }
            writer.name("instances");
            if (globalTelephonyManagerReport.instances() == null) {
                writer.nullValue();
            } else {
                // The list adapter encodes each element with whatever adapter Gson has for
                // DeviceStatus.
                TypeAdapter<List<DeviceStatus>> adapter = this.listAdapter;
                if (adapter == null) {
                    // getParameterized returns a wildcard token, so the result is cast. The
                    // element type must stay DeviceStatus to match read().
                    adapter = (TypeAdapter<List<DeviceStatus>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceStatus.class));
                    this.listAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.instances());
            }
            writer.endObject();
        }

        /**
         * Keys may arrive in any order. A JSON null is consumed without calling any setter, so a
         * null value and a missing key both leave the builder's own default in place.
         */
        @Override
        public GlobalTelephonyManagerReport read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // A new builder on every call keeps per-read state out of the adapter, so one adapter
            // instance can be reused across reads.
            GlobalTelephonyManagerReport.Builder builder = GlobalTelephonyManagerReport.builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming the null token here keeps the reader in step, and the typed adapters
                // below never receive a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // The "class" key is handled in the else branch at the end. Every other key
                    // goes through this chain of name checks.
                    if (!name.equals("class")) {
                        if ("activeModemCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setActiveModemCount((Integer) adapter.read(reader));
                        } else if ("cardIdForDefaultEuicc".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setCardIdForDefaultEuicc((Integer) adapter.read(reader));
                        } else if ("dataActivity".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setDataActivity((Integer) adapter.read(reader));
                        } else if ("dataNetworkType".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setDataNetworkType((Integer) adapter.read(reader));
                        } else if ("dataState".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setDataState((Integer) adapter.read(reader));
                        } else if ("preferredOpportunisticDataSubscription".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setPreferredOpportunisticDataSubscription((Integer) adapter.read(reader));
                        } else if ("simCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setSimCount((Integer) adapter.read(reader));
                        } else if ("supportedModemCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setSupportedModemCount((Integer) adapter.read(reader));
                        } else if ("dataCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setDataCapable((Boolean) adapter.read(reader));
                        } else if ("dataEnabled".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setDataEnabled((Boolean) adapter.read(reader));
                        } else if ("hearingAidCompatibilitySupported".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setHearingAidCompatibilitySupported((Boolean) adapter.read(reader));
                        } else if ("multiSimSupported".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            // The integer adapter is needed here because write() emits this field
                            // as a number, not a boolean.
                            builder.setMultiSimSupported((Integer) adapter.read(reader));
                        } else if ("smsCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setSmsCapable((Boolean) adapter.read(reader));
                        } else if ("voiceCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setVoiceCapable((Boolean) adapter.read(reader));
                        } else if ("instances".equals(name)) {
                            TypeAdapter<List<DeviceStatus>> adapter = this.listAdapter;
                            if (adapter == null) {
                                adapter = (TypeAdapter<List<DeviceStatus>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceStatus.class));
                                this.listAdapter = adapter;
                            }
                            // The raw List cast only widens the type. The adapter has already
                            // built a List of DeviceStatus.
                            builder.setInstances((List) adapter.read(reader));
                        } else {
                            // skipValue consumes the whole value, including any nested object or
                            // array, so input with unknown keys still parses.
                            reader.skipValue();
                        }
                    } else {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        builder.setSourceClass((String) adapter.read(reader));
                    }
                }
            }
            reader.endObject();
            // build() receives only the fields that were present and non-null in the input.
            return builder.build();
        }

        @Override
        public String toString() {
            // A fixed label used only for printing; it plays no part in reading or writing.
            return "TypeAdapter(GlobalTelephonyManagerReport)";
        }
    }
}
