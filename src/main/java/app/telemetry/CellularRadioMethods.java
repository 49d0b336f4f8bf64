/*
 * Looks up reflective handles for the ServiceState methods getDataRegState, getDataNetworkType and
 * getNrStatus through one RadioMethodFinder when the class loads. It then shares them as static
 * fields.
 */
package app.telemetry;

import java.lang.reflect.Method;

public final class CellularRadioMethods {
    public static final Method dataRegStateMethod;
    public static final Method dataNetworkTypeMethod;
    public static final Method nrStatusMethod;

    static {
        RadioMethodFinder reflection = new RadioMethodFinder();
        dataRegStateMethod = RadioMethodFinder.getServiceStateMethod(reflection, "getDataRegState");
        dataNetworkTypeMethod = RadioMethodFinder.getServiceStateMethod(reflection, "getDataNetworkType");
        nrStatusMethod = RadioMethodFinder.getServiceStateMethod(reflection, "getNrStatus");
    }
}
