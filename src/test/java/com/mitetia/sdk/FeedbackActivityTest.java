package com.mitetia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.att.myWireless.R;
import com.mitetia.sdk.common.SdkCore;
import com.mitetia.sdk.feedback.FeedbackModule;
import com.mitetia.sdk.feedback.view.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackActivityTest {

    @Test
    public void opensTheSurveyOfTheCodeItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        SdkCore.getInstance().startWithJson(app, "{\"feedbackPlatformUrl\":\"http://127.0.0.1:9/fb\","
                + "\"feedback\":[{\"name\":\"app\",\"code\":\"c1\",\"urlParameters\":{\"lang\":\"en\"}}]}");
        FeedbackModule.getInstance().showFeedback("app");
        Intent intent = shadowOf(app).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals("Feedback", activity.getTitle().toString());
        WebView web = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup)
                activity.findViewById(R.id.foresee_webview_container)).getChildAt(0)).getChildAt(0);
        assertEquals("http://127.0.0.1:9/fb/c1?lang=en", shadowOf(web).getLastLoadedUrl());
    }
}
