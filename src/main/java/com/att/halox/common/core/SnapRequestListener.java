package com.att.halox.common.core;

import com.att.halox.common.beans.SnapApiResponseBean;

/**
 * An auth listener that takes the raw SNAP answer.
 */
public interface SnapRequestListener extends AuthsvcRequestListener {
	void onSuccess(SnapApiResponseBean response);
}
