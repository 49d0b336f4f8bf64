package app.telemetry;

import android.net.NetworkInfo;

/**
 * Maps a platform NetworkInfo to its network subtype, where one can be told.
 */
public interface NetworkInfoConverter {
    Optional<Integer> convert(NetworkInfo networkInfo);
}
