package app.telemetry;

/**
 * Simple label tagging contract to be used as a token for defining a model has one.
 */
public interface Labeled {
    /**
     * The contract sets no rule about null or empty labels.
     */
    String getLabel();
}
