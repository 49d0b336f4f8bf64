/*
 * Keyguard report value plus a Gson TypeAdapter that converts a DeviceStatus to and from a JSON
 * object. The JSON keys map to builder fields as follows: class to name, isDeviceLocked to active,
 * isKeyguardLocked to enabled, lastUnlockTime to endTime, and lastLockTime to startTime. read
 * fills DeviceStatus.builder() and returns its build(); write reads the status back through its
 * getters in that same key order. Each nested adapter is fetched from Gson on first use and cached
 * in a volatile field.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class KeyguardManagerReportValue extends KeyguardReport {

  /**
   * Arguments go straight to KeyguardReport in this order; active is a nullable Boolean, while
   * enabled is a primitive boolean.
   */
  public KeyguardManagerReportValue(String sourceClass, Boolean active, boolean enabled, long endTime, long startTime) {
    super(sourceClass, active, enabled, endTime, startTime);
  }

  public static final class KeyguardManagerReportTypeAdapter extends TypeAdapter<DeviceStatus> {
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Two separate Boolean caches are kept, one per key, although both hold an adapter for the
     * same type.
     */
    private volatile TypeAdapter<Boolean> deviceLockedAdapter;
    private volatile TypeAdapter<Boolean> keyguardLockedAdapter;
    /**
     * Shared by both time keys, so whichever key is read or written first fills it.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private final Gson gson;

    public KeyguardManagerReportTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, DeviceStatus value) throws IOException {
      writeKeyguardReport(out, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeviceStatus read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null status rather than an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      DeviceStatus.Builder builder = DeviceStatus.builder();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null member values are skipped, so the matching setter is never called and the builder
        // keeps its starting value for that field.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "class": {
            TypeAdapter<String> e = this.stringAdapter;
            if (e == null) {
              this.stringAdapter = e = this.gson.getAdapter(String.class);
            }
            String sourceClass = e.read(in);
            builder.setName(sourceClass);
          } break;
          case "isDeviceLocked": {
            TypeAdapter<Boolean> e = this.deviceLockedAdapter;
            if (e == null) {
              this.deviceLockedAdapter = e = this.gson.getAdapter(Boolean.class);
            }
            Boolean active = e.read(in);
            builder.setActive(active);
          } break;
          case "isKeyguardLocked": {
            TypeAdapter<Boolean> e = this.keyguardLockedAdapter;
            if (e == null) {
              this.keyguardLockedAdapter = e = this.gson.getAdapter(Boolean.class);
            }
            Boolean enabled = e.read(in);
            builder.setEnabled(enabled);
          } break;
          case "lastUnlockTime": {
            TypeAdapter<Long> e = this.longAdapter;
            if (e == null) {
              this.longAdapter = e = this.gson.getAdapter(Long.class);
            }
            Long endTime = e.read(in);
            builder.setEndTime(endTime);
          } break;
          case "lastLockTime": {
            TypeAdapter<Long> e = this.longAdapter;
            if (e == null) {
              this.longAdapter = e = this.gson.getAdapter(Long.class);
            }
            Long startTime = e.read(in);
            builder.setStartTime(startTime);
          } break;
          // Unknown keys are skipped, so extra JSON fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return builder.build();
    }



    public void writeKeyguardReport(JsonWriter out, DeviceStatus value) throws IOException{
      if (value == null) {
        out.nullValue();
        return ;
      }

      out.beginObject();
      out.name("class");
      // class and isDeviceLocked are written as JSON null when their getters return null.
      if (value.getName2() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> e = this.stringAdapter;
        if (e == null) {
          this.stringAdapter = e = this.gson.getAdapter(String.class);
        }
        e.write(out, value.getName2());
      }
      out.name("isDeviceLocked");
      if (value.getActive() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> e = this.deviceLockedAdapter;
        if (e == null) {
          this.deviceLockedAdapter = e = this.gson.getAdapter(Boolean.class);
        }
        e.write(out, value.getActive());
      }
      // isKeyguardLocked and the two time keys are written with no null check, using whatever
      // isEnabled, getEndTime and getStartTime return.
      out.name("isKeyguardLocked");
      {
        TypeAdapter<Boolean> e = this.keyguardLockedAdapter;
        if (e == null) {
          this.keyguardLockedAdapter = e = this.gson.getAdapter(Boolean.class);
        }
        e.write(out, value.isEnabled());
      }
      out.name("lastUnlockTime");
      {
        TypeAdapter<Long> e = this.longAdapter;
        if (e == null) {
          this.longAdapter = e = this.gson.getAdapter(Long.class);
        }
        e.write(out, value.getEndTime());
      }
      out.name("lastLockTime");
      {
        TypeAdapter<Long> e = this.longAdapter;
        if (e == null) {
          this.longAdapter = e = this.gson.getAdapter(Long.class);
        }
        e.write(out, value.getStartTime());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "KeyguardManagerReport" + ")";
    }
  }
}
