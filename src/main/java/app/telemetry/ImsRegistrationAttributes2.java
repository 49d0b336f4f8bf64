/*
 * Converts ServiceInfo2 values to and from JSON objects through a Gson TypeAdapter, nested in a
 * thin subclass of ImsRegistrationAttributesReport. write casts its argument and hands it to
 * writeReport, which emits five keys in a fixed order. read walks an object's keys in whatever
 * order they arrive, feeds each recognised non-null value into a ServiceInfo2 builder and skips
 * everything else. Both directions share the lazily cached delegate adapters. The Gson instance
 * given to the constructor must therefore be able to supply adapters for String, Integer,
 * Set<String> and RegistrationReport.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

/**
 * Adds no state or behaviour of its own; the nested adapter reads and writes ServiceInfo2, not
 * this class.
 */
final class ImsRegistrationAttributes2 extends ImsRegistrationAttributesReport {
    /**
     * Passes all five values straight to the superclass; nothing is checked or stored here.
     */
    public ImsRegistrationAttributes2(String className, Integer attributeFlags, Integer transportType, Set featureTags, RegistrationReport sipDetails) {
        super(className, attributeFlags, transportType, featureTags, sipDetails);
    }

    /**
     * Maps ServiceInfo2 to a JSON object with the keys class, attributeFlags, transportType,
     * featureTags and sipDetails. Delegate adapters are fetched from the Gson instance on first
     * use and cached in volatile fields. Two threads may both fetch one; whichever result is
     * stored last is kept.
     */
    public static final class ImsRegistrationAttributesAdapter extends TypeAdapter {
        /**
         * Shared by attributeFlags and transportType, so whichever of those keys is handled first
         * fills the cache for both.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Resolved from a parameterized TypeToken for Set<String>, because a plain class literal
         * cannot carry the element type; the result is cast unchecked.
         */
        private volatile TypeAdapter<Set<String>> featureTagsAdapter;
        private volatile TypeAdapter<RegistrationReport> sipDetailsAdapter;
        /**
         * Supplies every delegate adapter; it is the only state fixed at construction.
         */
        private final Gson gson;

        public ImsRegistrationAttributesAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // Any value that is not an ServiceInfo2 fails here with ClassCastException.
            writeReport(out, (ServiceInfo2) value);
        }

        @Override
        public ServiceInfo2 read(JsonReader in) throws IOException {
            // A JSON null for the whole object yields null rather than an empty ServiceInfo2.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Keys map to builder setters as follows: class to setName, attributeFlags to
            // setLimit, transportType to setCount, featureTags to setItems and sipDetails to
            // setSource.
            in.beginObject();
            ServiceInfo2.Builder builder = ServiceInfo2.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                // The null is consumed so the reader moves past it, and the matching builder
                // property is left untouched; a property that writeReport wrote as null therefore
                // reads back as unset.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if (name.equals("class")) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    builder.setName(adapter.read(in));
                } else if ("attributeFlags".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setLimit(adapter.read(in));
                } else if ("transportType".equals(name)) {
                    TypeAdapter<Integer> adapter = this.integerAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter;
                    }
                    builder.setCount(adapter.read(in));
                } else if ("featureTags".equals(name)) {
                    TypeAdapter<Set<String>> adapter = this.featureTagsAdapter;
                    if (adapter == null) {
                        adapter = (TypeAdapter<Set<String>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                        this.featureTagsAdapter = adapter;
                    }
                    builder.setItems(adapter.read(in));
                } else if ("sipDetails".equals(name)) {
                    TypeAdapter<RegistrationReport> adapter = this.sipDetailsAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(RegistrationReport.class);
                        this.sipDetailsAdapter = adapter;
                    }
                    builder.setSource(adapter.read(in));
                } else {
                    // Unknown keys are skipped together with any nested object or array, so extra
                    // fields in the input do not stop the parse.
                    in.skipValue();
                }
            }
            in.endObject();
            // endObject runs before build so that the reader is left just past this object for the
            // enclosing parse.
            return builder.build();
        }

        /**
         * Takes ServiceInfo2 directly so callers can skip the cast in write; a null argument
         * becomes a bare JSON null instead of an object.
         */
        public void writeReport(JsonWriter out, ServiceInfo2 imsAttributes) throws IOException {
            if (imsAttributes == null) {
                out.nullValue();
                return;
            }
            // Keys are written in the order class, attributeFlags, transportType, featureTags,
            // sipDetails. A null property is passed to out.nullValue(), and the writer's
            // null-serialisation setting decides whether that key appears in the output.
            out.beginObject();
            out.name("class");
            // Each getter is called twice, once for the null test and once for the write, so it
            // must return the same value on both calls.
            if (imsAttributes.getName2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, imsAttributes.getName2());
            }
            out.name("attributeFlags");
            if (imsAttributes.getLimit() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(out, imsAttributes.getLimit());
            }
            out.name("transportType");
            if (imsAttributes.getCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter;
                }
                adapter.write(out, imsAttributes.getCount());
            }
            out.name("featureTags");
            if (imsAttributes.getItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Set<String>> adapter = this.featureTagsAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Set<String>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                    this.featureTagsAdapter = adapter;
                }
                adapter.write(out, imsAttributes.getItems());
            }
            out.name("sipDetails");
            if (imsAttributes.getSource() == null) {
                out.nullValue();
            } else {
                TypeAdapter<RegistrationReport> adapter = this.sipDetailsAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(RegistrationReport.class);
                    this.sipDetailsAdapter = adapter;
                }
                adapter.write(out, imsAttributes.getSource());
            }
            out.endObject();
        }

        /**
         * Returns a fixed label; it plays no part in reading or writing.
         */
        @Override
        public String toString() {
            return "TypeAdapter(ImsRegistrationAttributesReport)";
        }
    }
}
