package com.att.myWireless.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.LandingPageMore;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;

/**
 * Resets the line's voicemail password (MoreManager.resetVMPassword) and says whether it was done.
 */
public class ResetVMPasswordActivity extends HomeMenuActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_setting);
		LandingPageMore helper = CMSClassLoader.getCMSClass(LandingPageMore.class);
		findTextViewById(R.id.pageTitle).setText(helper.getPageResetVoicemailPasswordLabel());
		findButtonById(R.id.settingButton).setText(helper.getPageResetVoicemailPasswordLabel());
		findViewById(R.id.settingButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		runLongRunningOperation(new Operation() {
			@Override
			public Object perform(Context context) throws Exception {
				return WirelessModel.getWirelessModel().getMoreManager().resetVMPassword(currentAccountId, null, 0);
			}
		}, getResources().getString(R.string.progress_gather_info));
	}

	@Override
	public void updateResultsInUi(Object operationResults) {
		Errors errors = CMSClassLoader.getCMSClass(Errors.class);
		findTextViewById(R.id.settingStatus).setText(Boolean.TRUE.equals(operationResults)
				? errors.getPageDoneLabel() : errors.getPageServiceUnavailableLabel());
	}
}
