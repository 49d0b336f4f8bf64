package com.att.astb.lib.comm.core.callback;
import com.att.astb.lib.comm.core.model.BitmapResult;

public interface BitmapCallback {
	void onBitmapLoaded(BitmapResult result);
}
