package com.dranenor.speedtestengine.reporting;

import app.telemetry.MarkerInterface;

/**
 * The listener for uploads of the older report format. The report manager keeps it and calls
 * nothing on it.
 */
public final class LegacyUploadReportListener implements MarkerInterface {
}
