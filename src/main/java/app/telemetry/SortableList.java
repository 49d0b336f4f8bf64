/*
 * Contract offering initialize, a readiness check and a comparator-sorted copy of a list.
 */
package app.telemetry;

import java.util.Comparator;
import java.util.List;

public interface SortableList {
    List sortedCopy(Comparator comparator);

    boolean isReady();

    void initialize();
}
