/*
 * Shows the screen used when a push authorization arrives but no saved user ID is available, and
 * lets the user sign in or cancel. startActivity stores the context, push data, listener, push
 * type and shape-security value in static fields before launching. The instance reads those fields
 * in onCreate and in callbacks that run after it has finished. Sign In opens LoginActivity. When a
 * token is returned, the code saves the credentials, copies the access and ID tokens into the push
 * data, and hands everything to PushAuthActivity for the consent step. Cancel and back report
 * FAILURE with error 5004. A login failure or a null token reports FAILURE with error 5003.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.Locale;

public class PushAuthSavedIdActivity extends BaseActivity {
	private static final String TAG = "HaloCPushAuth: ";
	/**
	 * These are static so startActivity can hand them to the instance Android creates. They are
	 * also read by the login callbacks after this activity has finished, and each launch replaces
	 * the values from the previous one.
	 */
	private static Context pushContext;
	private static PushDataBean pushDataBean;
	private static PushProcessListener listener;
	private static HaloCPushType haloCPushType = HaloCPushType.PUSH;

	private Button signInBtn;
	protected TextView cancelBtn;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil.LogMe(TAG + "PushSavedIdActivity launched");
		setContentView(LayoutConstants.pushAuthSavedId);
		initUI();
		configureBtnActions();
		if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
			// The page view uses pageTracking with the push language only, not the authenticated
			// variant used on the other push screens, since no user is known at this point.
			SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login/agent/savedidnotfound", "Common Login Agent Sign In Saved Id Not Found Pg", "", pushDataBean.getLang());
		}
	}
	
	private void initUI() {		
		SystemUtil.loadLogoFromAssets((ImageView)findViewById(ResourceIds.logoImage), VariableKeeper.logoName, this);
		signInBtn = (Button) findViewById(ResourceIds.signInButton);
		cancelBtn = (TextView) findViewById(ResourceIds.cancelButton);
		// Strings are resolved for the push data's language through the caller's context. When no
		// localized Resources are returned, the layout's own text is kept.
		Resources localizedResources = SystemUtil.createLocalizedResources(pushContext, new Locale(pushDataBean.getLang()));
		if (localizedResources != null) {
		    ((TextView)findViewById(ResourceIds.titleText)).setText(localizedResources.getString(AppConfig.savedIdTitle));
		    ((TextView)findViewById(ResourceIds.messageText)).setText(localizedResources.getText(AppConfig.savedIdMessage));
		    signInBtn.setText(localizedResources.getString(AppConfig.signInLabel));
		    cancelBtn.setText(localizedResources.getString(AppConfig.cancelLabel));
		}
	}

	private void configureBtnActions() {
		signInBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				LogUtil.LogMe(TAG + "No Saved Id. Invoke Login UI");
				// The login screen is launched first. Click tracking and the previous-page URL are
				// recorded only when a metrics ID exists.
				invokeLoginUI();
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Sign In", "Body");
					SSAFMetricsProvider.getInstance().setPreviousPageUrl("/halocsdk/virtual/login/agent/savedidnotfound");
				}
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeunauthenticatedoverviewsignin", "Cancel", "Body");
				}
				// The cancel log entry leaves the user ID slot empty. The listener then receives
				// FAILURE with action NONE and error 5004 before the finish event is posted.
				ClientLogSender clientLogSender = new ClientLogSender();
				clientLogSender.send(pushDataBean.getTrId(), "", "CUST_LOGIN_RESP_CANCEL", "","",
						"", "SDK_SUCCESS", pushDataBean.getAuthReqId());
				getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE, new SDKError("5004", ErrorMessageHelper.getErrorText("5004")));
				
				SystemUtil.postFinishEvent();
			}
		});

	}
	
	/**
	 * Starts LoginActivity from this activity with an anonymous AuthenticationListener. The
	 * trailing arguments pass fixed flags, the push data and the stored shapeSecurity value on to
	 * the login flow.
	 */
	private void invokeLoginUI() {		
		LoginActivity.startMe(this, new AuthenticationListener() {

			public void onFailed(Object arg, AuthenticationMethod method) {
				LogUtil.LogMe(TAG + "Login failed. Push authorization cannot continue. Return failure.");
				// A failed login ends the push flow: the listener gets FAILURE with error 5003 and
				// the finish event is posted.
				getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE, new SDKError("5003", ErrorMessageHelper.getErrorText("5003")));
				SystemUtil.postFinishEvent();
			}

			//Token arrived. Close Login UI & invoke consent UI
			public void onSuccess(Token token, Context context) {
				// The login screen is closed through the context it passes back, and only when
				// that context is an Activity. This screen is finished as well, so neither one
				// stays behind the consent screen.
				if (context != null && (context instanceof Activity)) {
					Activity loginActivity = (Activity)context;
					loginActivity.finish();
				}
				finish();

				if (token != null) {
					LogUtil.LogMe(TAG + "Login success. Invoke Push activity.");
					// Credentials are saved locally and to SSO only when the token has both a
					// non-empty user ID and a token value. A token missing either value still
					// continues to the consent step.
					if (!TextUtils.isEmpty(token.getUserId()) && (token.getTokenValue() != null)) {
						SystemUtil.saveLastLoginUserId(token.getUserId());
						SystemUtil.saveUserToken(token,false);
						SystemUtil.saveTokenToSso(token,
								SsoUserInfo.SsoOwnerType.USER);
					}
					
					// These setters change the shared static push data bean, which is the same
					// object then passed to PushAuthActivity. That is how the new access token and
					// ID token reach the consent step.
					getPushDataBean().setAccessToken(token.getTokenValue());
					getPushDataBean().setIdToken(token.getId_token());

					ClientLogSender clientLogSender = new ClientLogSender();
					clientLogSender.send(getPushDataBean().getTrId(), "", "CUST_LOGIN_RESP_SUCCESS",
							getPushDataBean().getUserId(), "", "",
							"SDK_SUCCESS", getPushDataBean().getAuthReqId());
					//invoke consent/auth UI
					PushAuthActivity.startPushActivity(getPushContext(), getPushDataBean(), getListener(), getHaloCPushType(), SystemUtil.getShapeHeaders(shapeSecurity));
				} else {
					LogUtil.LogMe(TAG + "Login token null. Push authorization cannot continue. Return failure.");
					// With no token the listener receives FAILURE with error 5003.
					getListener().onResponse(HaloCPushStatus.FAILURE, getHaloCPushType(), HaloCPushAction.NONE, new SDKError("5003", ErrorMessageHelper.getErrorText("5003")));
				}
				
			}
			
		}, true, false, false, false, false, false, false, null, true, pushDataBean, shapeSecurity);		
	}
	
	
	/**
	 * Package-level static entry point that lets other code start the login flow on a given
	 * instance, since invokeLoginUI is private.
	 */
	static void invokeLoginUIFrom(PushAuthSavedIdActivity pushAuthSavedIdActivity) {
		pushAuthSavedIdActivity.invokeLoginUI();
	}

	static PushProcessListener getListener() {
		return listener;
	}

	static PushDataBean getPushDataBean() {
		return pushDataBean;
	}

	static Context getPushContext() {
		return pushContext;
	}

	static HaloCPushType getHaloCPushType() {
		return haloCPushType;
	}

	public static void startActivity(Context context, PushDataBean bean, PushProcessListener pushProcessListener, HaloCPushType pushType, ShapeSecurity shapeSec)
	{
		pushContext = context;
		pushDataBean = bean;
		listener = pushProcessListener;
		// shapeSecurity is later forwarded to LoginActivity as-is. It is also passed to
		// PushAuthActivity as headers built by SystemUtil.getShapeHeaders.
		shapeSecurity = shapeSec;
		haloCPushType = pushType;
		Intent activityIntent = new Intent (context, PushAuthSavedIdActivity.class);
		// The new-task flag allows launching from a context that is not an Activity.
		activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(activityIntent);
	}
	
	
	/**
	 * Back reports the same FAILURE result with error 5004 as Cancel, but it sends no cancel log
	 * entry and no link tracking.
	 */
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    listener.onResponse (HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE, new SDKError("5004", ErrorMessageHelper.getErrorText("5004")));
		SystemUtil.postFinishEvent();
	}
}
