package com.att.halox.common.conf;
import android.content.Context;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.core.XLogger;

public interface XConfig {
	ProjectId ConfigProjectId();
	HaloAppInfor appInformation();
	XEnv ConfigXEnv();
	XLogger ConfigXLogger();
	void RcvHaloXCommonAPIVersion(APIVersion apiVersion);
	Context ConfigContext();
}
