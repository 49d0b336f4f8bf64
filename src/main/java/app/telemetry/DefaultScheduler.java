/*
 * A ResultList over VideoServers.VIDEO_SERVERS, shared through INSTANCE; the public constructor
 * still permits other instances.
 */
package app.telemetry;

public final class DefaultScheduler extends ResultList {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    public DefaultScheduler() {
        super(VideoServers.VIDEO_SERVERS);
    }
}
