/*
 * Carries a telephony snapshot of integer counts and states, boolean capability flags and a list
 * of DeviceStatus entries, and maps it to and from a flat JSON object. The nested Gson adapter
 * writes sixteen keys in a fixed order from the report's getters and, on read, dispatches each key
 * to a setter on a SettingsReport builder before building. The getter and setter names differ from
 * the JSON keys, so each key is tied to one getter and setter pair that the write and read paths
 * must keep in step. Delegate adapters for String, Integer, Boolean and the list type are fetched
 * on first use and cached in the adapter instance.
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
 * Adds no state or behaviour beyond the superclass; only its constructor is defined here.
 */
final class GlobalTelephonyReportValue extends GlobalTelephonyManagerReport {

    /**
     * Forwards all sixteen arguments positionally to the superclass, so swapping two neighbouring
     * arguments of the same type would compile without complaint; instances is a raw List.
     */
    public GlobalTelephonyReportValue(String sourceClass, Integer activeModemCount, Integer cardIdForDefaultEuicc, Integer dataActivity, Integer dataNetworkType, Integer dataState, Integer preferredOpportunisticDataSubscription, Integer simCount, Integer supportedModemCount, Boolean dataCapable, Boolean dataEnabled, Boolean hearingAidCompatibilitySupported, Integer multiSimSupported, Boolean smsCapable, Boolean voiceCapable, List instances) {
        super(sourceClass, activeModemCount, cardIdForDefaultEuicc, dataActivity, dataNetworkType, dataState, preferredOpportunisticDataSubscription, simCount, supportedModemCount, dataCapable, dataEnabled, hearingAidCompatibilitySupported, multiSimSupported, smsCapable, voiceCapable, instances);
    }

    /**
     * Holds no per-report state, only the lazily cached delegate adapters, so one instance serves
     * any number of write and read calls.
     */
    public static final class GlobalTelephonyReportTypeAdapter extends TypeAdapter<GlobalTelephonyManagerReport> {
        private final Gson gson;
        /**
         * Each cached adapter starts null and is set the first time a field of its type is written
         * or read; volatile publishes it to other threads, and racing first uses may each fetch
         * one.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Adapter for List<DeviceStatus>, which serializes each element with whatever adapter Gson
         * resolves for DeviceStatus.
         */
        private volatile TypeAdapter<List<DeviceStatus>> listAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * The Gson instance is used only to look up delegate adapters, each fetched once and then
         * reused.
         */
        public GlobalTelephonyReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, GlobalTelephonyManagerReport report) throws IOException {
            // writeReport is public, so both entry points emit identical output.
            writeReport(writer, report);
        }

        public void writeReport(JsonWriter writer, GlobalTelephonyManagerReport globalTelephonyManagerReport) throws IOException {
            // A null report is written as a JSON null and no object is opened.
            if (globalTelephonyManagerReport == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Every key is named before its value; a null value writes null, which JsonWriter
            // omits together with its key when serializeNulls is off, so null fields can vanish
            // from the output.
            writer.name("class");
            // The class key carries getName2; the read path feeds it to setName.
            if (globalTelephonyManagerReport.getName2() == null) {
                writer.nullValue();
            } else {
                // Fetch-and-cache block repeated before each field: read the volatile once into a
                // local, fetch from gson if still null, store it, then write through the local so
                // a concurrent store cannot change the adapter mid-call.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getName2());
            }
            // activeModemCount carries getSampleCount and reads back through setSampleCount; all
            // nine integer keys share integerAdapter.
            writer.name("activeModemCount");
            if (globalTelephonyManagerReport.getSampleCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getSampleCount());
            }
            // cardIdForDefaultEuicc carries getIntervalSeconds and reads back through
            // setIntervalSeconds.
            writer.name("cardIdForDefaultEuicc");
            if (globalTelephonyManagerReport.getIntervalSeconds() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getIntervalSeconds());
            }
            // dataActivity carries getTimeoutMillis and reads back through setTimeoutMillis.
            writer.name("dataActivity");
            if (globalTelephonyManagerReport.getTimeoutMillis() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getTimeoutMillis());
            }
            // dataNetworkType carries getBatchSize and reads back through setBatchSize.
            writer.name("dataNetworkType");
            if (globalTelephonyManagerReport.getBatchSize() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getBatchSize());
            }
            // dataState carries getRetryCount and reads back through setRetryCount.
            writer.name("dataState");
            if (globalTelephonyManagerReport.getRetryCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getRetryCount());
            }
            // preferredOpportunisticDataSubscription carries getMinFreeBytes and reads back
            // through setMinFreeBytes.
            writer.name("preferredOpportunisticDataSubscription");
            if (globalTelephonyManagerReport.getMinFreeBytes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getMinFreeBytes());
            }
            // simCount carries getMaxFileSize and reads back through setMaxFileSize.
            writer.name("simCount");
            if (globalTelephonyManagerReport.getMaxFileSize() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getMaxFileSize());
            }
            // supportedModemCount carries getPriority and reads back through setPriority.
            writer.name("supportedModemCount");
            if (globalTelephonyManagerReport.getPriority() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getPriority());
            }
            // dataCapable carries isEnabled and reads back through setEnabled; all five Boolean
            // keys share booleanAdapter and are written as true or false literals.
            writer.name("dataCapable");
            if (globalTelephonyManagerReport.isEnabled() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.isEnabled());
            }
            // dataEnabled carries isUploadOnWifi and reads back through setUploadOnWifi.
            writer.name("dataEnabled");
            if (globalTelephonyManagerReport.isUploadOnWifi() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.isUploadOnWifi());
            }
            // hearingAidCompatibilitySupported carries isCollectLocale and reads back through
            // setCollectLocale.
            writer.name("hearingAidCompatibilitySupported");
            if (globalTelephonyManagerReport.isCollectLocale() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.isCollectLocale());
            }
            // multiSimSupported is written as an Integer from getMaxAgeDays, not as a boolean, and
            // reads back through setMaxAgeDays.
            writer.name("multiSimSupported");
            if (globalTelephonyManagerReport.getMaxAgeDays() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getMaxAgeDays());
            }
            // smsCapable carries isCompressed and reads back through setCompressed.
            writer.name("smsCapable");
            if (globalTelephonyManagerReport.isCompressed() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.isCompressed());
            }
            // voiceCapable carries isSecure and reads back through setSecure.
            writer.name("voiceCapable");
            if (globalTelephonyManagerReport.isSecure() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.isSecure());
            }
            // instances carries getLocales as a JSON array and reads back through setLocales.
            writer.name("instances");
            if (globalTelephonyManagerReport.getLocales() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<DeviceStatus>> adapter = this.listAdapter;
                if (adapter == null) {
                    // getParameterized builds the List<DeviceStatus> type at runtime; the cast is
                    // unchecked because the token's type argument is a wildcard.
                    adapter = (TypeAdapter<List<DeviceStatus>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceStatus.class));
                    this.listAdapter = adapter;
                }
                adapter.write(writer, globalTelephonyManagerReport.getLocales());
            }
            // The sixteen keys always leave in the order above, but the reader below does not
            // depend on that order.
            writer.endObject();
        }

        /**
         * Reads one object; unlike write, it accepts keys in any order and tolerates missing ones.
         */
        @Override
        public GlobalTelephonyManagerReport read(JsonReader reader) throws IOException {
            // A JSON null yields a null report without creating a builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Fields accumulate on a fresh builder per call; a setter whose key never arrives is
            // simply never called.
            SettingsReport.SettingsReportBuilder builder = SettingsReport.builder();
            // A repeated key calls its setter again, so the last value wins.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value is consumed without calling any setter. Example: simCount 2,
                // dataCapable null and an unknown key foo give one setMaxFileSize(2) call, no
                // setEnabled call, and foo skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // class is tested first, then the other fifteen keys by exact, case-sensitive
                    // match.
                    if (!name.equals("class")) {
                        if ("activeModemCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setSampleCount((Integer) adapter.read(reader));
                        } else if ("cardIdForDefaultEuicc".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setIntervalSeconds((Integer) adapter.read(reader));
                        } else if ("dataActivity".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setTimeoutMillis((Integer) adapter.read(reader));
                        } else if ("dataNetworkType".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setBatchSize((Integer) adapter.read(reader));
                        } else if ("dataState".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setRetryCount((Integer) adapter.read(reader));
                        } else if ("preferredOpportunisticDataSubscription".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setMinFreeBytes((Integer) adapter.read(reader));
                        } else if ("simCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setMaxFileSize((Integer) adapter.read(reader));
                        } else if ("supportedModemCount".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setPriority((Integer) adapter.read(reader));
                        } else if ("dataCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setEnabled((Boolean) adapter.read(reader));
                        } else if ("dataEnabled".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setUploadOnWifi((Boolean) adapter.read(reader));
                        } else if ("hearingAidCompatibilitySupported".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setCollectLocale((Boolean) adapter.read(reader));
                        } else if ("multiSimSupported".equals(name)) {
                            TypeAdapter<Integer> adapter = this.integerAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter;
                            }
                            builder.setMaxAgeDays((Integer) adapter.read(reader));
                        } else if ("smsCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setCompressed((Boolean) adapter.read(reader));
                        } else if ("voiceCapable".equals(name)) {
                            TypeAdapter<Boolean> adapter = this.booleanAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter;
                            }
                            builder.setSecure((Boolean) adapter.read(reader));
                        } else if ("instances".equals(name)) {
                            TypeAdapter<List<DeviceStatus>> adapter = this.listAdapter;
                            if (adapter == null) {
                                adapter = (TypeAdapter<List<DeviceStatus>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceStatus.class));
                                this.listAdapter = adapter;
                            }
                            // The list reaches setLocales through a raw List cast, so element
                            // types are not rechecked here.
                            builder.setLocales((List) adapter.read(reader));
                        } else {
                            // An unrecognized key's value is skipped whole, nested objects or
                            // arrays included, so extra keys do not break reading.
                            reader.skipValue();
                        }
                    } else {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        // class reads into setName, the counterpart of getName2 on write.
                        builder.setName((String) adapter.read(reader));
                    }
                }
            }
            // endObject needs every member consumed, which the loop ensures by reading or skipping
            // each value.
            reader.endObject();
            return (GlobalTelephonyManagerReport) builder.build();
        }

        @Override
        public String toString() {
            // Fixed label for debugging output; it does not reflect the adapter's state.
            return "TypeAdapter(GlobalTelephonyManagerReport)";
        }
    }
}
