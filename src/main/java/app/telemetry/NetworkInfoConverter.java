package app.telemetry;

import android.net.NetworkInfo;

/**
 * Maps a platform NetworkInfo to a NetworkInfoReport.
 */
public interface NetworkInfoConverter {
    NetworkInfoReport convert(NetworkInfo networkInfo);
}
