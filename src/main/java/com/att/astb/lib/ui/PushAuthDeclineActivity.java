/*
 * Shows the screen that follows a Don't Allow answer and reports the decline to the caller's
 * listener. startActivity copies the request bean, context, listener and push type into static
 * fields before launching, and onCreate, initUI and the Done handler read them from there. Tapping
 * Done and pressing Back both report FAILURE with action DECLINE and code "5004", then post the
 * event that ends the flow.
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

public class PushAuthDeclineActivity extends BaseActivity {

    private final static String TAG = "HaloCPushAuth: ";

    private Button doneBtn;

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

    /*
        Method: Reports the decline and closes the flow when Done is tapped
        Params : Nil
    */
    private void configureBtnActions() {
        // Same report as Back, so the listener hears one DECLINE result whichever way the user
        // leaves.
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/virtual/nativeoverview","Done","Body");
                }
                PushProcessListener listener = PushAuthDeclineActivity.getListener();
                listener.onResponse(HaloCPushStatus.FAILURE, PushAuthDeclineActivity.getHaloCPushType(), HaloCPushAction.DECLINE,
                        new SDKError("5004", ErrorMessageHelper.getErrorText("5004")));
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

        doneBtn = findViewById(ResourceIds.doneButton);
        Locale locale = new Locale(pushDataBean.getLang());
        Resources resources = SystemUtil.createLocalizedResources(pushContext, locale);
        if (resources != null) {
            TextView message = findViewById(ResourceIds.messageText);
            message.setText(resources.getString(AppConfig.declineMessage));

            TextView title = findViewById(ResourceIds.titleText);
            title.setText(resources.getText(AppConfig.declineTitle));

            doneBtn.setText(resources.getString(AppConfig.doneButtonText));
        }
    }

    static HaloCPushType getHaloCPushType() {
        return haloCPushType;
    }

    static PushProcessListener getListener() {
        return listener;
    }

    /**
     * Fills the static fields before launching; FLAG_ACTIVITY_NEW_TASK is needed when the context
     * is not an activity.
     */
    public static void startActivity(Context context, PushDataBean pushDataBean,
                                     PushProcessListener pushProcessListener, HaloCPushType pushType) {
        pushContext = context;
        PushAuthDeclineActivity.pushDataBean = pushDataBean;
        listener = pushProcessListener;
        haloCPushType = pushType;
        Intent resultIntent = new Intent(pushContext, PushAuthDeclineActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pushContext.startActivity(resultIntent);
    }

    /**
     * Back counts as finishing the decline: FAILURE, DECLINE, "5004", then the finish event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        listener.onResponse(HaloCPushStatus.FAILURE, haloCPushType, HaloCPushAction.DECLINE,
                new SDKError("5004", ErrorMessageHelper.getErrorText("5004")));
        SystemUtil.postFinishEvent();
    }

    /**
     * initUI must precede configureBtnActions, since it binds the Done button the handler is
     * attached to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.LogMe(TAG + "PushAuthDeclineActivity launched");
        setContentView(LayoutConstants.pushAuthDeclineLayout);
        initUI();
        configureBtnActions();

        if(!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTrackingAuthenticated("/halocsdk/virtual/login/agent/donotallowaccess","Common Login Agent Do Not Allow Access Pg", getHaloCPushType().getValue(),pushDataBean.getUserId(),"Native",pushDataBean.getUserType(),pushDataBean.getLang(),null);
        }
    }
}
