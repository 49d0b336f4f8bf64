/*
 * Declares read-only access to remote settings: minimum API level and app version, supported
 * carriers and their code arrays, error texts keyed by error code, and the full raw response.
 */
package com.att.halox.common.pluginBoss.RemoteConfigurations;

import com.dorrira.OpenCarrierDetector.Carrier;

public interface HaloXRemoteConfig {
    int getMinimumApiLevel();
    String getMinimumAppVersion();
    Carrier[] getSupportedCarriers();
    String[] getCarriersMCC_MNCArrays(Carrier carrier);
    String getErrorTitleByErrorNumber(String errorCode);
    String getErrorMsgByErrorNumber(String errorCode);
    String getErrorContentJsonString(String errorCode);
    String getFullResponse();
}
