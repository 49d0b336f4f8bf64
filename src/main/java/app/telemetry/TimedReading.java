/*
 * Abstract reading that pairs a source setting with an elapsed time in milliseconds and a creation
 * date, plus a name from Nameable. Its builder and Gson adapter come from the
 * ImsRegistrationStateChangeEventReport classes, so callers get those implementations through the
 * two static factories.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

public abstract class TimedReading extends ModelBase implements Nameable {

  public abstract static class Builder extends Nameable.NameBuilder {

    public abstract Builder setSource(NamedSetting source);

    public abstract Builder setElapsedMillis(Long elapsedMillis);

    public abstract Builder setCreatedAt(Date createdAt);

    public abstract TimedReading build();
  }

  public abstract NamedSetting getSource();

  public abstract Long getElapsedMillis();

  public abstract Date getCreatedAt();

  public static TypeAdapter createTypeAdapter(Gson gson) {
    return new ImsRegistrationStateChangeEventReportImpl.ImsRegistrationStateChangeEventReportTypeAdapter(gson);
  }

  public static TimedReading.Builder builder() {
    return new ImsRegistrationStateChangeEventReportValue.Builder();
  }
}
