/*
 * Serializes closed subscriber group reports as JSON objects with the keys "class", "csgIdentity",
 * "csgIndicator" and "homeNodebName", in that fixed order. Reading fills a fresh
 * ClosedSubscriberGroupInfoReport.Builder field by field and builds at the end of the object.
 * Writing reads the same four values back through getters. Both directions share three lazily
 * cached Gson adapters, one each for String, Integer and Boolean.
 */
package app.telemetry;

import java.io.IOException;

final class ClosedSubscriberGroupInfoReport2 extends ClosedSubscriberGroupInfoReport {
    /**
     * Hands all four values unchanged to the base constructor.
     */
    public ClosedSubscriberGroupInfoReport2(String name, int csgIdentity, boolean csgIndicator, String homeNodebName) {
        super(name, csgIdentity, csgIndicator, homeNodebName);
    }

    public static final class ClosedSubscriberGroupInfoTypeAdapter extends com.google.gson.TypeAdapter {
        /**
         * Used only for "csgIndicator"; fetched on first use by read or write.
         */
        private volatile com.google.gson.TypeAdapter booleanAdapter;
        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter integerAdapter;
        /**
         * Shared by the "class" and "homeNodebName" keys, so whichever key is met first fills it
         * for both.
         */
        private volatile com.google.gson.TypeAdapter stringAdapter;

        public ClosedSubscriberGroupInfoTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object object) throws IOException {
            // Gson's untyped entry point; anything but a CsgInfoReport fails here with
            // ClassCastException.
            write(jsonWriter, (CsgInfoReport) object);
        }

        @Override
        public CsgInfoReport read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives null without creating a builder.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A new builder per call keeps values from one parsed object out of the next.
            ClosedSubscriberGroupInfoReport.Builder builder = new ClosedSubscriberGroupInfoReport.Builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null member is consumed and its setter is never called, so {"csgIdentity":
                // null} leaves the identity at the builder's default.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if ("class".equals(name)) {
                    com.google.gson.TypeAdapter parameruAdapter3 = this.stringAdapter;
                    if (parameruAdapter3 == null) {
                        parameruAdapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = parameruAdapter3;
                    }
                    // If a key repeats, its setter runs once per occurrence in document order.
                    builder.setName((String) parameruAdapter3.read(jsonReader));
                } else if ("csgIdentity".equals(name)) {
                    com.google.gson.TypeAdapter parameruAdapter = this.integerAdapter;
                    if (parameruAdapter == null) {
                        parameruAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = parameruAdapter;
                    }
                    builder.setCsgIdentity((Integer) parameruAdapter.read(jsonReader));
                } else if ("csgIndicator".equals(name)) {
                    com.google.gson.TypeAdapter parameruAdapter2 = this.booleanAdapter;
                    if (parameruAdapter2 == null) {
                        parameruAdapter2 = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = parameruAdapter2;
                    }
                    builder.setCsgIndicator((Boolean) parameruAdapter2.read(jsonReader));
                } else if ("homeNodebName".equals(name)) {
                    com.google.gson.TypeAdapter parameruAdapter4 = this.stringAdapter;
                    if (parameruAdapter4 == null) {
                        parameruAdapter4 = this.gson.getAdapter(String.class);
                        this.stringAdapter = parameruAdapter4;
                    }
                    builder.setHomeNodebName((String) parameruAdapter4.read(jsonReader));
                } else {
                    // Unrecognized keys are skipped whole so the reader stays positioned at the
                    // next name.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // build runs even if some keys were absent; how missing values are handled is up to
            // the builder.
            return builder.build();
        }

        public void write(com.google.gson.stream.JsonWriter jsonWriter, CsgInfoReport object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every one of the four keys is always written, so output shape does not depend on
            // which values are set.
            jsonWriter.name("class");
            // A null name becomes "class": null; reading that back skips setName.
            if (object.getName2() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter = this.stringAdapter;
                if (parameruAdapter == null) {
                    parameruAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = parameruAdapter;
                }
                parameruAdapter.write(jsonWriter, object.getName2());
            }
            jsonWriter.name("csgIdentity");
            com.google.gson.TypeAdapter parameruAdapter2 = this.integerAdapter;
            if (parameruAdapter2 == null) {
                parameruAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = parameruAdapter2;
            }
            // Unlike the two string keys, this key has no null branch: the value is boxed with
            // Integer.valueOf and written as a number.
            parameruAdapter2.write(jsonWriter, Integer.valueOf(object.getCsgIdentity()));
            jsonWriter.name("csgIndicator");
            com.google.gson.TypeAdapter parameruAdapter3 = this.booleanAdapter;
            if (parameruAdapter3 == null) {
                parameruAdapter3 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = parameruAdapter3;
            }
            // Boxed the same way and always written as true or false, never as null.
            parameruAdapter3.write(jsonWriter, Boolean.valueOf(object.getCsgIndicator()));
            jsonWriter.name("homeNodebName");
            // Null-checked like the name, giving "homeNodebName": null when absent.
            if (object.getHomeNodebName() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter parameruAdapter4 = this.stringAdapter;
                if (parameruAdapter4 == null) {
                    parameruAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = parameruAdapter4;
                }
                parameruAdapter4.write(jsonWriter, object.getHomeNodebName());
            }
            jsonWriter.endObject();
        }

        /**
         * Labels the adapter for logs; it does not affect the JSON.
         */
        public String toString() {
            return "TypeAdapter(ClosedSubscriberGroupInfoReport)";
        }
    }
}
