package com.att.astb.lib.login;

import java.util.List;
import com.att.astb.lib.comm.util.beans.userLogonInfo;

/**
 * Receives the users that signed in on this device.
 */
public interface FetchListOfUsersListener {
    void onResponse(List<userLogonInfo> users);
}
