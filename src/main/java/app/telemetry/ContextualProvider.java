/*
 * Holds the Android Context and the ReportDefaults given at construction; resolver stays null
 * until code elsewhere assigns it.
 */
package app.telemetry;

import android.content.Context;

public final class ContextualProvider implements PolicyListener {

  public final Context context;

  public final ReportDefaults sdkContext;

  public RadioStateReceiver resolver;

  public ContextualProvider(Context context, ReportDefaults sdkContext) {
    this.context = context;
    this.sdkContext = sdkContext;
  }
}
