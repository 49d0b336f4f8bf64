/*
 * Defines an abstract report holding a list of items. Its factory and its Gson adapter both come
 * from PermissionsReport, so creating or serializing one always goes through that implementation.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ReportList extends ModelBase {

  public static ReportList create(List items) {

    return new PermissionsReport(items);
  }

  public abstract List getItems();

  public static TypeAdapter typeAdapter(Gson gson) {
    return new PermissionsReport.PermissionsTypeAdapter(gson);
  }
}
