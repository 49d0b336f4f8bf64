package com.att.halox.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.login.AuthnContext;
import com.att.astb.lib.ui.DeviceAuthActivity;
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.utils.DeviceKeyStore;
import com.att.halox.common.utils.EapAkaTokenBroadcastReceiver;
import com.att.myWireless.run.HostDexFile;
import com.att.myWireless.run.HostTelephony;

import java.util.ArrayList;
import java.util.List;

import localserver.SignInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        SignInServer server = startServer();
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

    @Test
    public void tokenRequestIsAnsweredWithAnErrorWhenTheSimCannotAnswerTheChallenge() throws Exception {
        SignInServer server = startServer();
        try {
            HostTelephony.install(RuntimeEnvironment.getApplication(), server);
            // the subscriber's SIM holds another key than the network's: it gives no answer to the challenge
            simcard.UsimCard.insert(SignInServer.IMSI, new byte[16]);
            assertEquals("aka_error_start:The SIM authentication failed in the first call.",
                    request(RuntimeEnvironment.getApplication()).getStringExtra("description"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void signInWithTheDevicesSimOpensDeviceAuthAndSignsTheSubscribersUserIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignInServer server = startServer();
        DeviceKeyStore.install();
        try {
            HostTelephony.install(app, server);
            AuthnContext context = AuthnContext.getAuthnContext(app);
            // the app sets the SDK up as it does at start, from its Koin bindings
            com.att.myWireless.di.KoinBootstrap.INSTANCE.start(app, () -> { });
            try {
                org.koin.java.KoinJavaComponent.<com.att.myWireless.login.HaloAuthentication>get(com.att.myWireless.login.HaloAuthentication.class).initHaloSDK();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } finally {
                org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            }
            List<SDKDeliveryBean> delivered = new ArrayList<>();
            context.acquireUserAuthnContext(delivered::add, false);
            // the SIM is the carrier's: the SDK signs in with it, its EAP-AKA token at the authorize route
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(DeviceAuthActivity.class.getName(), started.getComponent().getClassName());
            DeviceAuthActivity screen = Robolectric.buildActivity(DeviceAuthActivity.class, started).setup().get();
            waitForMain(() -> screen.findViewById(ResourceIds.user_id_container) != null);
            // the screen shows the subscriber's user; tapping it ends signed in as that user
            screen.findViewById(ResourceIds.user_id_container).performClick();
            waitForMain(() -> !delivered.isEmpty());
            assertEquals(delivered.get(0).getError_code(), "jane@example.com", delivered.get(0).getUserID());
        } finally {
            DeviceKeyStore.uninstall();
            server.stop();
        }
    }

    /** The sign-in servers, which the SDK's endpoint override points at. */
    private static SignInServer startServer() throws Exception {
        // as in a new process, the SDK's plugin registry scans the app's classes at its first use
        ReflectionHelpers.setStaticField(Class.forName("com.att.halox.common.utils.HaloXPluginManagerImpl"), "instance", null);
        SignInServer server = SignInServer.start("jane@example.com", "s3cret-pass", "mywireless-prod-2fa");
        new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
        return server;
    }

    private static void waitForMain(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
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
