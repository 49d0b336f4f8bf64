package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.myWireless.MobileRegSmsReceiver;
import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.common.AppUpgradeHandler;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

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

    /** A validation-code SMS that arrives while the login screen is open reaches it with its code. */
    @Test
    public void validationCodeSmsReachesTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppUpgradeHandler", 0).edit().putBoolean("mobileRegEnabled", true).commit();
        LoginActivity.isForeground = true; // the login screen is open, as its onResume marks it
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {pdu("Enter the following validation code: 12345678")});
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ORC", started.getStringExtra("SMS_TYPE"));
        assertEquals("12345678", started.getStringExtra("SMS_VALUE"));
        LoginActivity.isForeground = false;
    }

    /** An SMS-DELIVER PDU from +15155550100 with the text in UCS-2. */
    private static byte[] pdu(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {0x00, 0x04, 0x0B, (byte) 0x91, 0x51, 0x51, 0x55, 0x05, 0x10, (byte) 0xF0,
                0x00, 0x08, 0x62, 0x21, 0x21, 0x32, 0x00, 0x00, 0x00, (byte) body.length});
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    private static List<Intent> replies(Application app) {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.att.r2g.RESPONSE".equals(i.getAction())).collect(Collectors.toList());
    }
}
