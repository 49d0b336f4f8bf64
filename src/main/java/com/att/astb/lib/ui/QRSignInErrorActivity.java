/*
 * Shows an error screen for the QR sign-in path and returns the error to the caller when the
 * screen is closed. startQRSignInErrorActivity stores the context, push data, listener, type,
 * action, error code and description in static fields, then launches the screen in a new task.
 * initUI looks up the title and message for the stored code through ErrorMessageHelper. The close
 * icon, the continue button and back all end in returnFailureToClientApp. That method reports
 * FAILURE with the stored type, action, code and description to the listener when one is set, then
 * posts a finish event.
 */
package com.att.astb.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;

public class QRSignInErrorActivity extends BaseActivity {
	
	private static final String TAG = "HaloCQRCodeAuth: ";
	private static Context qrContext;
	private static PushDataBean pushDataBean;
	private static PushProcessListener listener;
	/**
	 * QR and NONE are only initial values; startQRSignInErrorActivity always replaces both.
	 */
	private static HaloCPushType haloCPushType = HaloCPushType.QR;
	private static HaloCPushAction haloCPushAction = HaloCPushAction.NONE;

	private ImageView closeBtn;
	private Button continueBtn;
	private TextView errorTitleTxt;
	private TextView errorContentTxt;

	/**
	 * The error code and description are static so the launcher can pass them to the new instance.
	 * The description can be replaced during initUI before it is reported.
	 */
	private static String errorCode;
	private static String errorDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.LogMe(TAG + "QRSignInErrorActivity launched");
		setContentView(LayoutConstants.qrSignInError);
		initUI();
		configureBtnActions();
	}

	private void initUI() {
		
		closeBtn = (ImageView) findViewById(ResourceIds.closeButton);
		continueBtn = (Button)findViewById(ResourceIds.continueButton);
		errorTitleTxt = (TextView)findViewById(ResourceIds.errorTitleText);
		errorContentTxt = (TextView)findViewById(ResourceIds.errorContentText);
		// Any exception during the lookup, the text updates or the tracking is caught and ignored.
		// The screen still opens with the layout's own text.
		try {
			ErrorInfo errorInfo = ErrorMessageHelper.getErrorInfo(errorCode);
			// The title and message replace the layout text only when they are non-empty. Each is
			// also set as the content description so accessibility services announce the same
			// words.
			if (!TextUtils.isEmpty(errorInfo.getErrorTitle())) {
				errorTitleTxt.setText(errorInfo.getErrorTitle());
				errorTitleTxt.setContentDescription(errorInfo.getErrorTitle());
			}
			if (!TextUtils.isEmpty(errorInfo.getErrorMessage())) {
				errorContentTxt.setText(errorInfo.getErrorMessage());
				errorContentTxt.setContentDescription(errorInfo.getErrorMessage());
			}
			// For every code except 5003, a non-empty description from the lookup replaces the one
			// the caller passed, and returnFailureToClientApp reports that replacement. For code
			// 5003, the caller's own description is kept.
			if (!errorCode.equals("5003")) {
				if (!TextUtils.isEmpty(errorInfo.getErrorDesc())) {
					errorDesc = errorInfo.getErrorDesc();
				}
			}
			// Push data may be null on this path, so the page view needs both a metrics ID and a
			// bean.
			if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID()) && pushDataBean!=null) {
				SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/signinrequestresponse", "Common Login Sign In Request Response Pg", haloCPushType.getValue(), pushDataBean.getUserId(), "Native", pushDataBean.getUserType(), pushDataBean.getLang(), errorInfo.getErrorTitle());
			}
		} catch (Exception exe) {
		}
		
	}

	private void configureBtnActions() {
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Close_x", "Body");
				}
				// Both buttons differ only in the tracked link name; each ends in the same failure
				// path.
				returnFailure(QRSignInErrorActivity.this);
			}
		});
		continueBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
					SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview", "Got it", "Body");
				}
				
				returnFailure(QRSignInErrorActivity.this);
			}
		});
	}

	/*
	 * Return failure to calling app.
	 */
	static void returnFailure(QRSignInErrorActivity qrSignInErrorActivity) {
		qrSignInErrorActivity.returnFailureToClientApp();
	}

	/*
	 * Return failure to calling app.
	 */
	private void returnFailureToClientApp() {
		
		// The listener is optional here. Without one, the screen still closes through the finish
		// event.
		if (listener != null) {

			listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, haloCPushAction, new SDKError(errorCode, errorDesc));
		}
		SystemUtil.postFinishEvent();
	}
	
	public static void startQRSignInErrorActivity(Context context, PushDataBean dataBean,
			PushProcessListener pushProcessListener, HaloCPushType pushType, HaloCPushAction pushAction,
			String errorCd, String errorDesc) {
		qrContext = context;
		pushDataBean = dataBean;
		listener = pushProcessListener;
		haloCPushType = pushType;
		haloCPushAction = pushAction;
		errorCode = errorCd;
		// The class name is needed because the errorDesc parameter shadows the static field of the
		// same name.
		QRSignInErrorActivity.errorDesc = errorDesc;

		Intent errorActivity = new Intent (context, QRSignInErrorActivity.class);
		errorActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(errorActivity);
	}

	/**
	 * Back reports the same failure as the two buttons, after the default back handling, but
	 * without link tracking.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		returnFailureToClientApp();
	}


}
