/*
 * Serializes and parses SIP details as a JSON object through Gson. The report type passes its
 * eight values to SipDetailsReportBase. The nested adapter reads JSON into a RegistrationReport
 * builder and writes one back from its getters. It shares one lazily fetched Integer adapter and
 * one String adapter across all keys. Several JSON keys are stored under builder and getter names
 * that differ from the key.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SipDetails2 extends SipDetailsReportBase {

  /**
   * Passes every value to SipDetailsReportBase unchanged and in the same order, so the parameter
   * order here must match the base constructor.
   */
  public SipDetails2(
      String sourceClass,
      Integer method,
      Integer cSeq,
      Integer responseCode,
      String responsePhrase,
      Integer reasonHeaderCause,
      String reasonHeaderText,
      String callId) {
    super(
        sourceClass,
        method,
        cSeq,
        responseCode,
        responsePhrase,
        reasonHeaderCause,
        reasonHeaderText,
        callId);
  }

  /**
   * Converts RegistrationReport to and from JSON. The reader and writer must agree on which
   * builder setter and getter each key uses.
   */
  public static final class SipDetailsTypeAdapter extends TypeAdapter {

    private final Gson gson;
    /**
     * Each adapter is fetched from gson on first use and cached. Volatile makes a cached adapter
     * visible across threads, and a racing duplicate lookup leaves a usable adapter either way.
     * The integer adapter serves three keys and the string adapter serves five.
     */
    private volatile TypeAdapter integerAdapter;
    private volatile TypeAdapter stringAdapter;

    public SipDetailsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      // Casts to RegistrationReport, so a value of any other type throws ClassCastException.
      writeDetails(jsonWriter, (RegistrationReport) value);
    }

    @Override
    public RegistrationReport read(JsonReader jsonReader)
        throws IOException {

      // A JSON null for the whole object yields a null report, matching writeDetails' null case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      RegistrationReport.RegistrationReportBuilder sipDetails = RegistrationReport.builder();
      // Keys are matched by name in any order. For example, {"cSeq": 7, "x": {}, "callId": null}
      // calls setRssi(7), skips x, and never calls setRatName.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null member value is consumed and its setter skipped, so the builder keeps its prior
        // value for that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          // The class key is read back through setName, while the writer takes it from getName2.
          case "class": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            sipDetails.setName((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "method": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sipDetails.setLac((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "cSeq": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // cSeq is stored through setRssi and written back from getRssi, so a rename must
            // change both sides.
            sipDetails.setRssi((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "responseCode": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // responseCode is stored through setRsrp and written back from getRsrp.
            sipDetails.setRsrp((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "responsePhrase": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // responsePhrase is stored through setNetworkType and written back from
            // getNetworkType.
            sipDetails.setNetworkType((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "reasonHeaderCause": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sipDetails.setCellId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "reasonHeaderText": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // reasonHeaderText is stored through setCarrierName and written back from
            // getCarrierName.
            sipDetails.setCarrierName((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "callId": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // callId is stored through setRatName and written back from getRatName.
            sipDetails.setRatName((String) stringAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, including nested values, so extra fields do not stop
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Only after the closing brace has been consumed does the builder turn the collected values
      // into the result.
      return sipDetails.build();
    }

    /**
     * Writes all eight keys in a fixed order. An absent value gets an explicit null rather than
     * having its key omitted. A JsonWriter with serializeNulls off drops such a name and null
     * pair.
     */
    public void writeDetails(JsonWriter jsonWriter, RegistrationReport sipDetails)
        throws IOException {

      // A null report becomes a bare JSON null, which read turns back into null.
      if (sipDetails == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      // Each name is written before its value is checked, so each branch must write exactly one
      // value.
      jsonWriter.name("class");

      String sourceClass = sipDetails.getName2();

      if (sourceClass == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, sourceClass);
      }

      jsonWriter.name("method");

      Integer method = sipDetails.getCellId();

      if (method == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, method);
      }

      jsonWriter.name("cSeq");

      Integer cSeq = sipDetails.getRssi();

      if (cSeq == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, cSeq);
      }

      jsonWriter.name("responseCode");

      Integer responseCode = sipDetails.getRsrp();

      if (responseCode == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, responseCode);
      }

      jsonWriter.name("responsePhrase");

      String responsePhrase = sipDetails.getNetworkType();

      if (responsePhrase == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, responsePhrase);
      }

      jsonWriter.name("reasonHeaderCause");

      Integer reasonHeaderCause = sipDetails.getLac();

      if (reasonHeaderCause == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, reasonHeaderCause);
      }

      jsonWriter.name("reasonHeaderText");

      String reasonHeaderText = sipDetails.getCarrierName();

      if (reasonHeaderText == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, reasonHeaderText);
      }

      jsonWriter.name("callId");

      String callId = sipDetails.getRatName();

      if (callId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, callId);
      }

      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Gives a fixed label for this adapter in logs and debugging output.
      return "TypeAdapter(SipDetailsReport)";
    }
  }

}
