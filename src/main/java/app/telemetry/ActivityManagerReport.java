package app.telemetry;

import java.io.IOException;

/**
 * Concrete value holding one MemoryState; the adapter carries it under the key "memoryInfo".
 */
final class ActivityManagerReport extends ActivityManagerReportBase {
    public ActivityManagerReport(MemoryState reports) {
        super(reports);
    }

    public static final class ActivityManagerReportTypeAdapter extends com.google.gson.u {
        private final com.google.gson.e gson;
        private volatile com.google.gson.u memoryInfoAdapter;

        public ActivityManagerReportTypeAdapter(com.google.gson.e gson) {
            this.gson = gson;
        }

        @Override
        public void d(com.google.gson.stream.c jsonWriter, Object object) throws IOException {
            write(jsonWriter, (ImsEventReportFactory) object);
        }

        @Override
        public ImsEventReportFactory b(com.google.gson.stream.a jsonReader) throws IOException {
            // A JSON null for the whole object yields null.
            if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                jsonReader.Y();
                return null;
            }
            jsonReader.c();
            ImsEventReportFactory.Builder builder = ImsEventReportFactory.builder();
            while (jsonReader.p()) {
                String name = jsonReader.T();
                // A null "memoryInfo" is consumed and skipped, so the builder never receives it.
                if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                    jsonReader.Y();
                } else {
                    if ("memoryInfo".equals(name)) {
                        com.google.gson.u parameruAdapter = this.memoryInfoAdapter;
                        if (parameruAdapter == null) {
                            parameruAdapter = this.gson.m(MemoryState.class);
                            this.memoryInfoAdapter = parameruAdapter;
                        }
                        builder.setMemoryInfo((MemoryState) parameruAdapter.b(jsonReader));
                    } else {
                        // Unknown keys are skipped, so extra fields do not break parsing.
                        jsonReader.F0();
                    }
                }
            }
            jsonReader.i();
            return builder.build();
        }

        public void write(com.google.gson.stream.c jsonWriter, ImsEventReportFactory object) throws IOException {
            if (object == null) {
                jsonWriter.H();
                return;
            }
            jsonWriter.e();
            jsonWriter.p("memoryInfo");
            // The value of event() is what goes out under "memoryInfo"; when it is null an
            // explicit JSON null is written.
            if (object.event() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter = this.memoryInfoAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.m(MemoryState.class);
                    this.memoryInfoAdapter = parameruAdapter;
                }
                parameruAdapter.d(jsonWriter, object.event());
            }
            jsonWriter.i();
        }

        public String toString() {
            return "TypeAdapter(ActivityManagerReport)";
        }
    }
}
