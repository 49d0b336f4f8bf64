// Stand-in for the Salesforce Marketing Cloud SDK's push module (the SDK is not served here): the
// module's push message manager.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public interface PushModuleInterface {
    PushMessageManager getPushMessageManager();
}
