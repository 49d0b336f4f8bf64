/*
 * Receives the result map of a device-info token fetch and passes it, with the refresher's current
 * token, to SessionRefresher to update that token's device info.
 */
package com.att.astb.lib.login;

import com.att.astb.lib.comm.util.handler.AuthResponseListener;

import java.util.Map;

class DeviceInfoCallback implements AuthResponseListener<String> {
    final RefreshCallback owner;

    DeviceInfoCallback(RefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Map<String, String> response) {
        SessionRefresher.forwardTokenInfo(owner.refresher, SessionRefresher.getToken(owner.refresher), response);
    }
}
