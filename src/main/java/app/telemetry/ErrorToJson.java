/*
 * Maps a Throwable to a JSON object, and a null input to null. Otherwise the report's helper
 * builds the object from the throwable, and the message is passed to putIfNotNull.
 */
package app.telemetry;

import org.json.JSONObject;

public final class ErrorToJson implements Mapper {
    public final ThrowableReport jsonConverter;

    public ErrorToJson(ThrowableReport mapper) {
        this.jsonConverter = mapper;
    }

    @Override
    public final Object map(Object obj) {
        Throwable throwable = (Throwable) obj;
        ThrowableReport report = this.jsonConverter;
        JSONObject json;
        if (throwable == null) {
            json = null;
        } else {
            json = report.helper.newClassObject(throwable);
            report.helper.putIfNotNull(json, "message", throwable.getMessage());
        }
        return json;
    }
}
