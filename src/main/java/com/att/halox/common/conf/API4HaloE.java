package com.att.halox.common.conf;

import com.att.halox.common.beans.HaloEuserInfor;

/**
 * Receives what the HaloE certificate check finds.
 */
public interface API4HaloE {
	void isCertificateInstalled(boolean installed);

	void isCertificateValid(boolean valid);

	void loadUserInforFromCert(HaloEuserInfor userInfor);
}
