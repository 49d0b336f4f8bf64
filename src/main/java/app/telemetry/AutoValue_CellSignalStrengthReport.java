/*
 * Converts a cellular signal-strength report to and from a JSON object with Gson, and builds the
 * concrete report by passing all 32 values to the superclass constructor. writeReport emits all 32
 * keys in a fixed order. read accepts the keys in any order, feeds each known value into a
 * CellSignalStrengthReport builder, and calls build once the object closes. Both directions share
 * four adapter caches that are filled from the Gson instance on first use. Three keys differ from
 * the accessor names: "class" holds the name, "toString" holds the description, and "lteRsrpBoost"
 * holds the RSRP boost.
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
 * The unchecked warning comes from the list-adapter lookups. getParameterized yields a wildcard
 * TypeToken, so the adapter Gson returns must be cast to TypeAdapter<List<Integer>>.
 */
@SuppressWarnings({"MutableMethodReturnType", "unchecked"})
final class AutoValue_CellSignalStrengthReport extends CellSignalStrengthReport {

  // Gson adapter for the abstract report type, built around one Gson instance. It asks that
  // instance for the String, Integer and List<Integer> adapters it delegates to, so any adapters
  // registered there for those types also shape this JSON.
  public static final class CellSignalStrengthReportTypeAdapter extends TypeAdapter<CellSignalStrengthReport> {
    /**
     * Cached String adapter, shared by the "class" and "toString" keys in both directions. The
     * field is volatile so a value stored by one thread is seen by others. Two threads racing on a
     * null field each do the lookup and store an adapter for the same type.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Integer adapter used for the three values the constructor takes as int: asuLevel, dbm and
     * level. Those three are written without a null check, unlike every other numeric field.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Integer adapter for all the nullable Integer fields. It is fetched with the same lookup as
     * integerAdapter, so both fields hold adapters for the same type; they are simply filled
     * independently.
     */
    private volatile TypeAdapter<Integer> _Integer_adapter;
    /**
     * Adapter for the csiCqiReport list, covering both the array and its Integer elements.
     */
    private volatile TypeAdapter<List<Integer>> _list__integer_adapter;
    /**
     * Source of every delegate adapter; it is set once in the constructor and never replaced.
     */
    private final Gson gson;
    public CellSignalStrengthReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gson's entry point. All encoding lives in writeReport, so that method can also be called
     * directly with the same result.
     */
    @Override
    public void write(JsonWriter jsonWriter, CellSignalStrengthReport object) throws IOException {
      writeReport(jsonWriter, object);
    }

    /**
     * Writes one JSON object whose key order is fixed by the sequence of name calls below, from
     * "class" first to "timingAdvance" last. Each nullable field follows one pattern: check the
     * getter, then either write null or fetch the cached adapter and delegate to it. On a
     * JsonWriter whose serializeNulls setting is off, Gson's nullValue drops the pending key too,
     * so null fields vanish from the output instead of appearing as null.
     */
    public void writeReport(JsonWriter jsonWriter, CellSignalStrengthReport object) throws IOException {
      // A null report becomes a JSON null rather than an empty object, which matches read
      // returning null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The name is stored under the key "class", and read maps "class" back to setName. Renaming
      // only one side breaks the round trip.
      jsonWriter.name("class");
      if (object.getName2() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference even if another thread stores into the field in between.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName2());
      }
      // asuLevel goes straight to the adapter with no null branch, because the constructor takes
      // it as an int.
      jsonWriter.name("asuLevel");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.getAsuLevel());
      jsonWriter.name("bitErrorRate");
      // Typical optional field. A report with bitErrorRate 99 writes "bitErrorRate":99, and one
      // with a null bitErrorRate writes "bitErrorRate":null, or nothing when the writer does not
      // serialize nulls.
      if (object.getBitErrorRate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getBitErrorRate());
      }
      jsonWriter.name("cdmaDbm");
      if (object.getCdmaDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCdmaDbm());
      }
      jsonWriter.name("cdmaEcio");
      if (object.getCdmaEcio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCdmaEcio());
      }
      jsonWriter.name("cdmaLevel");
      if (object.getCdmaLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCdmaLevel());
      }
      jsonWriter.name("cqi");
      if (object.getCqi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCqi());
      }
      jsonWriter.name("cqiTableIndex");
      if (object.getCqiTableIndex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCqiTableIndex());
      }
      // The list is handed whole to the list adapter, which writes a JSON array. An empty list
      // becomes [], and only a null list takes the null branch.
      jsonWriter.name("csiCqiReport");
      if (object.getCsiCqiReport() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> _list__integer_adapter = this._list__integer_adapter;
        if (_list__integer_adapter == null) {
          // The cast is needed because the parameterized lookup returns an adapter typed with a
          // wildcard. The Type built here is List<Integer>, so the adapter matches the field.
          _list__integer_adapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          this._list__integer_adapter = _list__integer_adapter;
        }
        _list__integer_adapter.write(jsonWriter, object.getCsiCqiReport());
      }
      jsonWriter.name("csiCqiTableIndex");
      if (object.getCsiCqiTableIndex() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCsiCqiTableIndex());
      }
      jsonWriter.name("csiRsrp");
      if (object.getCsiRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCsiRsrp());
      }
      jsonWriter.name("csiRsrq");
      if (object.getCsiRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCsiRsrq());
      }
      jsonWriter.name("csiSinr");
      if (object.getCsiSinr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getCsiSinr());
      }
      // dbm, like asuLevel and level, is required and has no null check. It reads the
      // integerAdapter cache into a differently named local because a local called integerAdapter
      // is already declared at method scope.
      jsonWriter.name("dbm");
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter1;
      }
      integerAdapter1.write(jsonWriter, object.getDbm());
      jsonWriter.name("ecNo");
      if (object.getEcNo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getEcNo());
      }
      jsonWriter.name("evdoDbm");
      if (object.getEvdoDbm() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getEvdoDbm());
      }
      jsonWriter.name("evdoEcio");
      if (object.getEvdoEcio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getEvdoEcio());
      }
      jsonWriter.name("evdoLevel");
      if (object.getEvdoLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getEvdoLevel());
      }
      jsonWriter.name("evdoSnr");
      if (object.getEvdoSnr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getEvdoSnr());
      }
      // Same required-field pattern as dbm. integerAdapter2 is again a fresh name so it does not
      // clash with the earlier method-scope locals.
      jsonWriter.name("level");
      TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter2;
      }
      integerAdapter2.write(jsonWriter, object.getLevel());
      // The key "lteRsrpBoost" is filled from getRsrpBoost, and read maps it back to setRsrpBoost.
      jsonWriter.name("lteRsrpBoost");
      if (object.getRsrpBoost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRsrpBoost());
      }
      jsonWriter.name("rscp");
      if (object.getRscp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRscp());
      }
      jsonWriter.name("rsrp");
      if (object.getRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRsrp());
      }
      jsonWriter.name("rsrq");
      if (object.getRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRsrq());
      }
      jsonWriter.name("rssi");
      if (object.getRssi() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRssi());
      }
      jsonWriter.name("rssnr");
      if (object.getRssnr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getRssnr());
      }
      jsonWriter.name("signalStrength");
      if (object.getSignalStrength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getSignalStrength());
      }
      jsonWriter.name("ssRsrp");
      if (object.getSsRsrp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getSsRsrp());
      }
      jsonWriter.name("ssRsrq");
      if (object.getSsRsrq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getSsRsrq());
      }
      jsonWriter.name("ssSinr");
      if (object.getSsSinr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getSsSinr());
      }
      // The description goes under the key "toString" and reuses the String cache that the "class"
      // key may already have filled.
      jsonWriter.name("toString");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter2;
        }
        stringAdapter2.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("timingAdvance");
      if (object.getTimingAdvance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
        if (_Integer_adapter == null) {
          _Integer_adapter = this.gson.getAdapter(Integer.class);
          this._Integer_adapter = _Integer_adapter;
        }
        _Integer_adapter.write(jsonWriter, object.getTimingAdvance());
      }
      // Closes the object. If a delegate adapter throws an IOException before this point, the
      // object stays open in the writer.
      jsonWriter.endObject();
    }

    /**
     * Reads one report object. For each key, a known key calls its builder setter, while JSON
     * nulls and unknown keys are consumed and ignored; build runs once the object ends. A key that
     * appears twice calls its setter twice, with the later value passed last. For example,
     * {"dbm":-95,"rsrp":null,"extra":[1,2]} calls setDbm(-95), leaves rsrp untouched on the
     * builder, and skips the array.
     */
    @Override
    public CellSignalStrengthReport read(JsonReader jsonReader) throws IOException {
      // A JSON null stands for a null report. nextNull consumes it so the reader moves past the
      // value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder is created on every call, so concurrent reads on one adapter never share
      // partial state; only the adapter caches are shared.
      CellSignalStrengthReport.CellSignalStrengthReportBuilder cellSignalStrengthReportBuilder = new CellSignalStrengthReport.CellSignalStrengthReportBuilder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so the builder keeps whatever it already
        // held for that field, including for "class" and the required ints.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case reads its value through the same cached adapter the writer uses for that key,
        // then continues to the next key.
        switch (_name) {
          case "class": {
            // The name setter is reached through a cast to Nameable.NameBuilder. That cast
            // succeeds only while CellSignalStrengthReportBuilder is a subtype of it.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            ((Nameable.NameBuilder) cellSignalStrengthReportBuilder).setName(stringAdapter.read(jsonReader));
            continue;
          }
          case "asuLevel": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            cellSignalStrengthReportBuilder.setAsuLevel(integerAdapter.read(jsonReader));
            continue;
          }
          case "bitErrorRate": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setBitErrorRate(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "cdmaDbm": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCdmaDbm(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "cdmaEcio": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCdmaEcio(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "cdmaLevel": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCdmaLevel(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "cqi": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCqi(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "cqiTableIndex": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCqiTableIndex(_Integer_adapter.read(jsonReader));
            continue;
          }
          // The whole JSON array is read here and passed to the builder as one list. An empty
          // array gives an empty list, and a null value never reaches this case.
          case "csiCqiReport": {
            TypeAdapter<List<Integer>> _list__integer_adapter = this._list__integer_adapter;
            if (_list__integer_adapter == null) {
              _list__integer_adapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
              this._list__integer_adapter = _list__integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCsiCqiReport(_list__integer_adapter.read(jsonReader));
            continue;
          }
          case "csiCqiTableIndex": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCsiCqiTableIndex(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "csiRsrp": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCsiRsrp(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "csiRsrq": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCsiRsrq(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "csiSinr": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setCsiSinr(_Integer_adapter.read(jsonReader));
            continue;
          }
          // Required int field, read through the integerAdapter cache just as writeReport writes
          // it.
          case "dbm": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            cellSignalStrengthReportBuilder.setDbm(integerAdapter.read(jsonReader));
            continue;
          }
          case "ecNo": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setEcNo(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "evdoDbm": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setEvdoDbm(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "evdoEcio": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setEvdoEcio(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "evdoLevel": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setEvdoLevel(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "evdoSnr": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setEvdoSnr(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "level": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            cellSignalStrengthReportBuilder.setLevel(integerAdapter.read(jsonReader));
            continue;
          }
          // Read counterpart of the "lteRsrpBoost" key that writeReport fills from getRsrpBoost.
          case "lteRsrpBoost": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRsrpBoost(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "rscp": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRscp(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "rsrp": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRsrp(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "rsrq": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRsrq(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "rssi": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRssi(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "rssnr": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setRssnr(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "signalStrength": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setSignalStrength(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "ssRsrp": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setSsRsrp(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "ssRsrq": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setSsRsrq(_Integer_adapter.read(jsonReader));
            continue;
          }
          case "ssSinr": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setSsSinr(_Integer_adapter.read(jsonReader));
            continue;
          }
          // The "toString" key fills the description, not the name; the name comes from "class".
          case "toString": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            cellSignalStrengthReportBuilder.setDescription(stringAdapter.read(jsonReader));
            continue;
          }
          case "timingAdvance": {
            TypeAdapter<Integer> _Integer_adapter = this._Integer_adapter;
            if (_Integer_adapter == null) {
              _Integer_adapter = this.gson.getAdapter(Integer.class);
              this._Integer_adapter = _Integer_adapter;
            }
            cellSignalStrengthReportBuilder.setTimingAdvance(_Integer_adapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped along with their whole value, nested objects and arrays
          // included, so JSON carrying extra fields still reads.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so the next read on the same stream starts at the
      // following value.
      jsonReader.endObject();
      // build returns the builder's declared type, so its result is cast to
      // CellSignalStrengthReport. Keys that never appeared, such as an absent dbm, are left to the
      // builder's defaults or checks.
      return (CellSignalStrengthReport) cellSignalStrengthReportBuilder.build();
    }

    /**
     * Fixed label shown when the adapter itself is printed; it carries no report data.
     */
    @Override
    public String toString() {
      return "TypeAdapter(CellSignalStrengthReport)";
    }
  }

  // All 32 values go to the superclass constructor in this exact positional order, which matches
  // the key order of writeReport. Many parameters share the type Integer, so swapping two of them
  // here or in the superclass still compiles but silently exchanges their values.
  public AutoValue_CellSignalStrengthReport(
      String string,
      int asuLevel,
      Integer bitErrorRate,
      Integer cdmaDbm,
      Integer cdmaEcio,
      Integer cdmaLevel,
      Integer cqi,
      Integer cqiTableIndex,
      List<Integer> csiCqiReport,
      Integer csiCqiTableIndex,
      Integer csiRsrp,
      Integer csiRsrq,
      Integer csiSinr,
      int dbm,
      Integer ecNo,
      Integer evdoDbm,
      Integer evdoEcio,
      Integer evdoLevel,
      Integer evdoSnr,
      int level,
      Integer lteRsrpBoost,
      Integer rscp,
      Integer rsrp,
      Integer rsrq,
      Integer rssi,
      Integer rssnr,
      Integer signalStrength,
      Integer ssRsrp,
      Integer ssRsrq,
      Integer ssSinr,
      String string2,
      Integer timingAdvance) {
    // This class holds no fields of its own; every value is stored by CellSignalStrengthReport.
    super(
        string,
        asuLevel,
        bitErrorRate,
        cdmaDbm,
        cdmaEcio,
        cdmaLevel,
        cqi,
        cqiTableIndex,
        csiCqiReport,
        csiCqiTableIndex,
        csiRsrp,
        csiRsrq,
        csiSinr,
        dbm,
        ecNo,
        evdoDbm,
        evdoEcio,
        evdoLevel,
        evdoSnr,
        level,
        lteRsrpBoost,
        rscp,
        rsrp,
        rsrq,
        rssi,
        rssnr,
        signalStrength,
        ssRsrp,
        ssRsrq,
        ssSinr,
        string2,
        timingAdvance);
  }

}
