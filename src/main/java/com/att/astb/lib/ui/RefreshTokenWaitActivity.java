/*
 * Shows a non-cancelable progress dialog while signing in with a stored token for the user passed
 * in the launch intent. If the activity is being restored, or the SDK has no app context, it posts
 * FinishBaseActivityEvent instead. If the intent's userInfo is missing, it reports error 500
 * through SystemUtil.notifyError. finish dismisses the dialog first so the dialog does not outlive
 * the activity.
 */
package com.att.astb.lib.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class RefreshTokenWaitActivity extends BaseActivity {

	Dialog progressDialog;

	@Override
	public void finish() {
		if (progressDialog != null) {
			SystemUtil.dismissDialogSafely(this, progressDialog);
		}
		super.finish();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	if (savedInstanceState != null || SdkLoginManager.getAppContext() == null) {
			// Restored instance or no SDK context: close the hosting flow
			EventBus.getDefault().post(new FinishBaseActivityEvent());
		} else {
			// getExtras() is read without a null check, so the launching intent must carry extras.
			// userInfo must be a serializable userLogonInfo.
			userLogonInfo userInfo = (userLogonInfo) getIntent().getExtras().getSerializable("userInfo");

			if (userInfo != null) {

				progressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
				progressDialog.setContentView(LayoutConstants.progressDialog);

				progressDialog.setCancelable(false);
				progressDialog.show();

				// This activity and its dialog are both handed to signInWithStoredToken, which
				// runs the sign-in while the dialog is shown.
				SystemUtil.signInWithStoredToken(this, progressDialog, userInfo, "User_SavedPassword");

			} else {
				SystemUtil.notifyError("500", ErrorMessageHelper.getErrorMessage("500"));
			}
		}
    }
}
