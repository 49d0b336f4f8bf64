/*
 * Captures every display a DisplayManager reports into a Gson-serializable model.
 * fromDisplayManager converts each Display with DisplayState.fromDisplay, keeping the order
 * getDisplays returns. It names the report after the manager's class and builds it through
 * DisplayManagerReport2.Builder. No displays give an empty list.
 */
package app.telemetry;

import android.hardware.display.DisplayManager;
import android.view.Display;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

abstract public class DisplayInfoSnapshot
    extends ModelBase
    implements Nameable
{

    static public TypeAdapter<DisplayInfoSnapshot> typeAdapter(Gson gson)
    {
        return new DisplayManagerReport.DisplayManagerReportAdapter(gson);
    }

    abstract static public class Builder
        extends Nameable.NameBuilder
    {

        abstract public Builder setDisplays(List<DisplayState> displays);

        abstract public DisplayInfoSnapshot build();
    }

    static public DisplayInfoSnapshot fromDisplayManager(DisplayManager displayManager)
    {
        List<DisplayState> states = new ArrayList<>();

        for (Display d : displayManager.getDisplays()) {
            states.add(DisplayState.fromDisplay(d));
        }

        // The cast restores the Builder type after the inherited setNameFromClass call so
        // setDisplays can chain.
        return ((Builder) new DisplayManagerReport2.Builder()
            .setNameFromClass(displayManager.getClass()))
            .setDisplays(states)
            .build();
    }

    abstract public List<DisplayState> getDisplays();

}
