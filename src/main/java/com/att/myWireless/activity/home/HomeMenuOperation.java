package com.att.myWireless.activity.home;

import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.billing.BillingActivity;
import com.att.myWireless.activity.more.MoreMenuListAdapter;
import com.att.myWireless.activity.usage.UsageActivity;
import com.att.myWireless.model.WirelessModel;

/**
 * Loads what the chosen home menu entry shows, off the UI thread: the bill or the usage, handed
 * back as the menu item of the screen to open, or the account's lines for the features screen.
 */
public class HomeMenuOperation implements Operation {

	private final String accountId;
	private final int menuId;

	public HomeMenuOperation(String accountId, int menuId) {
		this.accountId = accountId;
		this.menuId = menuId;
	}

	@Override
	public Object perform(Context context) throws Exception {
		if (menuId == R.id.featuresmenu) {
			return WirelessModel.getWirelessModel().getFeaturesManager().initFeatureCtnList(accountId, null);
		}
		if (menuId == R.id.usagemenu) {
			UsageActivity.initializeModel();
			return new MoreMenuListAdapter.ListItem("Usage", null, 0, UsageActivity.class, null);
		}
		BillingActivity.initializeModel();
		return new MoreMenuListAdapter.ListItem("Bill", null, 0, BillingActivity.class, null);
	}
}
