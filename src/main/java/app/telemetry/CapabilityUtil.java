package app.telemetry;

import android.net.NetworkCapabilities;

import java.util.Arrays;

/**
 * The capability and transport codes of a network, as the reports list them. Android lists the
 * capabilities from API 31; before that no list can be had.
 */
public final class CapabilityUtil {
    /** Transport codes Android defines, TRANSPORT_CELLULAR (0) to TRANSPORT_THREAD (9). */
    private static final int TRANSPORT_COUNT = 10;

    private CapabilityUtil() {
    }

    public static OptionalResult<int[]> getCapabilities(NetworkCapabilities capabilities) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult<>(false, null);
        }
        return new OptionalResult<>(true, capabilities.getCapabilities());
    }

    public static OptionalResult<int[]> getTransportTypes(NetworkCapabilities capabilities) {
        int[] types = new int[TRANSPORT_COUNT];
        int count = 0;
        for (int transport = 0; transport < TRANSPORT_COUNT; transport++) {
            if (capabilities.hasTransport(transport)) {
                types[count++] = transport;
            }
        }
        return new OptionalResult<>(true, Arrays.copyOf(types, count));
    }
}
