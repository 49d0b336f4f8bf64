/*
 * Looks up a method declared directly on ServiceState by name and parameter types, makes it
 * accessible, and returns null if no such method exists.
 */
package app.telemetry;

import android.telephony.ServiceState;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class RadioMethodFinder
{

    public static final Method getServiceStateMethod(RadioMethodFinder finder, String name, Class... parameterTypes)
    {
        Method declaredMethod;
        try
        {
            declaredMethod = ServiceState.class.getDeclaredMethod(name, Arrays.copyOf(parameterTypes, parameterTypes.length));
            declaredMethod.setAccessible(true);
        }
        catch (NoSuchMethodException e)
        {
            declaredMethod = null;
        }
        return declaredMethod;
    }

}
