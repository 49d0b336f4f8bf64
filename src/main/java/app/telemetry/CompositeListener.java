/*
 * Sends onStart and onStop to each element of its listener list in list order, casting each
 * element to Lifecycle.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener implements BackgroundReportServiceStatePublisher, Lifecycle {
  private final List listeners;
  
  public CompositeListener() {
    listeners = new ArrayList();
  }
  
  @Override
  public void onStart() {
    // The call sits in the loop's update clause, which is why the loop body is empty.
    for (final Iterator iterator = listeners.iterator(); iterator.hasNext(); ((Lifecycle)iterator.next()).onStart())
			/* empty */;
  }
  
  @Override
  public void onStop() {
    for (final Iterator iterator = listeners.iterator(); iterator.hasNext(); ((Lifecycle)iterator.next()).onStop())
			/* empty */;
  }
}
