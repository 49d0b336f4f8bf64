/*
 * Holds one identity provider entry: its display name and login URL. The JSONClass and JSONField
 * annotations mark the class and both fields for that library's JSON mapping.
 */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

@JSONClass
public class FN_IDPsItem {
	@JSONField
	private String idpDisplayName;

	@JSONField
	private String idpLoginURL;

	public FN_IDPsItem(String idpDisplayName, String idpLoginURL) {
		this.idpDisplayName = idpDisplayName;
		this.idpLoginURL = idpLoginURL;
	}

	public String getIdpDisplayName() {
		return idpDisplayName;
	}

	public String getIdpLoginURL() {
		return idpLoginURL;
	}

	public void setIdpDisplayName(String idpDisplayName) {
		this.idpDisplayName = idpDisplayName;
	}

	public void setIdpLoginURL(String idpLoginURL) {
		this.idpLoginURL = idpLoginURL;
	}




	/**
	 * The output begins with "{, " because the first entry keeps its separator. For example, it
	 * reads FN_IDPsItem{, idpDisplayName=A, idpLoginURL=B}.
	 */
	@Override
	public String toString() {
		return "FN_IDPsItem{" +
				", idpDisplayName=" + idpDisplayName +
				", idpLoginURL=" + idpLoginURL +
				'}';
	}
}
