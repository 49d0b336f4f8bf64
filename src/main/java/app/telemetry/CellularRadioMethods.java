package app.telemetry;

import java.lang.reflect.Method;

/**
 * Looks up the three ServiceState accessors once, when the class loads, so every caller shares the
 * same Method handles.
 */
public final class CellularRadioMethods {
    public static final Method dataRegStateMethod;
    public static final Method dataNetworkTypeMethod;
    public static final Method nrStatusMethod;

    static {
        ServiceStateReflection reflection = new ServiceStateReflection();
        dataRegStateMethod = ServiceStateReflection.getServiceStateMethod(reflection, "getDataRegState");
        dataNetworkTypeMethod = ServiceStateReflection.getServiceStateMethod(reflection, "getDataNetworkType");
        nrStatusMethod = ServiceStateReflection.getServiceStateMethod(reflection, "getNrStatus");
    }
}
