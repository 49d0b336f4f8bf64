package app.telemetry;

import kotlinx.serialization.Serializable;

import org.json.JSONObject;

/**
 * A base class, which provides convenience methods for JSON conversion.
 */
@Serializable(with = AutoValueJsonSerializer.class)
public abstract class ModelBase implements Labeled {
    /**
     * The label is the object's JSON text, so it changes whenever any serialized field changes.
     */
    @Override
    public String getLabel() {
        return JsonUtils2.toJson(this);
    }

    public JSONObject asJsonObject() {
        return JsonUtils2.toJsonObject(this);
    }
}
