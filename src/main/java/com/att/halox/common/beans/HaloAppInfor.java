/*
 * Holds app-level settings: the client id, the current language and the error action. Only the
 * error action can be replaced after construction, because the other two fields have no setters.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.dalvarel.itool.CommonUtils;

public class HaloAppInfor {

	private String client_id;
	private CCLanguage currentLanguage;
	private HaloXErrorAction haloXErrorAction;



	public HaloAppInfor(String client_id, CCLanguage currentLanguage,
	        HaloXErrorAction haloXErrorAction) {
		super();
		// A client id that CommonUtils.isEmpty reports as empty makes the constructor throw
		// IllegalArgumentException, so every instance that is built has a client id. The language
		// and error action are not checked and may be null.
		if (CommonUtils.isEmpty(client_id))
			throw new IllegalArgumentException("client_id is null in HaloAppInfor in XConfig!");
		this.client_id = client_id;
		this.currentLanguage = currentLanguage;
		this.haloXErrorAction = haloXErrorAction;
	}

	public String getClient_id() {
		return client_id;
	}

	public CCLanguage getCurrentLanguage() {
		return currentLanguage;
	}

	public HaloXErrorAction getHaloXErrorAction() {
		return haloXErrorAction;
	}

	public void setHaloXErrorAction(HaloXErrorAction haloXErrorAction) {
		this.haloXErrorAction = haloXErrorAction;
	}

	@Override
	public String toString() {
		return "HaloAppInfor{" +
				"client_id=" + client_id +
				", currentLanguage=" + currentLanguage +
				", haloXErrorAction=" + haloXErrorAction +
				'}';
	}
}
