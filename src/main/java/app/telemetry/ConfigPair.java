/*
 * Keeps a ReportVisitor and a ReportListener together as two final fields, with no accessors.
 */
package app.telemetry;

public class ConfigPair {

  private final ReportVisitor config;

  private final ReportListener settings;

  public ConfigPair(ReportVisitor config, ReportListener settings) {
    this.config = config;
    this.settings = settings;
  }
}
