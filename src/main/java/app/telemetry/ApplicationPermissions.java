/*
 * Collects the permissions that this app's own package requests and that the given checker reports
 * as held. They keep the order in which DeviceFeatures returns them and are wrapped in a
 * ReportList.
 */
package app.telemetry;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ApplicationPermissions {
   private final PermissionChecker fileChecker;
   private final Context context;

   public ApplicationPermissions(PermissionChecker fileChecker, Context context) {
      this.fileChecker = fileChecker;
      this.context = context;
   }

   public ReportList getPermittedPackages() {
      String[] raw = DeviceFeatures.getRequestedPermissions(this.context, this.context.getPackageName());
      List<String> permitted = new ArrayList<>();
      // An empty request array skips the loop and yields a ReportList built from an empty list.
      if (raw.length > 0) {
         for (String permission : raw) {
            if (this.fileChecker.hasPermission(permission)) {
               permitted.add(permission);
            }
         }
      }

      return ReportList.create(permitted);
   }
}
