/*
 * Pairs an access ID with an mkid_GUID value, both tagged @JSONField; the no-argument constructor
 * leaves both null so they can be filled through the setters afterwards.
 */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

@JSONClass
public class RegistrationUserDetails {

	@JSONField
	private String accessID;

	@JSONField
	private String mkid_GUID;

	public RegistrationUserDetails(String accessID, String mkid_GUID) {
		this.accessID = accessID;
		this.mkid_GUID = mkid_GUID;
	}

	public RegistrationUserDetails() {
	}

	public String getAccessID() {
		return accessID;
	}

	public String getMkid_GUID() {
		return mkid_GUID;
	}

	public void setAccessID(String accessID) {
		this.accessID = accessID;
	}

	public void setMkid_GUID(String mkid_GUID) {
		this.mkid_GUID = mkid_GUID;
	}

	/**
	 * Prints both fields, and a null one shows as "null".
	 */
	@Override
	public String toString() {
		return "RegistrationUserDetails{" + "accessID=" + accessID + 
				", mkid_GUID=" + mkid_GUID + '}';
	}
}
