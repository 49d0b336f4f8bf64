/*
 * Abstract Gson-serializable model holding two lists: neighbors of ImsRcsRegistrationInfo and
 * cells of ImsMmTelRegistrationInfo. newBuilder supplies the concrete ImsManagerReport2 builder,
 * and typeAdapter supplies the matching ImsManagerReport adapter.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

abstract public class NeighborCellSnapshot
    extends ModelBase
    implements Nameable
{
    static public TypeAdapter<NeighborCellSnapshot> typeAdapter(Gson gson)
    {
        return new ImsManagerReport.ImsManagerReportTypeAdapter(gson);
    }

    static public Builder newBuilder()
    {
        return new ImsManagerReport2.Builder();
    }

    abstract static public class Builder extends Nameable.NameBuilder
    {
        /**
         * The two setters share a parameter name but take different element types.
         */
        abstract public Builder setNeighbors(List<ImsRcsRegistrationInfo> cells);

        abstract public Builder setCells(List<ImsMmTelRegistrationInfo> cells);
        abstract public NeighborCellSnapshot build();
    }

    abstract public List<ImsMmTelRegistrationInfo> getCells();
    abstract public List<ImsRcsRegistrationInfo> getNeighbors();

}
