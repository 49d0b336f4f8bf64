/*
 * Abstract model holding a displays list and a sensors value. Gson serialization is done by
 * TypeAdapterHolderValue.TypeAdapterHolderAdapter.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class TypeAdapterHolder extends ModelBase {
    public abstract List getDisplays();

    public abstract AdapterFactory getSensors();

    public static TypeAdapter createTypeAdapter(Gson gson) {
        return new TypeAdapterHolderValue.TypeAdapterHolderAdapter(gson);
    }
}
