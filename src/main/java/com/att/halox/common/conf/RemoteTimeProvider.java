package com.att.halox.common.conf;

public interface RemoteTimeProvider {
	void whatTimeNow(HaloXTime target);
}
