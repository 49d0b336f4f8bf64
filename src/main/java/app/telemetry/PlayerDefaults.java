/*
 * Replaceable default factory; volatile makes a replacement visible across threads.
 */
package app.telemetry;

public abstract class PlayerDefaults {

    public static volatile DelayCoroutineFactory defaultPlayer;

    static {
        defaultPlayer = DelayCoroutineFactory.INSTANCE;
    }
}
