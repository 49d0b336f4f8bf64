package com.att.myWireless.data.login;

import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;

/**
 * Deletes the bill PDF that the billing screen saved ("Bill.pdf" among the page cache's shared
 * files) when another user signs in, so that nobody sees the previous user's bill.
 */
public class DeletePDFOnLogin implements WirelessModel.ConfigChangeListener, LoginManager.CredentialChangeListener {

	private WirelessModel.Config config;

	@Override
	public void onChange(WirelessModel.Config newConfig) {
		config = newConfig;
	}

	@Override
	public void onCredentialChange(String userId) {
		try {
			config.getPageCache().deleteWorldReadFile("Bill.pdf");
		} catch (Exception e) {
			Logger.log("DeletePDFOnLogin", "could not delete the bill: " + e.getMessage());
		}
	}
}
