/*
 * Converts cell identity reports to and from JSON objects with Gson. CellIdentityReportValue is a
 * concrete subclass whose constructor hands all 28 values to CellIdentityReport, and the nested
 * adapter handles the JSON side. On read, each key is matched to a Builder setter, and its value
 * is decoded by a delegate adapter fetched from the Gson instance the first time that value type
 * is needed. On write, every field is emitted in one fixed order. The delegate adapters are cached
 * in fields shared by read and write, so a lookup made while reading is reused when writing, and
 * the reverse.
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
 * Concrete subclass that adds no state or behavior beyond its constructor, so all data and getters
 * live in CellIdentityReport.
 */
final class CellIdentityReportValue extends CellIdentityReport {

    /**
     * Arguments are forwarded by position, and twenty of them are Integer, so this order must
     * match the superclass constructor exactly; swapping two Integer arguments such as lac and tac
     * would still compile but store each value under the other field.
     */
    public CellIdentityReportValue(String name,
                                   List<String> additionalPlmns,
                                   Integer arfcn,
                                   List<Integer> bands,
                                   Integer bandwidth,
                                   Integer basestationId,
                                   Integer bsic,
                                   Integer ci,
                                   Integer cid,
                                   CsgInfoReport closedSubscriberGroupInfo,
                                   Integer cpid,
                                   Integer earfcn,
                                   Integer lac,
                                   Integer latitude,
                                   Integer longitude,
                                   Integer mcc,
                                   String mccString,
                                   Integer mnc,
                                   String mncString,
                                   String mobileNetworkOperator,
                                   Long nci,
                                   Integer networkId,
                                   Integer nrarfcn,
                                   Integer pci,
                                   Integer psc,
                                   Integer systemId,
                                   Integer tac,
                                   Integer uarfcn) {
        super(name, additionalPlmns, arfcn, bands, bandwidth, basestationId, bsic, ci, cid,
            closedSubscriberGroupInfo, cpid, earfcn, lac, latitude, longitude,
            mcc, mccString, mnc, mncString, mobileNetworkOperator, nci, networkId,
            nrarfcn, pci, psc, systemId, tac, uarfcn);
    }

    /** Gson type adapter for cell identity reports. */
    public static final class CellIdentityReportTypeAdapter extends TypeAdapter<CellIdentityReport> {
        /**
         * Source of the delegate adapters; it is kept only so each delegate can be looked up on
         * first use rather than here in the constructor.
         */
        private final Gson gson;

        /**
         * Cache for the String delegate, shared by the four String fields: the "class" name,
         * mccString, mncString and mobileNetworkOperator. Each cache is volatile, so an adapter
         * stored by one thread is seen by others; two threads racing on a null cache both call
         * gson.getAdapter and the last store wins, which costs only a repeated lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cache for the List<String> delegate, used by additionalPlmns alone.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        /**
         * Cache for the Integer delegate, shared by twenty of the 28 fields, so only the first
         * Integer field met in a read or write triggers the lookup.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Cache for the List<Integer> delegate, used by bands alone.
         */
        private volatile TypeAdapter<List<Integer>> integerListAdapter;
        /**
         * Cache for the delegate that handles the nested closedSubscriberGroupInfo object.
         */
        private volatile TypeAdapter<CsgInfoReport> csgInfoAdapter;
        /**
         * Cache for the Long delegate, used by nci alone, the one numeric field wider than int.
         */
        private volatile TypeAdapter<Long> longAdapter;

        /**
         * Nothing is looked up here, so constructing the adapter is cheap; all delegates are
         * fetched lazily from this Gson instance.
         */
        public CellIdentityReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(CellIdentityReport)";
        }

        @Override
        public CellIdentityReport read(JsonReader in) throws IOException {
            // A bare JSON null in place of the whole object yields a null report; the null token
            // is consumed first, so the reader is left positioned after it as the caller expects.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Any other top-level token, such as an array or a number, makes beginObject throw an
            // IllegalStateException.
            in.beginObject();
            // Fields absent from the JSON are never passed to the builder, so they keep whatever
            // default the builder gives them.
            CellIdentityReport.Builder builder = new CellIdentityReport.Builder();
            // Keys are handled in whatever order they arrive, so input order does not matter; a
            // key repeated in the object calls its setter once per occurrence.
            while (in.hasNext()) {
                String _name = in.nextName();
                // Explicit nulls are consumed before the switch, for known and unknown keys alike,
                // so a null field is treated like a missing one and no delegate ever sees a null
                // token; for example {"arfcn":null} leaves arfcn unset.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    // The JSON key "class" feeds the name setter, and write emits the same key
                    // from getName2, so the two methods round-trip this field under that key.
                    case "class": {
                        // Each case copies the volatile field into a local once, so the null check
                        // and the later read use the same adapter even if another thread fills the
                        // cache in between.
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        // The delegate consumes exactly one value, leaving the reader on the next
                        // name or at the end of the object for the loop test.
                        builder.setName(adapter.read(in));
                        break;
                    }
                    // getParameterized builds the List<String> type at runtime and returns a
                    // wildcard type token, so the adapter it yields must be cast; the value must
                    // be a JSON array of strings.
                    case "additionalPlmns": {
                        TypeAdapter<List<String>> adapter = stringListAdapter;
                        if (adapter == null) {
                            stringListAdapter = adapter = (TypeAdapter<List<String>>)
                                gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.setAdditionalPlmns(adapter.read(in));
                        break;
                    }
                    case "arfcn": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setArfcn(adapter.read(in));
                        break;
                    }
                    // Same runtime-typed lookup as additionalPlmns, here for a JSON array of
                    // integers.
                    case "bands": {
                        TypeAdapter<List<Integer>> adapter = integerListAdapter;
                        if (adapter == null) {
                            integerListAdapter = adapter = (TypeAdapter<List<Integer>>)
                                gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                        }
                        builder.setBands(adapter.read(in));
                        break;
                    }
                    case "bandwidth": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setBandwidth(adapter.read(in));
                        break;
                    }
                    case "basestationId": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setBasestationId(adapter.read(in));
                        break;
                    }
                    case "bsic": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setBsic(adapter.read(in));
                        break;
                    }
                    case "ci": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setCi(adapter.read(in));
                        break;
                    }
                    case "cid": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setCid(adapter.read(in));
                        break;
                    }
                    // The nested object is decoded by whatever adapter the Gson instance supplies
                    // for CsgInfoReport, so its inner key names are handled there, not here.
                    case "closedSubscriberGroupInfo": {
                        TypeAdapter<CsgInfoReport> adapter = csgInfoAdapter;
                        if (adapter == null) {
                            csgInfoAdapter = adapter = gson.getAdapter(CsgInfoReport.class);
                        }
                        builder.setClosedSubscriberGroupInfo(adapter.read(in));
                        break;
                    }
                    case "cpid": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setCpid(adapter.read(in));
                        break;
                    }
                    case "earfcn": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setEarfcn(adapter.read(in));
                        break;
                    }
                    case "lac": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setLac(adapter.read(in));
                        break;
                    }
                    // Coordinates go through the Integer delegate, so a fractional JSON value such
                    // as 12.5 makes read throw a JsonSyntaxException rather than truncating.
                    case "latitude": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setLatitude(adapter.read(in));
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setLongitude(adapter.read(in));
                        break;
                    }
                    case "mcc": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setMcc(adapter.read(in));
                        break;
                    }
                    // mccString and mcc are separate keys with their own setters and are read
                    // independently; neither is derived from the other.
                    case "mccString": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        builder.setMccString(adapter.read(in));
                        break;
                    }
                    case "mnc": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setMnc(adapter.read(in));
                        break;
                    }
                    case "mncString": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        builder.setMncString(adapter.read(in));
                        break;
                    }
                    case "mobileNetworkOperator": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        builder.setMobileNetworkOperator(adapter.read(in));
                        break;
                    }
                    // nci alone goes through the Long delegate, so a value above
                    // Integer.MAX_VALUE, for example 3000000000, reads without overflow; the same
                    // number in any Integer field would fail.
                    case "nci": {
                        TypeAdapter<Long> adapter = longAdapter;
                        if (adapter == null) {
                            longAdapter = adapter = gson.getAdapter(Long.class);
                        }
                        builder.setNci(adapter.read(in));
                        break;
                    }
                    case "networkId": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNetworkId(adapter.read(in));
                        break;
                    }
                    case "nrarfcn": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNrarfcn(adapter.read(in));
                        break;
                    }
                    case "pci": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setPci(adapter.read(in));
                        break;
                    }
                    case "psc": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setPsc(adapter.read(in));
                        break;
                    }
                    case "systemId": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setSystemId(adapter.read(in));
                        break;
                    }
                    case "tac": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setTac(adapter.read(in));
                        break;
                    }
                    case "uarfcn": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        builder.setUarfcn(adapter.read(in));
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested arrays and objects
                    // included; without skipValue the unread value would be taken as the next name
                    // and nextName would throw. For example {"foo":[1,2],"pci":7} skips the array
                    // and then sets pci.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace only after hasNext reports no more members, leaving the
            // reader positioned after this object.
            in.endObject();
            // Construction is left entirely to the builder, which has received only the non-null
            // fields found in the JSON.
            return (CellIdentityReport) builder.build();
        }

        @Override
        public void write(JsonWriter out, CellIdentityReport value) throws IOException {
            // A null report is written as JSON null, the counterpart of the null case in read.
            if (value == null) {
                out.nullValue();
                return;
            }
            // All 28 keys are written in a fixed order regardless of how the report was built, so
            // the output layout is the same for every report.
            out.beginObject();
            out.name("class");
            // A null field still gets its name followed by nullValue; whether that pair appears in
            // the output depends on the writer's serializeNulls setting, because JsonWriter drops
            // a null name-value pair when that setting is off.
            if (value.getName2() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getName2());
            }
            // additionalPlmns is written as a JSON array through the List<String> delegate, so an
            // empty list becomes [] rather than null.
            out.name("additionalPlmns");
            if (value.getAdditionalPlmns() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = stringListAdapter;
                if (adapter == null) {
                    stringListAdapter = adapter = (TypeAdapter<List<String>>)
                        gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                adapter.write(out, value.getAdditionalPlmns());
            }
            out.name("arfcn");
            if (value.getArfcn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getArfcn());
            }
            // Same shape for bands; reading that array back yields a List<Integer> through the
            // same cached delegate.
            out.name("bands");
            if (value.getBands() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<Integer>> adapter = integerListAdapter;
                if (adapter == null) {
                    integerListAdapter = adapter = (TypeAdapter<List<Integer>>)
                        gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                adapter.write(out, value.getBands());
            }
            out.name("bandwidth");
            if (value.getBandwidth() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getBandwidth());
            }
            out.name("basestationId");
            if (value.getBasestationId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getBasestationId());
            }
            out.name("bsic");
            if (value.getBsic() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getBsic());
            }
            out.name("ci");
            if (value.getCi() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getCi());
            }
            out.name("cid");
            if (value.getCid() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getCid());
            }
            // The nested object is serialized by the CsgInfoReport delegate, which decides its
            // inner layout.
            out.name("closedSubscriberGroupInfo");
            if (value.getClosedSubscriberGroupInfo() == null) {
                out.nullValue();
            } else {
                TypeAdapter<CsgInfoReport> adapter = csgInfoAdapter;
                if (adapter == null) {
                    csgInfoAdapter = adapter = gson.getAdapter(CsgInfoReport.class);
                }
                adapter.write(out, value.getClosedSubscriberGroupInfo());
            }
            out.name("cpid");
            if (value.getCpid() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getCpid());
            }
            out.name("earfcn");
            if (value.getEarfcn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getEarfcn());
            }
            out.name("lac");
            if (value.getLac() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getLac());
            }
            // Coordinates are written as the stored integers; no scaling or conversion is applied
            // here.
            out.name("latitude");
            if (value.getLatitude() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getLatitude());
            }
            out.name("longitude");
            if (value.getLongitude() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getLongitude());
            }
            // mcc and mccString are written as separate keys, each null-checked on its own, so a
            // report may carry either, both or neither.
            out.name("mcc");
            if (value.getMcc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getMcc());
            }
            out.name("mccString");
            if (value.getMccString() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getMccString());
            }
            out.name("mnc");
            if (value.getMnc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getMnc());
            }
            out.name("mncString");
            if (value.getMncString() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getMncString());
            }
            out.name("mobileNetworkOperator");
            if (value.getMobileNetworkOperator() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getMobileNetworkOperator());
            }
            // nci is the only value written through the Long delegate, matching its read path.
            out.name("nci");
            if (value.getNci() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> adapter = longAdapter;
                if (adapter == null) {
                    longAdapter = adapter = gson.getAdapter(Long.class);
                }
                adapter.write(out, value.getNci());
            }
            out.name("networkId");
            if (value.getNetworkId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getNetworkId());
            }
            out.name("nrarfcn");
            if (value.getNrarfcn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getNrarfcn());
            }
            out.name("pci");
            if (value.getPci() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getPci());
            }
            out.name("psc");
            if (value.getPsc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getPsc());
            }
            out.name("systemId");
            if (value.getSystemId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getSystemId());
            }
            out.name("tac");
            if (value.getTac() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getTac());
            }
            out.name("uarfcn");
            if (value.getUarfcn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    integerAdapter = adapter = gson.getAdapter(Integer.class);
                }
                adapter.write(out, value.getUarfcn());
            }
            // Closes the object opened above; each branch before it writes exactly one value after
            // its name, which keeps the writer's name-value state valid.
            out.endObject();
        }
    }
}
