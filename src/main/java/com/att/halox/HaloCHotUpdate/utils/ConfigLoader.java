package com.att.halox.HaloCHotUpdate.utils;
import android.content.Context;

public interface ConfigLoader {
	RemoteJsonGroupConfig LoadGroupFriendlyNameFromGroup(String group, Context context);
	RemoteJsonServiceConfig LoadServiceFriendlyNameFromService(String service, Context context);
	RemoteJsonErrorConfig LoadValueFromNumber(String val, Context context);
}
