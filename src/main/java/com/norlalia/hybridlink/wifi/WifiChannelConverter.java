/*
 * Singleton that converts a Wi-Fi frequency in MHz to a channel number.
 */
package com.norlalia.hybridlink.wifi;

public final class WifiChannelConverter {

    public static final WifiChannelConverter INSTANCE = new WifiChannelConverter();

    private WifiChannelConverter() {
    }

    /**
     * At 5000 and above, the result is (f-5000)/5, so 5180 gives 36. The value 2484 gives 14.
     * Otherwise the result is (f-2407)/5, so 2412 gives 1.
     */
    public final int frequencyToChannel(int frequency) {
        return frequency > 4999 ? (frequency - 5000) / 5 : (frequency == 2484 ? 14 : (frequency - 2407) / 5);
    }
}
