package app.telemetry;

import java.io.IOException;
import java.util.List;

/**
 * Concrete Permissions value that the adapter below builds from the list of granted names.
 */
final class PermissionsReport extends GrantedPermissions {
    public PermissionsReport(List granted) {
        super(granted);
    }

    /**
     * JSON adapter for Permissions with a single key, "granted", carried as a list of strings.
     */
    public static final class PermissionsTypeAdapter extends com.google.gson.u {
        /**
         * Created on first use and then reused; volatile so other threads see the stored adapter.
         * A race can build it twice, and the last store wins.
         */
        private volatile com.google.gson.u grantedAdapter;
        private final com.google.gson.e gson;

        public PermissionsTypeAdapter(com.google.gson.e gson) {
            this.gson = gson;
        }

        @Override
        public void d(com.google.gson.stream.c jsonWriter, Object object) throws IOException {
            write(jsonWriter, (Permissions) object);
        }

        @Override
        public Permissions b(com.google.gson.stream.a jsonReader) throws IOException {
            List granted = null;
            // A JSON null for the whole object yields null, not a report with an empty list.
            if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                jsonReader.Y();
                return null;
            }
            jsonReader.c();
            while (jsonReader.p()) {
                String name = jsonReader.T();
                // A null field value is consumed and skipped, so granted stays null.
                if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                    jsonReader.Y();
                } else {
                    if ("granted".equals(name)) {
                        com.google.gson.u parameruAdapter = this.grantedAdapter;
                        if (parameruAdapter == null) {
                            parameruAdapter = this.gson.l(com.google.gson.reflect.a.c(List.class, String.class));
                            this.grantedAdapter = parameruAdapter;
                        }
                        granted = (List) parameruAdapter.b(jsonReader);
                    } else {
                        // Unknown keys are skipped, so payloads with extra keys still parse.
                        jsonReader.F0();
                    }
                }
            }
            jsonReader.i();
            // If "granted" never appeared, the report holds a null list.
            return new PermissionsReport(granted);
        }

        public void write(com.google.gson.stream.c jsonWriter, Permissions object) throws IOException {
            if (object == null) {
                jsonWriter.H();
                return;
            }
            jsonWriter.e();
            jsonWriter.p("granted");
            // A null list is written as an explicit JSON null, so the key is always present.
            if (object.getItems() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter = this.grantedAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.l(com.google.gson.reflect.a.c(List.class, String.class));
                    this.grantedAdapter = parameruAdapter;
                }
                parameruAdapter.d(jsonWriter, object.getItems());
            }
            jsonWriter.i();
        }

        public String toString() {
            return "TypeAdapter(Permissions)";
        }
    }
}
