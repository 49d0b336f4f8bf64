package com.att.myWireless.helpers;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Wraps the accounts overview (CBO) that the service returned for a login into the JSON the
 * screens read: the login id under "CBO_AccountId" and the overview under "CBO_Data".
 */
public class CboJsonHelper {

	/** "" when no overview came, so that callers find no "CBO_Data"; a body that is not JSON throws. */
	public static String buildCboJson(String loginId, String cboData) {
		if (TextUtils.isEmpty(cboData)) {
			return "";
		}
		JsonObject json = new JsonObject();
		json.addProperty("CBO_AccountId", loginId);
		json.add("CBO_Data", JsonParser.parseString(cboData));
		return json.toString();
	}
}
