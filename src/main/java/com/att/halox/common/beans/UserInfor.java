package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;

/**
 * The user information the server returns.
 */
@JSONClass
public class UserInfor {
}
