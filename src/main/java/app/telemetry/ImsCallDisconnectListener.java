/*
 * Phone state listener that forwards the code, extra code and extra message of each IMS call
 * disconnect cause to a RegistrationChangeHandler.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.ims.ImsReasonInfo;

public final class ImsCallDisconnectListener extends PhoneStateListener
{
    public final RegistrationChangeHandler disconnectCallback;

    public ImsCallDisconnectListener(RegistrationChangeHandler disconnectCallback)
    {
        super();
        this.disconnectCallback = disconnectCallback;
    }

    @Override
    public final void onImsCallDisconnectCauseChanged(ImsReasonInfo imsreasoninfo)
    {
        // A null reason info is dropped without calling the handler.
        if (imsreasoninfo != null)
        {
            disconnectCallback.invoke(imsreasoninfo.getCode(), imsreasoninfo.getExtraCode(), imsreasoninfo.getExtraMessage());
        }
    }
}
