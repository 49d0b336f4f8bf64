package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.myWireless.common.AppUpgradeHandler;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receivers and the widget, each sent the intent Android would hand it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetAndReceiversTest {

    /** An R2G app's request is answered on its reply action, to its package alone, with its token. */
    @Test
    public void readyToGoRequestIsAnsweredToTheAskingApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = new Intent().setClassName(app, ReadyToGoReceiver.class.getName());
        request.putExtra("responseReceiver", "com.att.r2g.RESPONSE");
        request.putExtra("launchSource", "com.att.r2g");
        request.putExtra("token", "t-1");
        app.sendBroadcast(request);
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> replies = replies(app);
        assertEquals(1, replies.size());
        assertEquals("com.att.r2g", replies.get(0).getPackage());
        assertEquals("t-1", replies.get(0).getStringExtra("token"));
        assertEquals("t-1", new AppUpgradeHandler(app).getToken());

        // a request that does not name its package gets no answer
        request.removeExtra("launchSource");
        app.sendBroadcast(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies(app).size());
    }

    private static List<Intent> replies(Application app) {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.att.r2g.RESPONSE".equals(i.getAction())).collect(Collectors.toList());
    }
}
