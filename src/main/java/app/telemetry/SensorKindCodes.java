/*
 * Maps SensorKind ordinals to codes: first 1, second 2, any others 0.
 */
package app.telemetry;

public abstract class SensorKindCodes {
    public static final int[] codes;

    static {
        int[] ordinals = new int[SensorKind.values().length];
        ordinals[0] = 1;
        ordinals[1] = 2;
        codes = ordinals;
    }
}
