// Stand-in for the Salesforce Marketing Cloud SDK's entry point (the SDK is not served here): the app
// never configures the SDK, so a request for it waits for an SDK that never becomes ready.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

public class SFMCSdk {

    public interface SFMCSdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface PushModuleReadyListener {
        void ready(PushModuleInterface push);
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
    }

    public void mp(PushModuleReadyListener listener) {
    }
}
