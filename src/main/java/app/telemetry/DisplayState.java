/*
 * Abstract display report holding a name and a display state. fromDisplay names the report after
 * the canonical name of the Display's runtime class and copies Display.getState(). JSON conversion
 * goes through the Gson adapter that typeAdapterFactory returns.
 */
package app.telemetry;

import android.view.Display;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DisplayState extends ModelBase implements Nameable {
   public static DisplayState fromDisplay(Display display) {
      return ((DisplayState.DisplayStateBuilder) new DisplayReport.Builder()
         .setNameFromClass(display.getClass()))
         .setState(display.getState())
         .build();
   }

   public static TypeAdapter typeAdapterFactory(Gson gson) {
      return new DisplayReportImpl.DisplayReportTypeAdapter(gson);
   }

   public abstract int getState();

   public abstract static class DisplayStateBuilder extends Nameable.NameBuilder {
      public abstract DisplayState.DisplayStateBuilder setState(int state);

      public abstract DisplayState build();
   }
}
