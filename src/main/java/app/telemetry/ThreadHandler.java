package app.telemetry;

/** marker interface */
public interface ThreadHandler {

}
