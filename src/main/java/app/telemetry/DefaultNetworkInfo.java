package app.telemetry;

public final class DefaultNetworkInfo extends AbstractMarker2 {

  /**
   * Single shared instance; the class adds no state of its own.
   */
  public static final DefaultNetworkInfo INSTANCE = new DefaultNetworkInfo();

}
