/*
 * Interface whose single method builds a ModelBase report adapter from a DenyList.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.DenyList;

public interface ReportAdapterFactory2 {
    ModelBase createReportAdapter(DenyList denyList);
}
