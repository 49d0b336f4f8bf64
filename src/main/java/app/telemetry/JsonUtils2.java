/*
 * Holds one shared Gson, configured with a date format and two adapter factories, and exposes
 * helpers that serialize to a JSON string or an org.json JSONObject.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils2
    implements TypeAdapterFactory
{
    private static final Gson gson;

    public JsonUtils2()
    {
    }

    public static TypeAdapterFactory createAdapterFactory()
    {
        return new ReportAdapterFactory();
    }

    public static String toJson(ModelBase modelbase)
    {
        return gson.toJson(modelbase);
    }

    /**
     * Serializes to a string and reparses it. A JSONException, for example for null input, which
     * Gson writes as "null", is rethrown as an unchecked RuntimeException.
     */
    public static JSONObject toJsonObject(Object obj)
    {
        JSONObject jsonobject;
        try
        {
            jsonobject = new JSONObject(gson.toJson(obj));
        }
        catch (JSONException jsonexception)
        {
            throw new RuntimeException(jsonexception);
        }
        return jsonobject;
    }

    static 
    {
        GsonBuilder gsonbuilder = new GsonBuilder();
        gsonbuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").registerTypeAdapterFactory(new ReportPayloadTypeAdapterFactory()).registerTypeAdapterFactory(createAdapterFactory());
        gson = gsonbuilder.create();
    }
}
