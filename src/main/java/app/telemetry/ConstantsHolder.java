/*
 * Holds one string constant built at class load from fixed bytes.
 */
package app.telemetry;

public abstract class ConstantsHolder {

    public static final String VALUE = new String(new byte[] {0x74, 0x4E, 0x7D, 0x61, 0x2A, 0x53, 0x7E, 0x44, 0x67, 0x62, 0x4D, 0x51, 0x72, 0x51});

}
