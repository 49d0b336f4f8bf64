/*
 * Shows the push-authorization timeout screen and reports a failure to the caller's listener once
 * the user dismisses it. A caller first runs the static startActivity, which stores the context,
 * push data, listener and push type in static fields and then launches the activity in a new task.
 * onCreate, initUI and the button handler all read those fields, so startActivity must run first.
 * On create the screen loads the logo and localized text, records a page view when a metrics ID is
 * present, and sends a client log entry. Both the OK button and the back key report FAILURE with
 * error 5002, then post a finish event.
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
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.Locale;

public class PushAuthNotificationExpireActivity extends BaseActivity {
	private static final String TAG = "HaloCPushAuth: ";
	/**
	 * These are static so startActivity can pass values to the instance that Android creates
	 * later. Each launch overwrites them, so only the most recent request's data is shown.
	 */
	private static Context pushContext;
	private static PushDataBean pushDataBean;
	private static PushProcessListener listener;
	/**
	 * PUSH is only the initial value; startActivity always replaces it with the caller's type.
	 */
	private static HaloCPushType haloCPushType = HaloCPushType.PUSH;
	private Button okBtn;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil.LogMe(TAG + "PushAuthNotificationExpireActivity launched");
		setContentView(LayoutConstants.pushAuthNotificationExpire);
		initUI();
		configureBtnActions();
		// An empty metrics ID skips tracking. pushDataBean is dereferenced here and again below,
		// so it must have been set by startActivity.
		if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
		   
			SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinfailure", "Common Login Agent Sign In Failure Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native", pushDataBean.getUserType(), pushDataBean.getLang(), null);
		}
		
		ClientLogSender clientLogSender = new ClientLogSender();
		// Logs HALO_TIMEOUT_SCREEN_SHOWN with status SDK_SUCCESS, tagged with the transaction and
		// auth-request IDs so the entry can be matched to this push request.
		clientLogSender.send(pushDataBean.getTrId(), "", "HALO_TIMEOUT_SCREEN_SHOWN", pushDataBean.getUserId(),
				"", "", "SDK_SUCCESS", pushDataBean.getAuthReqId());
	}
	private void initUI() {		
		SystemUtil.loadLogoFromAssets((ImageView)findViewById(ResourceIds.logoImage), VariableKeeper.logoName, this);

		okBtn = (Button) findViewById(ResourceIds.okButton);
		// Text is resolved for the push data's language rather than the device locale, using the
		// caller's context. If no localized Resources come back, the layout's default strings stay
		// in place.
		Resources localizedResources = SystemUtil.createLocalizedResources(pushContext, new Locale(pushDataBean.getLang()));
		if (localizedResources != null) {
		    ((TextView)findViewById(ResourceIds.expireMessageText)).setText(localizedResources.getText(AppConfig.expireMessage));
		    okBtn.setText(localizedResources.getString(AppConfig.okLabel));
		}
	}
	
	private void configureBtnActions() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "OK", "Body");
				}
				// The error text for 5002 comes from ErrorMessageHelper. The listener is called
				// before the finish event is posted, so it runs while this screen is still
				// showing.
				getListener().onResponse (HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.ACCEPT, new SDKError("5002", ErrorMessageHelper.getErrorText("5002")));			
				SystemUtil.postFinishEvent();	
			}
		});
	}
	
	/**
	 * Returns the listener from the latest startActivity call; it stays null until that call.
	 */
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
		
		// FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and Android
		// rejects starting an activity from a non-Activity context without it.
		Intent activityIntent = new Intent (context, PushAuthNotificationExpireActivity.class);
		activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(activityIntent);
	}
	
	
	/**
	 * Back is handled like OK. The default back handling runs first, then the same FAILURE result
	 * with error 5002 is reported and the finish event is posted.
	 */
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    listener.onResponse (HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.ACCEPT, new SDKError("5002", ErrorMessageHelper.getErrorText("5002")));
		SystemUtil.postFinishEvent();
	}
}
