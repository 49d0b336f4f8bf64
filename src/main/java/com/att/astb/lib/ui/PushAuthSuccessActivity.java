/*
 * Shows the push-authorization success screen and reports SUCCESS to the caller's listener when
 * the user leaves it. startActivity stores the context, push data, listener and push type in
 * static fields and launches the screen in a new task. onCreate, initUI and the Continue handler
 * rely on those fields being set first. On create the screen loads the logo and text in the push
 * data's language, records a page view when a metrics ID exists, and logs CONSENT_RESP_ALLOW.
 * Continue and back both report SUCCESS with action ACCEPT and a null error, then post a finish
 * event.
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.Locale;

public class PushAuthSuccessActivity extends BaseActivity {

	private static final String TAG = "HaloCPushAuth: ";
	/**
	 * These are static so startActivity can pass them to the instance Android creates. A later
	 * launch overwrites them.
	 */
	private static Context pushContext;
	private static PushDataBean pushDataBean;
	private static PushProcessListener listener;
	private static HaloCPushType haloCPushType = HaloCPushType.PUSH;

	private Button continueBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.LogMe(TAG + "PushAuthSuccessActivity launched");
		setContentView(LayoutConstants.pushAuthSuccess);
		initUI();
		configureBtnActions();
		if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
			// An empty metrics ID skips the page view. pushDataBean is read without a check, so
			// startActivity must have run.
			SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinsuccess", "Common Login Agent Sign In Success Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native", pushDataBean.getUserType(), pushDataBean.getLang(), null);
		}
		
		ClientLogSender clientLogSender = new ClientLogSender();
		// The consent-allowed log entry is sent each time this screen is created, with the
		// transaction and auth-request IDs from the push data.
		clientLogSender.send(pushDataBean.getTrId(), "", "CONSENT_RESP_ALLOW", pushDataBean.getUserId(), "",
				"", "SDK_SUCCESS", pushDataBean.getAuthReqId());
	}
	private void initUI() {		
		SystemUtil.loadLogoFromAssets((ImageView)findViewById(ResourceIds.logoImage), VariableKeeper.logoName, this);
		continueBtn = (Button) findViewById(ResourceIds.continueButton);
		// Strings follow the push data's language. If no localized Resources are returned, the
		// layout's default text remains.
		Resources localizedResources = SystemUtil.createLocalizedResources(pushContext, new Locale(pushDataBean.getLang()));
		if (localizedResources != null) {			
			((TextView)findViewById(ResourceIds.titleText)).setText(localizedResources.getString(AppConfig.successTitle));
			((TextView)findViewById(ResourceIds.messageText)).setText(localizedResources.getText(AppConfig.successMessage));
			continueBtn.setText(localizedResources.getString(AppConfig.continueLabel));
		}
	}
	
	private void configureBtnActions() {
		continueBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Continue", "Body");
				}
				
				// The success result carries no SDKError. The finish event is posted only after
				// the listener returns.
				getListener().onResponse (HaloCPushStatus.SUCCESS, getHaloCPushType(), HaloCPushAction.ACCEPT, null);			
				SystemUtil.postFinishEvent();	
			}
		});
	}
	
	
	static PushProcessListener getListener() {
		return listener;
	}

	static HaloCPushType getHaloCPushType() {
		return haloCPushType;
	}

	public static void startActivity(Context context, PushDataBean bean, PushProcessListener pushProcessListener, HaloCPushType pushType)
	{
		pushContext = context;
		pushDataBean = bean;
		listener = pushProcessListener;
		haloCPushType = pushType;
		// The new-task flag is required because the caller's context may not be an Activity.
		Intent activityIntent = new Intent (context, PushAuthSuccessActivity.class);
		activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(activityIntent);
	}
	
	
	/**
	 * Back gives the same result as Continue: SUCCESS with action ACCEPT. It runs after the
	 * default back handling and does not track the click.
	 */
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    listener.onResponse (HaloCPushStatus.SUCCESS, haloCPushType, HaloCPushAction.ACCEPT, null);
		SystemUtil.postFinishEvent();
	}
}
