package com.att.astb.lib.comm.util.handler;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import java.util.ArrayList;

public interface AttLoginCallback {
	void onSuccess(ArrayList<HaloCTNInfo> availableCTNs);
	void onFailed(Object msg);
}
