/*
 * Converts report roots to and from JSON through a Gson TypeAdapter, nested in a thin RootReport2
 * subclass. writeReport reads seven properties of a ReportTypeAdapterBase through its getters and
 * writes them under the keys guid, schemaRevision, app, user, device, config and survey. read
 * collects the same keys into locals in any order and constructs a RootReport from them, so any
 * non-null result of reading is a RootReport. Delegate adapters for each property type are fetched
 * from the Gson instance on first use and cached in volatile fields. If two threads race, both
 * fetch an adapter and the last store is kept.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class RootReport extends RootReport2 {


    /**
     * Forwards all seven values to RootReport2 unchanged, in the order that read gathers them.
     */
    public RootReport(String guid, int schemaRevision, AppReport appReport, ServiceAccountBase savedAccountBase, DeviceInfoReport deviceInfoReport, ReportJsonAdapter reportJsonAdapter, TypeAdapterHolder typeAdapterHolder) {
        super(guid, schemaRevision, appReport, savedAccountBase, deviceInfoReport, reportJsonAdapter, typeAdapterHolder);
    }


    public static final class RootReportAdapter extends TypeAdapter {
        /**
         * Lazily filled delegate caches, one per property type; integerAdapter serves
         * schemaRevision only.
         */
        private volatile TypeAdapter<String> guidAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<AppReport> appAdapter;
        private volatile TypeAdapter<ServiceAccountBase> userAdapter;
        private volatile TypeAdapter<DeviceInfoReport> deviceAdapter;
        private volatile TypeAdapter<ReportJsonAdapter> configAdapter;
        private volatile TypeAdapter<TypeAdapterHolder> surveyAdapter;
        /**
         * Must be able to provide adapters for all seven property types, since every one is
         * fetched from it.
         */
        private final Gson gson;

        public RootReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // Any value that is not a ReportTypeAdapterBase fails here with ClassCastException.
            writeReport(out, (ReportTypeAdapterBase) value);
        }

        @Override
        public ReportTypeAdapterBase read(JsonReader in) throws IOException {
            // A JSON null for the whole object yields null rather than a RootReport with empty
            // fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Every property starts as null, or 0 for schemaRevision, and keeps that value when
            // its key is missing or holds JSON null; a repeated key overwrites the earlier value.
            DeviceInfoReport deviceInfoReport = null;
            ReportJsonAdapter reportJsonAdapter = null;
            TypeAdapterHolder typeAdapterHolder = null;
            String guid = null;
            AppReport appReport = null;
            ServiceAccountBase savedAccountBase = null;
            int schemaRevision = 0;
            while (in.hasNext()) {
                String name = in.nextName();
                // The null is consumed so the reader advances past it; the matching local keeps
                // its default.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("guid".equals(name)) {
                    TypeAdapter<String> adapter = this.guidAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.guidAdapter = adapter;
                    }
                    guid = adapter.read(in);
                } else if ("schemaRevision".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    // Unboxed straight away; the null check above ensures the Integer adapter is
                    // never given a JSON null here, so the unboxing cannot see null.
                    schemaRevision = adapter.read(in).intValue();
                } else if ("app".equals(name)) {
                    TypeAdapter<AppReport> adapter = this.appAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(AppReport.class);
                        this.appAdapter = adapter;
                    }
                    appReport = adapter.read(in);
                } else if ("user".equals(name)) {
                    TypeAdapter<ServiceAccountBase> adapter = this.userAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ServiceAccountBase.class);
                        this.userAdapter = adapter;
                    }
                    savedAccountBase = adapter.read(in);
                } else if ("device".equals(name)) {
                    TypeAdapter<DeviceInfoReport> adapter = this.deviceAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(DeviceInfoReport.class);
                        this.deviceAdapter = adapter;
                    }
                    deviceInfoReport = adapter.read(in);
                } else if ("config".equals(name)) {
                    TypeAdapter<ReportJsonAdapter> adapter = this.configAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(ReportJsonAdapter.class);
                        this.configAdapter = adapter;
                    }
                    reportJsonAdapter = adapter.read(in);
                } else if ("survey".equals(name)) {
                    TypeAdapter<TypeAdapterHolder> adapter = this.surveyAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeAdapterHolder.class);
                        this.surveyAdapter = adapter;
                    }
                    typeAdapterHolder = adapter.read(in);
                } else {
                    // Unknown keys are skipped along with any nested value, so extra fields do not
                    // stop the parse.
                    in.skipValue();
                }
            }
            in.endObject();
            // Built only after endObject succeeds, so a malformed or truncated object throws
            // before any RootReport is created.
            return new RootReport(guid, schemaRevision, appReport, savedAccountBase, deviceInfoReport, reportJsonAdapter, typeAdapterHolder);
        }

        /**
         * Writes the keys in a fixed order; a null root becomes a bare JSON null.
         */
        public void writeReport(JsonWriter out, ReportTypeAdapterBase rootReportBase) throws IOException {
            if (rootReportBase == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Sources of the keys: guid from getLabel3, app from getSnapshot, user from
            // getMetrics, device from getCarrier, config from getEnvironment and survey from
            // getStatus.
            out.name("guid");
            if (rootReportBase.getLabel3() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.guidAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.guidAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getLabel3());
            }
            out.name("schemaRevision");
            // schemaRevision comes from getCode as a primitive int, so unlike the other keys it
            // has no null branch and is always written as a number.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, Integer.valueOf(rootReportBase.getCode()));
            out.name("app");
            // Each remaining property follows one pattern: a null value goes to out.nullValue(),
            // whose output depends on the writer's null-serialisation setting; otherwise the
            // cached delegate writes it.
            if (rootReportBase.getSnapshot() == null) {
                out.nullValue();
            } else {
                TypeAdapter<AppReport> adapter = this.appAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(AppReport.class);
                    this.appAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getSnapshot());
            }
            out.name("user");
            if (rootReportBase.getMetrics() == null) {
                out.nullValue();
            } else {
                TypeAdapter<ServiceAccountBase> adapter = this.userAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(ServiceAccountBase.class);
                    this.userAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getMetrics());
            }
            out.name("device");
            if (rootReportBase.getCarrier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DeviceInfoReport> adapter = this.deviceAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(DeviceInfoReport.class);
                    this.deviceAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getCarrier());
            }
            out.name("config");
            if (rootReportBase.getEnvironment() == null) {
                out.nullValue();
            } else {
                TypeAdapter<ReportJsonAdapter> adapter = this.configAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(ReportJsonAdapter.class);
                    this.configAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getEnvironment());
            }
            out.name("survey");
            if (rootReportBase.getStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TypeAdapterHolder> adapter = this.surveyAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(TypeAdapterHolder.class);
                    this.surveyAdapter = adapter;
                }
                adapter.write(out, rootReportBase.getStatus());
            }
            out.endObject();
        }

        /**
         * Returns a fixed label; it is not used in reading or writing.
         */
        @Override
        public String toString() {
            return "TypeAdapter(RootReport)";
        }
    }
}
