/*
 * Named setting recording a failed technology change, with an exception report and an optional
 * error code. newBuilder presets the key technologyChangeFailed on the concrete
 * TechChangeFailedReport builder, so callers set only the reason and error code before build.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class TechnologyChangeFailedState extends NamedSetting {
    static public TypeAdapter<TechnologyChangeFailedState> typeAdapter(Gson gson)
    {
        return new TechnologyChangeFailedReport.TypeAdapter(gson);
    }

    static public Builder newBuilder()
    {
        return new TechChangeFailedReport.Builder()
                .setKey("technologyChangeFailed");
    }

    abstract public ExceptionInfoReport getReason();
    abstract public Integer getErrorCode();

    abstract public static class Builder extends NamedSettingBuilder {
        public abstract TechnologyChangeFailedState.Builder setReason(ExceptionInfoReport reason);
        public abstract TechnologyChangeFailedState.Builder setErrorCode(Integer errorCode);
        public abstract TechnologyChangeFailedState build();
    }
}
