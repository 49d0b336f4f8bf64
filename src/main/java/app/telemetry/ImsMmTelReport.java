/*
 * Serializes and parses an IMS MMTEL settings report as a JSON object through Gson. The report
 * type passes its eleven values straight to its base class. The nested adapter reads a JSON object
 * key by key into an ImsMmTelRegistrationInfo builder, and writes the same keys back in a fixed
 * order from that type's getters. Each value kind (string, integer, boolean, NamedSetting and the
 * TimedReading list) is handled by a Gson adapter that is fetched lazily and kept in a volatile
 * field for reuse.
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

final class ImsMmTelReport extends ImsSettingsReport {

  /**
   * Passes every value to ImsSettingsReport unchanged and in the same order, so the parameter
   * order here must match the base constructor.
   */
  public ImsMmTelReport(
      String sourceClass,
      Integer subscriptionId,
      Integer voWiFiModeSetting,
      Boolean isAdvancedCallingEnabled,
      Boolean isCrossSimCallingEnabled,
      Boolean isTtyOverVolteEnabled,
      Boolean isVoWiFiRoamingEnabled,
      Boolean isVoWiFiEnabled,
      Boolean isVtEnabled,
      NamedSetting registrationState,
      List registrationStateChangeEvents) {
    super(
        sourceClass,
        subscriptionId,
        voWiFiModeSetting,
        isAdvancedCallingEnabled,
        isCrossSimCallingEnabled,
        isTtyOverVolteEnabled,
        isVoWiFiRoamingEnabled,
        isVoWiFiEnabled,
        isVtEnabled,
        registrationState,
        registrationStateChangeEvents);
  }

  /**
   * Maps JSON keys to builder setters and getters. Four keys carry a "Setting" infix that the Java
   * names lack; for example, isVoWiFiSettingEnabled is read through setVoWiFiEnabled and written
   * from isVoWiFiEnabled.
   */
  public static final class ImsMmTelReportTypeAdapter extends TypeAdapter {

    private final Gson gson;
    /**
     * Each adapter is looked up from gson on first use and stored. Volatile makes a stored adapter
     * visible across threads. Two threads racing may each look one up, and either stored result
     * serves later calls. The six boolean keys share booleanAdapter, and the two integer keys
     * share integerAdapter.
     */
    private volatile TypeAdapter booleanAdapter;
    private volatile TypeAdapter integerAdapter;
    /**
     * Holds the adapter for List of TimedReading. It is built with TypeToken.getParameterized so
     * Gson knows the element type, which a plain List class would not carry.
     */
    private volatile TypeAdapter listAdapter;
    private volatile TypeAdapter registrationStateAdapter;
    private volatile TypeAdapter stringAdapter;

    public ImsMmTelReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      // Casts to ImsMmTelRegistrationInfo; a value of any other type throws ClassCastException.
      writeReport(jsonWriter, (ImsMmTelRegistrationInfo) value);
    }

    @Override
    public ImsMmTelRegistrationInfo read(JsonReader jsonReader)
        throws IOException {

      // A JSON null in place of the whole object yields a null report, not an empty one, matching
      // writeReport's null case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      ImsMmTelRegistrationInfo.Builder settings = ImsMmTelRegistrationInfo.builder();
      // Keys may arrive in any order, and a repeated key calls its setter again. For example,
      // {"subscriptionId": 2, "extra": [1, 2], "isVtSettingEnabled": null} calls
      // setSubscriptionId(2), skips extra, and never calls setVtEnabled.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null member value is consumed and skipped, so its setter is not called and the builder
        // keeps whatever it already holds for that value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          // The class key is read back through setName, while the writer takes it from getName2,
          // so both must stay in step if either is renamed.
          case "class": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            settings.setName((String) stringAdapter.read(jsonReader));
            continue;
          }
          case "subscriptionId": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            settings.setSubscriptionId((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          case "voWiFiModeSetting": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            settings.setVoWiFiModeSetting((Integer) integerAdapter.read(jsonReader));
            continue;
          }
          // The JSON key contains "Setting" but the setter does not. The writer uses the same key,
          // so a rename must touch both read and write.
          case "isAdvancedCallingSettingEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setAdvancedCallingEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "isCrossSimCallingEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setCrossSimCallingEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "isTtyOverVolteEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setTtyOverVolteEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "isVoWiFiRoamingSettingEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setVoWiFiRoamingEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "isVoWiFiSettingEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setVoWiFiEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "isVtSettingEnabled": {
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            settings.setVtEnabled((Boolean) booleanAdapter.read(jsonReader));
            continue;
          }
          case "registrationState": {
            TypeAdapter registrationStateAdapter = this.registrationStateAdapter;
            if (registrationStateAdapter == null) {
              this.registrationStateAdapter = registrationStateAdapter = gson.getAdapter(NamedSetting.class);
            }
            settings.setRegistrationState((NamedSetting) registrationStateAdapter.read(jsonReader));
            continue;
          }
          case "registrationStateChangeEvents": {
            TypeAdapter listAdapter = this.listAdapter;
            if (listAdapter == null) {
              // Reads a JSON array and delegates each element to Gson's TimedReading adapter.
              this.listAdapter = listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TimedReading.class));
            }
            settings.setRegistrationStateChangeEvents((List) listAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so JSON with extra
          // fields still parses.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Only after the closing brace has been consumed does the builder turn the collected values
      // into the result.
      return settings.build();
    }

    /**
     * Writes all eleven keys in a fixed order. An absent value gets an explicit JSON null instead
     * of having its key omitted. A JsonWriter with serializeNulls off drops such a name and null
     * pair from the output.
     */
    public void writeReport(JsonWriter jsonWriter, ImsMmTelRegistrationInfo telephonySettings)
        throws IOException {

      // A null report becomes a bare JSON null, which read turns back into null.
      if (telephonySettings == null) {
        jsonWriter.nullValue();
        return;
      }

      jsonWriter.beginObject();
      // Each name is written before its value is examined, so every branch below must write
      // exactly one value, either null or the adapter's output.
      jsonWriter.name("class");

      String sourceClass = telephonySettings.getName2();

      if (sourceClass == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, sourceClass);
      }

      jsonWriter.name("subscriptionId");

      Integer subscriptionId = telephonySettings.getSubscriptionId();

      if (subscriptionId == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, subscriptionId);
      }

      jsonWriter.name("voWiFiModeSetting");

      Integer voWiFiModeSetting = telephonySettings.getVoWiFiModeSetting();

      if (voWiFiModeSetting == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, voWiFiModeSetting);
      }

      jsonWriter.name("isAdvancedCallingSettingEnabled");

      Boolean advancedCallingEnabled = telephonySettings.isAdvancedCallingEnabled();

      if (advancedCallingEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, advancedCallingEnabled);
      }

      jsonWriter.name("isCrossSimCallingEnabled");

      Boolean crossSimCallingEnabled = telephonySettings.isCrossSimCallingEnabled();

      if (crossSimCallingEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, crossSimCallingEnabled);
      }

      jsonWriter.name("isTtyOverVolteEnabled");

      Boolean ttyOverVolteEnabled = telephonySettings.isTtyOverVolteEnabled();

      if (ttyOverVolteEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, ttyOverVolteEnabled);
      }

      jsonWriter.name("isVoWiFiRoamingSettingEnabled");

      Boolean voWiFiRoamingEnabled = telephonySettings.isVoWiFiRoamingEnabled();

      if (voWiFiRoamingEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, voWiFiRoamingEnabled);
      }

      jsonWriter.name("isVoWiFiSettingEnabled");

      Boolean voWiFiEnabled = telephonySettings.isVoWiFiEnabled();

      if (voWiFiEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, voWiFiEnabled);
      }

      jsonWriter.name("isVtSettingEnabled");

      Boolean vtEnabled = telephonySettings.isVtEnabled();

      if (vtEnabled == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, vtEnabled);
      }

      jsonWriter.name("registrationState");

      NamedSetting registrationState = telephonySettings.getRegistrationState();

      if (registrationState == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter registrationStateAdapter = this.registrationStateAdapter;
        if (registrationStateAdapter == null) {
          this.registrationStateAdapter = registrationStateAdapter = gson.getAdapter(NamedSetting.class);
        }
        registrationStateAdapter.write(jsonWriter, registrationState);
      }

      jsonWriter.name("registrationStateChangeEvents");

      List registrationStateChangeEvents = telephonySettings.getRegistrationStateChangeEvents();

      if (registrationStateChangeEvents == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // Same lookup as the others, with the cache field assigned in a separate statement; the
          // effect is identical.
          listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TimedReading.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, registrationStateChangeEvents);
      }

      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Gives a fixed label for this adapter in logs and debugging output.
      return "TypeAdapter(ImsMmTelManagerReport)";
    }
  }

}
