package com.att.halox.plugin.core;
import com.att.csoiam.mobilekey.lib.EapService;

public interface EapServiceListener {
	void onEapServiceBound(EapService mEapService);
}
