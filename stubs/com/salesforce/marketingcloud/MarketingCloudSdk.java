// Stand-in for the Salesforce Marketing Cloud SDK's older entry point (the SDK is not served here):
// the app never configures the SDK, so a request for it waits for an SDK that never becomes ready.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public class MarketingCloudSdk {
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public static void requestSdk(WhenReadyListener listener) {
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
