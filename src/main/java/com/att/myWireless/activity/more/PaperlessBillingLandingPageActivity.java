package com.att.myWireless.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.PaperlessBilling;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.MoreManager;
import com.att.myWireless.util.CMSClassLoader;

/**
 * Paperless billing: whether the account gets its bill on paper (as read by MoreMenuOperation
 * before this screen opens), and the button that turns it on or off.
 */
public class PaperlessBillingLandingPageActivity extends HomeMenuActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_setting);
		findViewById(R.id.settingButton).setOnClickListener(this);
		showSetting();
	}

	private void showSetting() {
		PaperlessBilling helper = CMSClassLoader.getCMSClass(PaperlessBilling.class);
		boolean enabled = WirelessModel.getWirelessModel().getMoreManager().getPaperlessBillingInfo().isPaperlessBillingEnabled();
		findTextViewById(R.id.pageTitle).setText(helper.getTermsAndConditionsPaperlessBillingLabel());
		findTextViewById(R.id.settingStatus).setText(enabled ? helper.getTermsAndConditionsOnLabel()
				: helper.getTermsAndConditionsOffLabel());
		findButtonById(R.id.settingButton).setText(enabled ? helper.getTermsAndConditionsOffLabel()
				: helper.getTermsAndConditionsOnLabel());
	}

	@Override
	public void onClick(View view) {
		runLongRunningOperation(new Operation() {
			@Override
			public Object perform(Context context) throws Exception {
				MoreManager manager = WirelessModel.getWirelessModel().getMoreManager();
				if (manager.getPaperlessBillingInfo().isPaperlessBillingEnabled()) {
					manager.deactivatePaperlessBilling(currentAccountId, null, 0);
				} else {
					manager.activatePaperlessBilling(currentAccountId, null, 0);
				}
				return manager.initPaperlessBillingInfo(currentAccountId, null);
			}
		}, getResources().getString(R.string.progress_gather_info));
	}

	@Override
	public void updateResultsInUi(Object operationResults) {
		if (operationResults instanceof Exception) {
			return;
		}
		showSetting();
	}
}
