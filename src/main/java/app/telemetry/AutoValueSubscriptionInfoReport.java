/*
 * Gson serialization for subscription snapshots. The nested adapter's read walks a JSON object key
 * by key, sends each recognised key to the matching setter on a
 * SubscriptionInfo2.SubscriptionInfoBuilder, and builds the result once the object closes.
 * writeValue emits all nineteen keys of a SubscriptionSnapshot in a fixed order, using the same
 * key names that read looks for. Both directions share four volatile adapter caches filled lazily
 * from one Gson: one for strings, one for integers and two separate Boolean caches. The outer
 * class itself only forwards its constructor values to SubscriptionInfo2.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueSubscriptionInfoReport extends SubscriptionInfo2 {

    /**
     * Passes all nineteen values straight to the SubscriptionInfo2 constructor in the same order,
     * with no checks or defaults of its own.
     */
    public AutoValueSubscriptionInfoReport(String className, int subscriptionId, String iccId, int simSlotIndex, String displayName, String carrierName, int dataRoaming, int mcc, int mnc, String countryIso, boolean networkRoaming, boolean hidden, Boolean defaultDataSubscription, Boolean defaultSmsSubscription, Boolean defaultVoiceSubscription, Boolean embedded, String mccString, String mncString, Boolean activeDataSubscription) {
        super(className, subscriptionId, iccId, simSlotIndex, displayName, carrierName, dataRoaming, mcc, mnc, countryIso, networkRoaming, hidden, defaultDataSubscription, defaultSmsSubscription, defaultVoiceSubscription, embedded, mccString, mncString, activeDataSubscription);
    }

    /**
     * Raw TypeAdapter, so the compiler does not tie read and write to one type: read yields a
     * SubscriptionSnapshot from the builder, while write accepts any Object and casts it.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Shared String adapter for every text key in both directions, including class; it stays
         * null until first use, then is fetched once and kept.
         */
        private volatile TypeAdapter stringAdapter;
        /**
         * Shared Integer adapter for subscriptionId, simSlotIndex, dataRoaming, mcc and mnc in
         * both directions; it is filled on first use.
         */
        private volatile TypeAdapter integerAdapter;
        /**
         * Boolean adapter used only for networkRoaming and hidden; it is cached separately from
         * boolAdapter, although both are fetched from Gson for Boolean.
         */
        private volatile TypeAdapter flagAdapter;
        /**
         * Boolean adapter for the five nullable flag keys: the three default-subscription keys,
         * embedded and activeDataSubscription.
         */
        private volatile TypeAdapter boolAdapter;
        /**
         * Registry the caches are filled from, so any custom String, Integer or Boolean adapters
         * registered on it apply here too.
         */
        private final Gson gson;

        /**
         * Keeps only the Gson instance; no adapter is fetched until a read or write first needs
         * one.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Casts before delegating, so passing anything other than a SubscriptionSnapshot or null
         * fails with ClassCastException.
         */
        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            this.writeValue(out, (SubscriptionSnapshot) value);
        }

        /**
         * Expects either JSON null or an object; any other token, such as an array, makes
         * beginObject throw IllegalStateException.
         */
        @Override
        public SubscriptionSnapshot read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // A top-level null gives null without touching the builder.
                return null;
            } else {
                // Consumes the opening brace; every later nextName and value read happens inside
                // this object.
                jsonReader.beginObject();
                // A fresh builder per call, so values from one object never carry into the next
                // read.
                final SubscriptionInfo2.SubscriptionInfoBuilder builder = new SubscriptionInfo2.SubscriptionInfoBuilder();
                // Keys are matched by name, so their order in the input does not matter; a
                // repeated key reaches its setter once per occurrence.
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Explicit nulls are consumed and dropped, so the builder keeps whatever it
                    // already held for that field instead of receiving null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        // nextNull must be called here; leaving the null unread would make the
                        // next nextName fail on a value token.
                        jsonReader.nextNull();
                    } else {
                        // The class key is handled apart from the field keys and routed to setName
                        // in the else branch below.
                        if (!name.equals("class")) {
                            if ("subscriptionId".equals(name)) {
                                TypeAdapter integerAdapter;
                                // Cache pattern used throughout: read the volatile field once into
                                // a local, fetch from Gson only when it is still null, then
                                // publish it for later keys and later calls.
                                if ((integerAdapter = this.integerAdapter) == null) {
                                    integerAdapter = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter;
                                }
                                // The Integer adapter rejects non-integer values such as 1.5 or
                                // "abc" with an exception rather than skipping the key.
                                builder.subscriptionId((Integer)integerAdapter.read(jsonReader));
                            } else if ("iccId".equals(name)) {
                                TypeAdapter stringAdapter;
                                if ((stringAdapter = this.stringAdapter) == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                // The String adapter also accepts a bare number or boolean and
                                // keeps its text, so 42 arrives as the string "42".
                                builder.iccId((String)stringAdapter.read(jsonReader));
                            } else if ("simSlotIndex".equals(name)) {
                                TypeAdapter integerAdapter2;
                                if ((integerAdapter2 = this.integerAdapter) == null) {
                                    integerAdapter2 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter2;
                                }
                                // Uses the same shared Integer cache as subscriptionId; whichever
                                // integer key is met first fills it.
                                builder.simSlotIndex((Integer)integerAdapter2.read(jsonReader));
                            } else if ("displayName".equals(name)) {
                                TypeAdapter stringAdapter2;
                                if ((stringAdapter2 = this.stringAdapter) == null) {
                                    stringAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter2;
                                }
                                // displayName and carrierName use the same String cache as iccId,
                                // so only the first string key met triggers a Gson lookup.
                                builder.displayName((String)stringAdapter2.read(jsonReader));
                            } else if ("carrierName".equals(name)) {
                                TypeAdapter stringAdapter3;
                                if ((stringAdapter3 = this.stringAdapter) == null) {
                                    stringAdapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter3;
                                }
                                builder.carrierName((String)stringAdapter3.read(jsonReader));
                            } else if ("dataRoaming".equals(name)) {
                                TypeAdapter integerAdapter3;
                                if ((integerAdapter3 = this.integerAdapter) == null) {
                                    integerAdapter3 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter3;
                                }
                                // dataRoaming is read as an Integer, unlike the Boolean-typed flag
                                // keys further down.
                                builder.dataRoaming((Integer)integerAdapter3.read(jsonReader));
                            } else if ("mcc".equals(name)) {
                                TypeAdapter integerAdapter4;
                                if ((integerAdapter4 = this.integerAdapter) == null) {
                                    integerAdapter4 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter4;
                                }
                                // mcc and mnc are read here as integers; their text forms have
                                // separate keys, mccString and mncString, handled further down.
                                builder.mcc((Integer)integerAdapter4.read(jsonReader));
                            } else if ("mnc".equals(name)) {
                                TypeAdapter integerAdapter5;
                                if ((integerAdapter5 = this.integerAdapter) == null) {
                                    integerAdapter5 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter5;
                                }
                                builder.mnc((Integer)integerAdapter5.read(jsonReader));
                            } else if ("countryIso".equals(name)) {
                                TypeAdapter stringAdapter4;
                                if ((stringAdapter4 = this.stringAdapter) == null) {
                                    stringAdapter4 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter4;
                                }
                                // Read as free text; no length or case check is applied before it
                                // reaches the builder.
                                builder.countryIso((String)stringAdapter4.read(jsonReader));
                            } else if ("networkRoaming".equals(name)) {
                                TypeAdapter flagAdapter;
                                if ((flagAdapter = this.flagAdapter) == null) {
                                    flagAdapter = this.gson.getAdapter(Boolean.class);
                                    this.flagAdapter = flagAdapter;
                                }
                                // networkRoaming and hidden read through flagAdapter; Gson's
                                // Boolean adapter also takes a quoted string via
                                // Boolean.parseBoolean, so "yes" reads as false.
                                builder.networkRoaming((Boolean)flagAdapter.read(jsonReader));
                            } else if ("hidden".equals(name)) {
                                TypeAdapter flagAdapter2;
                                if ((flagAdapter2 = this.flagAdapter) == null) {
                                    flagAdapter2 = this.gson.getAdapter(Boolean.class);
                                    this.flagAdapter = flagAdapter2;
                                }
                                // hidden is Boolean-typed like networkRoaming and shares its
                                // flagAdapter cache.
                                builder.hidden((Boolean)flagAdapter2.read(jsonReader));
                            } else if ("defaultDataSubscription".equals(name)) {
                                TypeAdapter boolAdapter;
                                if ((boolAdapter = this.boolAdapter) == null) {
                                    boolAdapter = this.gson.getAdapter(Boolean.class);
                                    this.boolAdapter = boolAdapter;
                                }
                                // The default-subscription keys and the other nullable flags below
                                // share boolAdapter instead of flagAdapter.
                                builder.defaultDataSubscription((Boolean)boolAdapter.read(jsonReader));
                            } else if ("defaultSmsSubscription".equals(name)) {
                                TypeAdapter boolAdapter2;
                                if ((boolAdapter2 = this.boolAdapter) == null) {
                                    boolAdapter2 = this.gson.getAdapter(Boolean.class);
                                    this.boolAdapter = boolAdapter2;
                                }
                                builder.defaultSmsSubscription((Boolean)boolAdapter2.read(jsonReader));
                            } else if ("defaultVoiceSubscription".equals(name)) {
                                TypeAdapter boolAdapter3;
                                if ((boolAdapter3 = this.boolAdapter) == null) {
                                    boolAdapter3 = this.gson.getAdapter(Boolean.class);
                                    this.boolAdapter = boolAdapter3;
                                }
                                builder.defaultVoiceSubscription((Boolean)boolAdapter3.read(jsonReader));
                            } else if ("embedded".equals(name)) {
                                TypeAdapter boolAdapter4;
                                if ((boolAdapter4 = this.boolAdapter) == null) {
                                    boolAdapter4 = this.gson.getAdapter(Boolean.class);
                                    this.boolAdapter = boolAdapter4;
                                }
                                // embedded is grouped with the default-subscription keys under
                                // boolAdapter, not with networkRoaming and hidden.
                                builder.embedded((Boolean)boolAdapter4.read(jsonReader));
                            } else if ("mccString".equals(name)) {
                                TypeAdapter stringAdapter5;
                                if ((stringAdapter5 = this.stringAdapter) == null) {
                                    stringAdapter5 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter5;
                                }
                                // mccString and mncString keep the codes as text, which preserves
                                // a leading zero that an integer would drop, for example "05"
                                // versus 5.
                                builder.mccString((String)stringAdapter5.read(jsonReader));
                            } else if ("mncString".equals(name)) {
                                TypeAdapter stringAdapter6;
                                if ((stringAdapter6 = this.stringAdapter) == null) {
                                    stringAdapter6 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter6;
                                }
                                // Uses the same shared String cache as every other text key; the
                                // cache holds one adapter no matter which key filled it.
                                builder.mncString((String)stringAdapter6.read(jsonReader));
                            } else if ("activeDataSubscription".equals(name)) {
                                TypeAdapter boolAdapter5;
                                if ((boolAdapter5 = this.boolAdapter) == null) {
                                    boolAdapter5 = this.gson.getAdapter(Boolean.class);
                                    this.boolAdapter = boolAdapter5;
                                }
                                // Last recognised key; the Boolean cast matches the adapter type,
                                // so it cannot fail on a value that was read successfully.
                                builder.activeDataSubscription((Boolean)boolAdapter5.read(jsonReader));
                            } else {
                                // Unknown keys are skipped whole, nested objects and arrays
                                // included, so extra fields in the input do not break parsing.
                                jsonReader.skipValue();
                            }
                        } else {
                            TypeAdapter stringAdapter7;
                            if ((stringAdapter7 = this.stringAdapter) == null) {
                                stringAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter7;
                            }
                            // The class value is stored through setName rather than a field
                            // setter; on write it comes from getName2().
                            builder.setName((String)stringAdapter7.read(jsonReader));
                        }
                    }
                }
                // Consumes the closing brace; without it the reader would be left inside the
                // object for the caller.
                jsonReader.endObject();
                // Built only after every key is consumed, so a malformed tail throws before any
                // object is returned.
                return builder.build();
            }
        }

        /**
         * Writes null for a null snapshot; otherwise all nineteen keys are written in a fixed
         * order, each present even when its value is null, so the output always has the same
         * shape.
         */
        public void writeValue(final JsonWriter jsonWriter, final SubscriptionSnapshot subscriptionSnapshot) throws IOException {
            if (subscriptionSnapshot == null) {
                // A null snapshot becomes a bare JSON null, which read turns back into null.
                jsonWriter.nullValue();
            } else {
                // Each key name written below is one that read dispatches on, so writeValue output
                // parses back without reaching the skipValue branch.
                jsonWriter.beginObject();
                // The class key comes first and takes its value from getName2(), the counterpart
                // of setName on read.
                jsonWriter.name("class");
                // Nullable getters are checked first and written as an explicit JSON null, so the
                // key is kept rather than omitted.
                if (subscriptionSnapshot.getName2() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter;
                    if ((stringAdapter = this.stringAdapter) == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(jsonWriter, subscriptionSnapshot.getName2());
                }
                // The integer keys subscriptionId, simSlotIndex, dataRoaming, mcc and mnc are
                // written with no null check, unlike the string keys and the nullable flag keys.
                jsonWriter.name("subscriptionId");
                TypeAdapter integerAdapter;
                // Same lazy cache fill as in read; whichever direction runs first fills the field
                // for the other.
                if ((integerAdapter = this.integerAdapter) == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, subscriptionSnapshot.getPriority());
                jsonWriter.name("iccId");
                if (subscriptionSnapshot.getMccString() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter2;
                    if ((stringAdapter2 = this.stringAdapter) == null) {
                        stringAdapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter2;
                    }
                    stringAdapter2.write(jsonWriter, subscriptionSnapshot.getMccString());
                }
                jsonWriter.name("simSlotIndex");
                TypeAdapter integerAdapter2;
                if ((integerAdapter2 = this.integerAdapter) == null) {
                    integerAdapter2 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter2;
                }
                integerAdapter2.write(jsonWriter, subscriptionSnapshot.getNetworkType());
                jsonWriter.name("displayName");
                if (subscriptionSnapshot.getIccId() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter3;
                    if ((stringAdapter3 = this.stringAdapter) == null) {
                        stringAdapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter3;
                    }
                    stringAdapter3.write(jsonWriter, subscriptionSnapshot.getIccId());
                }
                jsonWriter.name("carrierName");
                if (subscriptionSnapshot.getMnc() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter4;
                    if ((stringAdapter4 = this.stringAdapter) == null) {
                        stringAdapter4 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter4;
                    }
                    stringAdapter4.write(jsonWriter, subscriptionSnapshot.getMnc());
                }
                jsonWriter.name("dataRoaming");
                TypeAdapter integerAdapter3;
                if ((integerAdapter3 = this.integerAdapter) == null) {
                    integerAdapter3 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter3;
                }
                integerAdapter3.write(jsonWriter, subscriptionSnapshot.getSubscriptionId());
                jsonWriter.name("mcc");
                TypeAdapter integerAdapter4;
                if ((integerAdapter4 = this.integerAdapter) == null) {
                    integerAdapter4 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter4;
                }
                integerAdapter4.write(jsonWriter, subscriptionSnapshot.getSimSlotIndex());
                jsonWriter.name("mnc");
                TypeAdapter integerAdapter5;
                if ((integerAdapter5 = this.integerAdapter) == null) {
                    integerAdapter5 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter5;
                }
                integerAdapter5.write(jsonWriter, subscriptionSnapshot.getCarrierId());
                jsonWriter.name("countryIso");
                if (subscriptionSnapshot.getMcc() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter5;
                    if ((stringAdapter5 = this.stringAdapter) == null) {
                        stringAdapter5 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter5;
                    }
                    stringAdapter5.write(jsonWriter, subscriptionSnapshot.getMcc());
                }
                // networkRoaming and hidden use flagAdapter with no null check, like the integer
                // keys.
                jsonWriter.name("networkRoaming");
                TypeAdapter flagAdapter;
                if ((flagAdapter = this.flagAdapter) == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(jsonWriter, subscriptionSnapshot.isEmbedded());
                jsonWriter.name("hidden");
                TypeAdapter flagAdapter2;
                if ((flagAdapter2 = this.flagAdapter) == null) {
                    flagAdapter2 = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter2;
                }
                flagAdapter2.write(jsonWriter, subscriptionSnapshot.isActiveData());
                // The five remaining flag keys go through boolAdapter and are null-checked first,
                // writing an explicit null when unset.
                jsonWriter.name("defaultDataSubscription");
                if (subscriptionSnapshot.isDefaultSubscription() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter boolAdapter;
                    if ((boolAdapter = this.boolAdapter) == null) {
                        boolAdapter = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = boolAdapter;
                    }
                    // Receives the same getter value that was just checked for null, so this
                    // branch never writes a null through the adapter.
                    boolAdapter.write(jsonWriter, subscriptionSnapshot.isDefaultSubscription());
                }
                jsonWriter.name("defaultSmsSubscription");
                if (subscriptionSnapshot.isDefaultSmsSubscription() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter boolAdapter2;
                    if ((boolAdapter2 = this.boolAdapter) == null) {
                        boolAdapter2 = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = boolAdapter2;
                    }
                    boolAdapter2.write(jsonWriter, subscriptionSnapshot.isDefaultSmsSubscription());
                }
                jsonWriter.name("defaultVoiceSubscription");
                if (subscriptionSnapshot.isDefaultVoiceSubscription() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter boolAdapter3;
                    if ((boolAdapter3 = this.boolAdapter) == null) {
                        boolAdapter3 = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = boolAdapter3;
                    }
                    boolAdapter3.write(jsonWriter, subscriptionSnapshot.isDefaultVoiceSubscription());
                }
                jsonWriter.name("embedded");
                if (subscriptionSnapshot.isDefaultDataSubscription() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter boolAdapter4;
                    if ((boolAdapter4 = this.boolAdapter) == null) {
                        boolAdapter4 = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = boolAdapter4;
                    }
                    boolAdapter4.write(jsonWriter, subscriptionSnapshot.isDefaultDataSubscription());
                }
                // mccString and mncString are written as strings and null-checked like the other
                // text keys.
                jsonWriter.name("mccString");
                if (subscriptionSnapshot.getCountryIso() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter6;
                    if ((stringAdapter6 = this.stringAdapter) == null) {
                        stringAdapter6 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter6;
                    }
                    stringAdapter6.write(jsonWriter, subscriptionSnapshot.getCountryIso());
                }
                jsonWriter.name("mncString");
                if (subscriptionSnapshot.getCarrierName() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter7;
                    if ((stringAdapter7 = this.stringAdapter) == null) {
                        stringAdapter7 = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter7;
                    }
                    stringAdapter7.write(jsonWriter, subscriptionSnapshot.getCarrierName());
                }
                // Last key; endObject below closes the object opened at the start.
                jsonWriter.name("activeDataSubscription");
                if (subscriptionSnapshot.getDataRoaming() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter boolAdapter5;
                    if ((boolAdapter5 = this.boolAdapter) == null) {
                        boolAdapter5 = this.gson.getAdapter(Boolean.class);
                        this.boolAdapter = boolAdapter5;
                    }
                    boolAdapter5.write(jsonWriter, subscriptionSnapshot.getDataRoaming());
                }
                // The object must be closed before the writer can accept the next value.
                jsonWriter.endObject();
            }
        }

        @Override
        public String toString() {
            // Fixed label for logging and debugging; it carries no per-instance state.
            return "TypeAdapter(SubscriptionInfoReport)";
        }
    }
}
