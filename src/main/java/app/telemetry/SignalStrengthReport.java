/*
 * Defines a concrete signal-strength report and a Gson adapter that turns such reports into one
 * flat JSON object and back. The report class only forwards its constructor arguments to
 * SignalStrength2. On the write path, each value is read from a SignalStrengthSnapshot accessor
 * and emitted under a fixed key. On the read path, the keys of an incoming object are walked in
 * any order and each value is fed to a SignalStrength2.SignalStrengthBuilder setter before the
 * result is built. Both paths share per-type adapters that are fetched lazily from the Gson
 * instance given at construction and cached in volatile fields.
 */
package app.telemetry;

import java.io.IOException;
import java.util.Date;

/**
 * Final, and it adds no fields or behavior beyond its superclass and the nested adapter.
 */
final class SignalStrengthReport extends SignalStrength2 {
    /**
     * Nullable measurements arrive as Integer or Boolean. cdmaDbm, cdmaEcio, evdoDbm, evdoEcio,
     * evdoSnr, gsmBitErrorRate, gsmSignalStrength and the gsm flag are primitives instead. A
     * caller therefore cannot leave those unset, and passing a null wrapper for one of them throws
     * NullPointerException during auto-unboxing.
     */
    public SignalStrengthReport(
            String className,
            Integer asuLevel,
            Integer dbm,
            Integer level,
            Integer cdmaAsuLevel,
            int cdmaDbm,
            int cdmaEcio,
            Integer cdmaLevel,
            Integer evdoAsuLevel,
            int evdoDbm,
            int evdoEcio,
            Integer evdoLevel,
            int evdoSnr,
            boolean gsm,
            Integer gsmAsuLevel,
            int gsmBitErrorRate,
            Integer gsmDbm,
            Integer gsmLevel,
            int gsmSignalStrength,
            Integer lteAsuLevel,
            Integer lteCqi,
            Integer lteDbm,
            Integer lteLevel,
            Integer lteRsrp,
            Integer lteRsrpBoost,
            Integer lteRsrq,
            Integer lteRssnr,
            Integer lteSignalStrength,
            Boolean useOnlyRsrpForLteLevel,
            Integer tdScdmaAsuLevel,
            Integer tdScdmaDbm,
            Integer tdScdmaLevel,
            Integer wcdmaAsuLevel,
            Integer wcdmaDbm,
            Integer wcdmaLevel,
            Integer wcdmaRscp,
            String rawSignalString,
            Date timestamp,
            String telephonyManager
    ) {
        // Arguments go through in declaration order, with no checks or conversion. Many
        // neighbouring parameters share the type Integer or int, so reordering a parameter here or
        // in SignalStrength2 still compiles but silently shifts values into the wrong fields. Both
        // lists must change together.
        super(
                className,
                asuLevel,
                dbm,
                level,
                cdmaAsuLevel,
                cdmaDbm,
                cdmaEcio,
                cdmaLevel,
                evdoAsuLevel,
                evdoDbm,
                evdoEcio,
                evdoLevel,
                evdoSnr,
                gsm,
                gsmAsuLevel,
                gsmBitErrorRate,
                gsmDbm,
                gsmLevel,
                gsmSignalStrength,
                lteAsuLevel,
                lteCqi,
                lteDbm,
                lteLevel,
                lteRsrp,
                lteRsrpBoost,
                lteRsrq,
                lteRssnr,
                lteSignalStrength,
                useOnlyRsrpForLteLevel,
                tdScdmaAsuLevel,
                tdScdmaDbm,
                tdScdmaLevel,
                wcdmaAsuLevel,
                wcdmaDbm,
                wcdmaLevel,
                wcdmaRscp,
                rawSignalString,
                timestamp,
                telephonyManager
        );
    }

    /**
     * A raw-typed adapter: write accepts any Object and casts it, while read declares
     * SignalStrengthSnapshot as its result. The 39 keys written by writeSignalStrength are exactly
     * the 39 keys that read recognizes. Adding or renaming a property therefore means editing the
     * switch in read and the write sequence in the same way, or round trips lose data.
     */
    public static final class SignalStrengthReportTypeAdapter extends com.google.gson.TypeAdapter {
        /**
         * Cache for the String adapter, shared by the "class", "source" and "toString" keys on
         * both paths. Every cache field starts null and is filled on first use. Because the field
         * is volatile, a stored adapter becomes visible to other threads. If two threads both find
         * it null, each fetches an adapter from gson and the later store remains.
         */
        private volatile com.google.gson.TypeAdapter stringAdapter;
        // Used for the nullable Integer properties
        private volatile com.google.gson.TypeAdapter intAdapter;
        // Used for the primitive int properties, written without a null check
        private volatile com.google.gson.TypeAdapter requiredIntAdapter;
        // Used for the primitive "gsm" flag
        private volatile com.google.gson.TypeAdapter requiredBoolAdapter;
        // Used for the nullable "useOnlyRsrpForLteLevel" flag
        private volatile com.google.gson.TypeAdapter boolAdapter;
        /**
         * Cache for the Date adapter used by "timestamp". The date form on both paths therefore
         * follows whatever Date handling the Gson instance is configured with.
         */
        private volatile com.google.gson.TypeAdapter dateAdapter;
        /**
         * Source of every adapter used here. It is set once at construction, while the cache
         * fields above are filled from it lazily.
         */
        private final com.google.gson.Gson gson;

        /**
         * Only stores the Gson reference and looks up no adapter. Each type's lookup is deferred
         * to the first read or write that needs it.
         */
        public SignalStrengthReportTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        /**
         * Gson's entry point for serialization. All the work is done in writeSignalStrength.
         */
        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object signalStrength) throws IOException {
            // The cast throws ClassCastException for any value that is not a
            // SignalStrengthSnapshot. A null value passes the cast and is written as JSON null by
            // writeSignalStrength.
            writeSignalStrength(jsonWriter, (SignalStrengthSnapshot) signalStrength);
        }

        /**
         * Keys may come in any order. A missing key leaves that property as the builder had it,
         * and the result is whatever builder.build() makes from the values that were set.
         */
        @Override
        public SignalStrengthSnapshot read(com.google.gson.stream.JsonReader input) throws IOException {
            // A JSON null in place of the whole object yields a null snapshot. nextNull consumes
            // that token so the caller's reader stays correctly positioned.
            if (input.peek() == com.google.gson.stream.JsonToken.NULL) {
                input.nextNull();
                return null;
            }
            // Any token other than an object start makes beginObject throw. Arrays and primitives
            // are therefore rejected before any builder setter runs.
            input.beginObject();
            // A fresh builder per call keeps separate reads independent. Values accumulate in it
            // until build() runs after the loop.
            SignalStrength2.SignalStrengthBuilder builder = new SignalStrength2.SignalStrengthBuilder();
            // Each pass must consume exactly one value, through an adapter, nextNull or skipValue.
            // Otherwise the next nextName call would meet a value token instead of a name and
            // fail.
            while (input.hasNext()) {
                String key = input.nextName();
                // A null value for any key is consumed and ignored, so no setter ever receives
                // null from the input. Example: {"dbm": null, "level": 2} reaches only the
                // signalLevel setter. The same holds for primitive-backed keys such as "cdmaDbm":
                // a JSON null there never gets as far as the builder.
                if (input.peek() == com.google.gson.stream.JsonToken.NULL) {
                    input.nextNull();
                    continue;
                }
                // Dispatch is on the exact, case-sensitive key. A key repeated in the input calls
                // its setter again with the later value. Every case copies the cache field into a
                // local, fills it from gson if it is null, then reads the value with it.
                switch (key) {
                    // "toString" carries the telephony manager value, the last key
                    // writeSignalStrength emits. Here it is ordinary data, not a string form of
                    // the object.
                    case "toString": {
                        // The volatile field is read once into a local. The null check and the
                        // read below then use the same adapter, even if another thread stores into
                        // the field in between.
                        com.google.gson.TypeAdapter adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        builder.telephonyManager((String) adapter.read(input));
                        break;
                    }
                    // "class" maps to the report name. The setter is called through
                    // Nameable.NameBuilder rather than SignalStrengthBuilder, and that cast is
                    // checked at run time.
                    case "class": {
                        // stringAdapter is shared with "toString" and "source", so whichever of
                        // these keys comes first fills the cache for the others.
                        com.google.gson.TypeAdapter adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        ((Nameable.NameBuilder) builder).setName((String) adapter.read(input));
                        break;
                    }
                    case "asuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        // A JSON number with a fraction, or a string that is not an integer, makes
                        // Gson's Integer adapter throw a syntax exception. That exception aborts
                        // the whole read and no snapshot is returned.
                        builder.asuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "dbm": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.dbm((Integer) adapter.read(input));
                        break;
                    }
                    // JSON "level" fills the builder's signalLevel, matching how
                    // writeSignalStrength emits signalLevel() under "level". Renaming either side
                    // alone breaks round trips.
                    case "level": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.signalLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "cdmaAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.cdmaAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    // Primitive-backed properties use requiredIntAdapter. It is a separate cache
                    // that is also filled from gson.getAdapter(Integer.class), so only the field
                    // differs from intAdapter, not how the number is parsed.
                    case "cdmaDbm": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        // The value arrives here as an Integer. It is never null, because the null
                        // check above already consumed any null for this key.
                        builder.cdmaDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "cdmaEcio": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.cdmaEcio((Integer) adapter.read(input));
                        break;
                    }
                    case "cdmaLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.cdmaLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "evdoAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.evdoAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "evdoDbm": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.evdoDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "evdoEcio": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.evdoEcio((Integer) adapter.read(input));
                        break;
                    }
                    case "evdoLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.evdoLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "evdoSnr": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.evdoSnr((Integer) adapter.read(input));
                        break;
                    }
                    // The primitive "gsm" flag and the nullable "useOnlyRsrpForLteLevel" flag both
                    // read through gson.getAdapter(Boolean.class), cached in two separate fields.
                    case "gsm": {
                        com.google.gson.TypeAdapter adapter = requiredBoolAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            requiredBoolAdapter = adapter;
                        }
                        // Nulls were skipped above, so the builder's isGsm setter only ever
                        // receives a real Boolean from the input.
                        builder.isGsm((Boolean) adapter.read(input));
                        break;
                    }
                    case "gsmAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.gsmAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "gsmBitErrorRate": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.gsmBitErrorRate((Integer) adapter.read(input));
                        break;
                    }
                    case "gsmDbm": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.gsmDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "gsmLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.gsmLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "gsmSignalStrength": {
                        com.google.gson.TypeAdapter adapter = requiredIntAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            requiredIntAdapter = adapter;
                        }
                        builder.gsmSignalStrength((Integer) adapter.read(input));
                        break;
                    }
                    // The LTE group from lteAsuLevel through lteSignalStrength is all nullable and
                    // read with intAdapter. A missing or null LTE value leaves that property as
                    // the builder had it.
                    case "lteAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "lteCqi": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteCqi((Integer) adapter.read(input));
                        break;
                    }
                    case "lteDbm": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "lteLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "lteRsrp": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteRsrp((Integer) adapter.read(input));
                        break;
                    }
                    case "lteRsrpBoost": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteRsrpBoost((Integer) adapter.read(input));
                        break;
                    }
                    case "lteRsrq": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteRsrq((Integer) adapter.read(input));
                        break;
                    }
                    case "lteRssnr": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteRssnr((Integer) adapter.read(input));
                        break;
                    }
                    case "lteSignalStrength": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.lteSignalStrength((Integer) adapter.read(input));
                        break;
                    }
                    // Unlike "gsm", this flag is written as nullable. When it is absent or null in
                    // the input, the builder keeps whatever value it already holds.
                    case "useOnlyRsrpForLteLevel": {
                        com.google.gson.TypeAdapter adapter = boolAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            boolAdapter = adapter;
                        }
                        builder.useOnlyRsrpForLteLevel((Boolean) adapter.read(input));
                        break;
                    }
                    // TD-SCDMA and WCDMA values follow the same nullable Integer pattern, and none
                    // of them uses requiredIntAdapter.
                    case "tdScdmaAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.tdScdmaAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "tdScdmaDbm": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.tdScdmaDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "tdScdmaLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.tdScdmaLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "wcdmaAsuLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.wcdmaAsuLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "wcdmaDbm": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.wcdmaDbm((Integer) adapter.read(input));
                        break;
                    }
                    case "wcdmaLevel": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.wcdmaLevel((Integer) adapter.read(input));
                        break;
                    }
                    case "wcdmaRscp": {
                        com.google.gson.TypeAdapter adapter = intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            intAdapter = adapter;
                        }
                        builder.wcdmaRscp((Integer) adapter.read(input));
                        break;
                    }
                    // "source" carries the raw signal string, mirroring the key
                    // writeSignalStrength uses for rawSignalString().
                    case "source": {
                        com.google.gson.TypeAdapter adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        builder.rawSignalString((String) adapter.read(input));
                        break;
                    }
                    // Parsing depends on the Gson instance's Date adapter. A timestamp written
                    // under one date configuration must be read by a Gson configured the same way,
                    // or this read throws.
                    case "timestamp": {
                        com.google.gson.TypeAdapter adapter = dateAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Date.class);
                            dateAdapter = adapter;
                        }
                        builder.timestamp((Date) adapter.read(input));
                        break;
                    }
                    // Unknown keys are consumed whole, nested objects and arrays included, so
                    // extra fields in the input are ignored rather than failing the read. Example:
                    // {"level": 3, "extra": {"a": [1, 2]}} reaches only the signalLevel setter.
                    default: {
                        input.skipValue();
                        break;
                    }
                }
            }
            // Runs once hasNext is false and consumes the closing brace. The caller's reader then
            // continues just after this object.
            input.endObject();
            // Build runs only after every key has been seen. The snapshot reflects the last value
            // given for each key, and properties never supplied are left to whatever build() does
            // with them.
            return builder.build();
        }

        /**
         * Writes all 39 keys in a fixed order, starting with "class" and ending with "toString",
         * so the output has the same shape whichever values are null. Nullable values go through
         * an explicit null check. The primitive-backed integers and the gsm flag are handed to
         * their adapters directly.
         */
        public void writeSignalStrength(com.google.gson.stream.JsonWriter output, SignalStrengthSnapshot strength) throws IOException {
            // A null snapshot becomes a single JSON null, which read turns back into null.
            if (strength == null) {
                output.nullValue();
                return;
            }
            output.beginObject();
            output.name("class");
            // The name comes from getName2() and is read back through
            // Nameable.NameBuilder.setName, so those two must agree for a round trip. When the
            // value is null, the name is still written followed by nullValue. Whether that pair
            // actually appears depends on the writer's serializeNulls setting.
            if (strength.getName2() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(output, strength.getName2());
            }
            // Every nullable property repeats this shape: the name first, then either nullValue or
            // the cached adapter. Each name is therefore followed by exactly one value, as
            // JsonWriter requires before the next name.
            output.name("asuLevel");
            if (strength.asuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.asuLevel());
            }
            output.name("dbm");
            if (strength.dbm() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.dbm());
            }
            output.name("level");
            if (strength.signalLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.signalLevel());
            }
            output.name("cdmaAsuLevel");
            if (strength.cdmaAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.cdmaAsuLevel());
            }
            // Required integers skip the null check, so the key always carries whatever cdmaDbm()
            // returns, written by the Integer adapter.
            output.name("cdmaDbm");
            com.google.gson.TypeAdapter cdmaDbmAdapter = requiredIntAdapter;
            if (cdmaDbmAdapter == null) {
                cdmaDbmAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = cdmaDbmAdapter;
            }
            cdmaDbmAdapter.write(output, strength.cdmaDbm());
            output.name("cdmaEcio");
            // This needs its own local name because the required-value locals are declared at
            // method scope. The nullable branches instead declare their adapter variable inside an
            // else block, where reusing the name is legal.
            com.google.gson.TypeAdapter cdmaEcioAdapter = requiredIntAdapter;
            if (cdmaEcioAdapter == null) {
                cdmaEcioAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = cdmaEcioAdapter;
            }
            cdmaEcioAdapter.write(output, strength.cdmaEcio());
            output.name("cdmaLevel");
            if (strength.cdmaLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.cdmaLevel());
            }
            output.name("evdoAsuLevel");
            if (strength.evdoAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.evdoAsuLevel());
            }
            output.name("evdoDbm");
            com.google.gson.TypeAdapter evdoDbmAdapter = requiredIntAdapter;
            if (evdoDbmAdapter == null) {
                evdoDbmAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = evdoDbmAdapter;
            }
            // Same requiredIntAdapter cache as cdmaDbm. Only the local variable differs, and
            // evdoEcio and evdoSnr below follow the same pattern.
            evdoDbmAdapter.write(output, strength.evdoDbm());
            output.name("evdoEcio");
            com.google.gson.TypeAdapter evdoEcioAdapter = requiredIntAdapter;
            if (evdoEcioAdapter == null) {
                evdoEcioAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = evdoEcioAdapter;
            }
            evdoEcioAdapter.write(output, strength.evdoEcio());
            output.name("evdoLevel");
            if (strength.evdoLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.evdoLevel());
            }
            output.name("evdoSnr");
            com.google.gson.TypeAdapter evdoSnrAdapter = requiredIntAdapter;
            if (evdoSnrAdapter == null) {
                evdoSnrAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = evdoSnrAdapter;
            }
            evdoSnrAdapter.write(output, strength.evdoSnr());
            output.name("gsm");
            com.google.gson.TypeAdapter gsmAdapter = requiredBoolAdapter;
            if (gsmAdapter == null) {
                gsmAdapter = gson.getAdapter(Boolean.class);
                requiredBoolAdapter = gsmAdapter;
            }
            // isGsm() is written with no null check. read maps this key back through
            // builder.isGsm, so the flag survives a round trip.
            gsmAdapter.write(output, strength.isGsm());
            output.name("gsmAsuLevel");
            if (strength.gsmAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.gsmAsuLevel());
            }
            output.name("gsmBitErrorRate");
            com.google.gson.TypeAdapter gsmBitErrorRateAdapter = requiredIntAdapter;
            if (gsmBitErrorRateAdapter == null) {
                gsmBitErrorRateAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = gsmBitErrorRateAdapter;
            }
            // gsmBitErrorRate and gsmSignalStrength are the last required integers. From
            // lteAsuLevel onward, every property is nullable.
            gsmBitErrorRateAdapter.write(output, strength.gsmBitErrorRate());
            output.name("gsmDbm");
            if (strength.gsmDbm() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.gsmDbm());
            }
            output.name("gsmLevel");
            if (strength.gsmLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.gsmLevel());
            }
            output.name("gsmSignalStrength");
            com.google.gson.TypeAdapter gsmSignalStrengthAdapter = requiredIntAdapter;
            if (gsmSignalStrengthAdapter == null) {
                gsmSignalStrengthAdapter = gson.getAdapter(Integer.class);
                requiredIntAdapter = gsmSignalStrengthAdapter;
            }
            gsmSignalStrengthAdapter.write(output, strength.gsmSignalStrength());
            output.name("lteAsuLevel");
            // From here through wcdmaRscp, every property is nullable, so each of these names may
            // be followed by JSON null.
            if (strength.lteAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteAsuLevel());
            }
            output.name("lteCqi");
            if (strength.lteCqi() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteCqi());
            }
            output.name("lteDbm");
            if (strength.lteDbm() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteDbm());
            }
            output.name("lteLevel");
            if (strength.lteLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteLevel());
            }
            output.name("lteRsrp");
            if (strength.lteRsrp() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteRsrp());
            }
            output.name("lteRsrpBoost");
            if (strength.lteRsrpBoost() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteRsrpBoost());
            }
            output.name("lteRsrq");
            if (strength.lteRsrq() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteRsrq());
            }
            output.name("lteRssnr");
            if (strength.lteRssnr() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteRssnr());
            }
            output.name("lteSignalStrength");
            if (strength.lteSignalStrength() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.lteSignalStrength());
            }
            // A nullable flag, null-checked like the Integer properties and written with the
            // separate boolAdapter cache rather than requiredBoolAdapter.
            output.name("useOnlyRsrpForLteLevel");
            if (strength.useOnlyRsrpForLteLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = boolAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    boolAdapter = adapter;
                }
                adapter.write(output, strength.useOnlyRsrpForLteLevel());
            }
            output.name("tdScdmaAsuLevel");
            if (strength.tdScdmaAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.tdScdmaAsuLevel());
            }
            output.name("tdScdmaDbm");
            if (strength.tdScdmaDbm() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.tdScdmaDbm());
            }
            output.name("tdScdmaLevel");
            if (strength.tdScdmaLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.tdScdmaLevel());
            }
            output.name("wcdmaAsuLevel");
            if (strength.wcdmaAsuLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.wcdmaAsuLevel());
            }
            output.name("wcdmaDbm");
            if (strength.wcdmaDbm() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.wcdmaDbm());
            }
            output.name("wcdmaLevel");
            if (strength.wcdmaLevel() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.wcdmaLevel());
            }
            output.name("wcdmaRscp");
            if (strength.wcdmaRscp() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(output, strength.wcdmaRscp());
            }
            // The raw signal string is written under "source", the key read maps back to
            // rawSignalString.
            output.name("source");
            if (strength.rawSignalString() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(output, strength.rawSignalString());
            }
            // Timestamp formatting is delegated to the Gson instance's Date adapter, so the output
            // format follows that Gson's configuration.
            output.name("timestamp");
            if (strength.timestamp() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = dateAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Date.class);
                    dateAdapter = adapter;
                }
                adapter.write(output, strength.timestamp());
            }
            // telephonyManager() is written under "toString" and read back through
            // builder.telephonyManager. The key holds data, not a string form of the snapshot.
            output.name("toString");
            if (strength.telephonyManager() == null) {
                output.nullValue();
            } else {
                com.google.gson.TypeAdapter adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(output, strength.telephonyManager());
            }
            // Closes the object opened at the start. Every name written in between got exactly one
            // value, which JsonWriter needs in order to accept endObject.
            output.endObject();
        }

        /**
         * Returns a fixed label with no per-instance state, so every adapter instance prints the
         * same text.
         */
        @Override
        public String toString() {
            return "TypeAdapter(SignalStrengthReport)";
        }
    }
}
