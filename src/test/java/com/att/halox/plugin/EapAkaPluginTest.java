package com.att.halox.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.utils.EapAkaTokenBroadcastReceiver;
import com.att.myWireless.run.HostDexFile;
import com.att.myWireless.run.HostTelephony;

import java.util.List;

import localserver.SignInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {HostDexFile.class, HostTelephony.class})
public class EapAkaPluginTest {

    @Test
    public void tokenRequestIsAnsweredWithTheServersTokenForTheSimAndWithThePluginsErrorWithoutSim() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as in a new process, the SDK's plugin registry scans the app's classes at its first use
        ReflectionHelpers.setStaticField(Class.forName("com.att.halox.common.utils.HaloXPluginManagerImpl"), "instance", null);
        SignInServer server = SignInServer.start("jane@example.com", "s3cret-pass", "mywireless-prod-2fa");
        new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
        try {
            HostTelephony.install(app, server);
            Intent answer = request(app);
            assertEquals(answer.getStringExtra("description"), "success", answer.getStringExtra("status"));
            assertEquals(SignInServer.IMSI, server.akaSubscriberOf(answer.getStringExtra("token")));

            HostTelephony.install(app, null);
            answer = request(app);
            assertEquals("failure", answer.getStringExtra("status"));
            assertEquals("aka_error_start:null imsi from remote service in EapServiceHelper", answer.getStringExtra("description"));
        } finally {
            server.stop();
        }
    }

    /** Another app's SDK asks this one for a token; returns the answer broadcast. */
    private static Intent request(Application app) throws InterruptedException {
        int before = Shadows.shadowOf(app).getBroadcastIntents().size();
        app.sendBroadcast(new Intent(EapAkaTokenBroadcastReceiver.SDK_EAP_REQUEST_ACTION).setPackage(app.getPackageName())
                .putExtra("token_env", "PROD").putExtra("package_name", "com.example.other"));
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
            for (Intent intent : sent.subList(before, sent.size())) {
                if (EapAkaTokenBroadcastReceiver.SDK_EAP_RESPONSE_ACTION.equals(intent.getAction())) {
                    return intent;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }
}
