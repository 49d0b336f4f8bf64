package app.telemetry;

import java.io.IOException;

/**
 * Concrete CsgInfoReport value; the nested adapter carries its name, identity, indicator and home
 * NodeB name.
 */
final class ClosedSubscriberGroupInfoReport2 extends ClosedSubscriberGroupInfoReport {
    public ClosedSubscriberGroupInfoReport2(String name, int csgIdentity, boolean csgIndicator, String homeNodebName) {
        super(name, csgIdentity, csgIndicator, homeNodebName);
    }

    public static final class ClosedSubscriberGroupInfoTypeAdapter extends com.google.gson.u {
        /**
         * The "class" and "homeNodebName" fields share stringAdapter; every adapter is created on
         * first use and cached.
         */
        private volatile com.google.gson.u booleanAdapter;
        private final com.google.gson.e gson;
        private volatile com.google.gson.u integerAdapter;
        private volatile com.google.gson.u stringAdapter;

        public ClosedSubscriberGroupInfoTypeAdapter(com.google.gson.e gson) {
            this.gson = gson;
        }

        @Override
        public void d(com.google.gson.stream.c jsonWriter, Object object) throws IOException {
            write(jsonWriter, (CsgInfoReport) object);
        }

        @Override
        public CsgInfoReport b(com.google.gson.stream.a jsonReader) throws IOException {
            // A JSON null for the whole object yields null.
            if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                jsonReader.Y();
                return null;
            }
            jsonReader.c();
            ClosedSubscriberGroupInfoReport.Builder builder = new ClosedSubscriberGroupInfoReport.Builder();
            while (jsonReader.p()) {
                String name = jsonReader.T();
                // A null field value is consumed and skipped, leaving that builder setter
                // uncalled.
                if (jsonReader.f0() == com.google.gson.stream.b.NULL) {
                    jsonReader.Y();
                } else if ("class".equals(name)) {
                    com.google.gson.u parameruAdapter3 = this.stringAdapter;
                    if (parameruAdapter3 == null) {
                        parameruAdapter3 = this.gson.m(String.class);
                        this.stringAdapter = parameruAdapter3;
                    }
                    builder.setName((String) parameruAdapter3.b(jsonReader));
                } else if ("csgIdentity".equals(name)) {
                    com.google.gson.u parameruAdapter = this.integerAdapter;
                    if (parameruAdapter == null) {
                        parameruAdapter = this.gson.m(Integer.class);
                        this.integerAdapter = parameruAdapter;
                    }
                    builder.setCsgIdentity((Integer) parameruAdapter.b(jsonReader));
                } else if ("csgIndicator".equals(name)) {
                    com.google.gson.u parameruAdapter2 = this.booleanAdapter;
                    if (parameruAdapter2 == null) {
                        parameruAdapter2 = this.gson.m(Boolean.class);
                        this.booleanAdapter = parameruAdapter2;
                    }
                    builder.setCsgIndicator((Boolean) parameruAdapter2.b(jsonReader));
                } else if ("homeNodebName".equals(name)) {
                    com.google.gson.u parameruAdapter4 = this.stringAdapter;
                    if (parameruAdapter4 == null) {
                        parameruAdapter4 = this.gson.m(String.class);
                        this.stringAdapter = parameruAdapter4;
                    }
                    builder.setHomeNodebName((String) parameruAdapter4.b(jsonReader));
                } else {
                    // Unknown keys are skipped, so extra fields do not break parsing.
                    jsonReader.F0();
                }
            }
            jsonReader.i();
            return builder.build();
        }

        public void write(com.google.gson.stream.c jsonWriter, CsgInfoReport object) throws IOException {
            if (object == null) {
                jsonWriter.H();
                return;
            }
            jsonWriter.e();
            // Written under "class" to match the key the reader expects.
            jsonWriter.p("class");
            if (object.getName() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter = this.stringAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.m(String.class);
                    this.stringAdapter = parameruAdapter;
                }
                parameruAdapter.d(jsonWriter, object.getName());
            }
            // csgIdentity and csgIndicator are primitives, so they are always written and never
            // null.
            jsonWriter.p("csgIdentity");
            com.google.gson.u parameruAdapter2 = this.integerAdapter;
            if (parameruAdapter2 == null) {
                parameruAdapter2 = this.gson.m(Integer.class);
                this.integerAdapter = parameruAdapter2;
            }
            parameruAdapter2.d(jsonWriter, Integer.valueOf(object.getCsgIdentity()));
            jsonWriter.p("csgIndicator");
            com.google.gson.u parameruAdapter3 = this.booleanAdapter;
            if (parameruAdapter3 == null) {
                parameruAdapter3 = this.gson.m(Boolean.class);
                this.booleanAdapter = parameruAdapter3;
            }
            parameruAdapter3.d(jsonWriter, Boolean.valueOf(object.getCsgIndicator()));
            jsonWriter.p("homeNodebName");
            // homeNodebName may be null and is then written as an explicit JSON null.
            if (object.getHomeNodebName() == null) {
                jsonWriter.H();
            } else {
                com.google.gson.u parameruAdapter4 = this.stringAdapter;
                if (parameruAdapter4 == null) {
                    parameruAdapter4 = this.gson.m(String.class);
                    this.stringAdapter = parameruAdapter4;
                }
                parameruAdapter4.d(jsonWriter, object.getHomeNodebName());
            }
            jsonWriter.i();
        }

        public String toString() {
            return "TypeAdapter(ClosedSubscriberGroupInfoReport)";
        }
    }
}
