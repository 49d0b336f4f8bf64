package app.telemetry;

/**
 * INSTANCE holds a shared instance. The class declares no members of its own.
 */
public final class DefaultReporter extends AbstractMarker2 {
	public static final DefaultReporter INSTANCE = new DefaultReporter();
}
