package app.telemetry;

abstract public class ProtocolOrder {
    // Switch table indexed by the ordinals of a four-valued enum
    static public final int[] PROTOCOL_IDS;

    static {
        // Only ordinals 0 and 1 map to 1 and 2; the rest stay 0.
        int[] ids = new int[IntArrays.copyPrefix(4).length];
        ids[0] = 1;
        ids[1] = 2;
        PROTOCOL_IDS = ids;
    }
}
