package com.reactlibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.mitetia.sdk.feedback.view.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForeSeeSdkModuleTest {

    @Test
    public void runsTheModuleMethodsFromJavaScript() {
        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        context.setActive(true);
        List<String> events = new ArrayList<>();
        ReactContext.setJSCallHandler((module, method, args) -> events.add(args[0] + " " + args[1]));
        for (com.facebook.react.bridge.NativeModule module : new ForeSeeSdkPackage().createNativeModules(context)) {
            context.registerNativeModule(module);
        }
        ForeSeeSdkModule sdk = (ForeSeeSdkModule) context.getNativeModule("ForeSeeSdk");
        Object[] result = new Object[1];
        PromiseImpl promise = new PromiseImpl(args -> result[0] = args[0], null);

        sdk.startWithConfigurationJson("{\"feedbackPlatformUrl\":\"http://127.0.0.1:9/fb\",\"pageViewsToInvite\":2,"
                + "\"inviteSurveyName\":\"browse\",\"feedback\":[{\"name\":\"app\",\"code\":\"c1\"}]}");
        sdk.setCPP("plan", "unlimited");
        sdk.getAllCPPs(promise);
        assertEquals("unlimited", ((ReadableMap) result[0]).getString("plan"));
        sdk.setContactDetails("a@example.com", "Email");
        sdk.getContactDetails("Email", new PromiseImpl(args -> result[0] = args[0], null));
        assertEquals("a@example.com", result[0]);

        sdk.checkEligibility();
        sdk.incrementPageViews();
        sdk.incrementPageViews();
        sdk.setSkipPoolingCheck(true);
        sdk.checkEligibility();
        assertEquals("[onInviteNotShown {reason=criteria not met}, onInvitePresented {surveyName=browse}]",
                events.toString());

        sdk.getAvailableFeedbackNames(new PromiseImpl(args -> result[0] = args[0], null));
        assertEquals("app", ((ReadableArray) result[0]).getString(0));
        sdk.showFeedbackForName("app");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getStringExtra("URL_CODE"));
    }
}
