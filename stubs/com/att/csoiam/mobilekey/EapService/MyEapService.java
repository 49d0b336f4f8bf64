// Stand-in for the device's mobile-key service (com.att.csoiam.mobilekey, a preloaded app; not
// served): bound with the action com.att.csoiam.eap.service, it answers from the SIM in the device
// (simcard.UsimCard): the SIM's IMSI with the device id, and the SIM's answer to a challenge. With no
// SIM it has no IMSI and no answer.
package com.att.csoiam.mobilekey.EapService;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.att.csoiam.mobilekey.lib.EapService;

import simcard.UsimCard;

public class MyEapService extends Service {
    private int subId;

    private final EapService.Stub binder = new EapService.Stub() {
        @Override
        public String loadImsi() {
            UsimCard sim = UsimCard.inserted();
            if (sim == null) {
                return "";
            }
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            return sim.imsi() + "," + deviceId;
        }

        @Override
        public String loadChallengeResponse(String challenge) {
            UsimCard sim = UsimCard.inserted();
            return sim == null ? null : sim.authenticate(challenge);
        }

        @Override
        public void setSIMSubscriptionId(int id) {
            subId = id;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
