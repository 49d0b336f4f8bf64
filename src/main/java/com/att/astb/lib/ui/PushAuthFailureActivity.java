/*
 * Shows the screen that follows a failed Allow request and reports the failure to the caller's
 * listener. startActivity stores the request bean, context, listener, push type and two error
 * strings in static fields before launching, and onCreate, initUI and the OK handler read that
 * state. Tapping OK reports FAILURE with action ACCEPT, while Back reports FAILURE with action
 * NONE; both use code "5003" and then post the event that ends the flow.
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
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.Locale;

public class PushAuthFailureActivity extends BaseActivity {

    private final static String TAG = "HaloCPushAuth: ";

    private Button okBtn;

    /**
     * Static request state copied in by startActivity, so it must be set before onCreate runs.
     */
    private static Context pushContext;
    private static PushDataBean pushDataBean;
    private static PushProcessListener listener;

    /**
     * Stays PUSH until startActivity stores the caller's type.
     */
    private static HaloCPushType haloCPushType = HaloCPushType.PUSH;

    /**
     * Error details stored by startActivity alongside the rest of the request state.
     */
    private static String errorDesc;
    private static String errorCode;


    /*
        Method: Reports the failure and closes the flow when OK is tapped
        Params : Nil
    */
    private void configureBtnActions() {
        // OK reports action ACCEPT, telling the listener the failure came from an Allow attempt,
        // unlike Back which reports NONE.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview","OK","Body");
                }
                PushProcessListener listener = PushAuthFailureActivity.getListener();
                listener.onResponse(HaloCPushStatus.FAILURE, PushAuthFailureActivity.getHaloCPushType(), HaloCPushAction.ACCEPT,
                        new SDKError("5003", ErrorMessageHelper.getErrorText("5003")));
                SystemUtil.postFinishEvent();
            }
        });
    }

    /**
     * Texts are localized to the request's language; when createLocalizedResources returns null
     * the layout's own texts stay.
     */
    private void initUI() {
        ImageView centerLogo = findViewById(ResourceIds.centerLogo);
        SystemUtil.loadLogoFromAssets(centerLogo, VariableKeeper.logoName, this);

        okBtn = findViewById(ResourceIds.okButton);

        Locale locale = new Locale(pushDataBean.getLang());
        Resources resources = SystemUtil.createLocalizedResources(pushContext, locale);

        if (resources != null) {
            TextView message = findViewById(ResourceIds.messageText);
            message.setText(resources.getString(AppConfig.failureMessage));

            TextView title = findViewById(ResourceIds.titleText);
            title.setText(resources.getText(AppConfig.failureTitle));

            okBtn.setText(resources.getString(AppConfig.okButtonText));
        }
    }

    static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    static PushProcessListener getListener() {
        return listener;
    }

    /**
     * Fills every static field, including both error strings, before launching;
     * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
     */
    public static void startActivity(Context context, PushDataBean pushDataBean,
                                     PushProcessListener pushProcessListener, HaloCPushType pushType,
                                     String errorCode, String errorDesc) {
        pushContext = context;
        PushAuthFailureActivity.pushDataBean = pushDataBean;
        listener = pushProcessListener;
        haloCPushType = pushType;
        PushAuthFailureActivity.errorCode = errorCode;
        PushAuthFailureActivity.errorDesc = errorDesc;
        Intent resultIntent = new Intent(pushContext, PushAuthFailureActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushContext.startActivity(resultIntent);
    }

    /**
     * Back reports FAILURE with action NONE and code "5003", then the finish event, the same
     * result as Back on the consent screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.NONE,
                new SDKError("5003", ErrorMessageHelper.getErrorText("5003")));
        SystemUtil.postFinishEvent();
    }

    /**
     * initUI must precede configureBtnActions, since it binds the OK button the handler is
     * attached to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthFailureActivity launched");
        setContentView(LayoutConstants.pushAuthFailureLayout);
        initUI();
        configureBtnActions();

        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/signinfailure","Common Login Agent Sign In Failure Pg", getHaloCPushType().getValue(),pushDataBean.getUserId(),"Native",pushDataBean.getUserType(),pushDataBean.getLang(),null);
        }
    }
}
