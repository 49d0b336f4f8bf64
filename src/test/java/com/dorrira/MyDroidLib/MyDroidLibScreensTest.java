package com.dorrira.MyDroidLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dorrira.MyDroidLib.webview.HttpRequestMethodType;
import com.dorrira.MyDroidLib.webview.WebViewProcessListener;
import com.dorrira.MyDroidLib.webview.WebViewProcesser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDroidLibScreensTest {

    static class Flow implements WebViewProcessListener {
        WebView webView;
        String returned;
        public String getBrowserTitle() { return "Sign in"; }
        public String getUrl() { return "http://127.0.0.1:8/login"; }
        public Map<String, String> getParameters() { return Collections.singletonMap("client id", "app"); }
        public HttpRequestMethodType getRequestMethod() { return HttpRequestMethodType.HTTP_GET; }
        public Map<String, String> getHttpHeaders() { return null; }
        public String getReturnUrl() { return "http://127.0.0.1:8/done"; }
        public void setUpWebview(WebView webView) { this.webView = webView; }
        public void onWebViewProcess(Activity activity, String url) { returned = url; }
    }

    @Test
    public void webFlowSendsItsParametersAndHandsBackTheReturnUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Flow flow = new Flow();
        WebViewProcesser.startMe(app, flow);
        Intent started = shadowOf(app).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(WebViewProcesser.class, started).setup().get();
        assertEquals("http://127.0.0.1:8/login?client+id=app", shadowOf(flow.webView).getLastLoadedUrl());

        // the page goes on to the return address: the flow ends and the caller gets that address
        String back = "http://127.0.0.1:8/done?code=7";
        shadowOf(flow.webView).getWebViewClient().onPageStarted(flow.webView, back, null);
        assertEquals(back, flow.returned);
        assertTrue(web.isFinishing());
    }
}
