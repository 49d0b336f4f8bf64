/*
 * Abstract model of a host name, an enabled flag and a token, read and written through the Gson
 * adapter that typeAdapterFactory returns.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ServiceAccountBase extends ModelBase {
   public static TypeAdapter typeAdapterFactory(Gson gson) {
      return new UserReport2.UserReportTypeAdapter(gson);
   }

   public abstract String getHostName();

   public abstract Boolean getEnabled();

   public abstract String getToken();
}
