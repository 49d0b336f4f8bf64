/*
 * Renders an ImsException as text by returning its toString() form.
 */
package app.telemetry;

import android.telephony.ims.ImsException;

public abstract class ImsExceptionFormatter {
    public static String format(ImsException imsException) {
        return imsException.toString();
    }
}
