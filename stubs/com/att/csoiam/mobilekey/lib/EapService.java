// Stand-in for the AIDL interface of the device's mobile-key service (com.att.csoiam.mobilekey, not
// served): only the calls the EAP-AKA plugin makes. Stub is the service side; asInterface hands the
// plugin the service's own object, as a binder in the same process does.
package com.att.csoiam.mobilekey.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface EapService extends IInterface {
    /** "IMSI,device id" of the SIM in the device, or "" with no SIM. */
    String loadImsi() throws RemoteException;

    /** The SIM's answer to an EAP-AKA challenge (base64 of the AUTHENTICATE data), or null. */
    String loadChallengeResponse(String challenge) throws RemoteException;

    void setSIMSubscriptionId(int subId) throws RemoteException;

    abstract class Stub extends Binder implements EapService {
        private static final String DESCRIPTOR = "com.att.csoiam.mobilekey.lib.EapService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static EapService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof EapService ? (EapService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
