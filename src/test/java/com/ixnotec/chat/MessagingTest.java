package com.ixnotec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.components.NuanceMessagingActivity2;
import com.ixnotec.chat.components.NuanceMessagingFragment;

import localserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagingTest {

    private static ChatServer server;
    private Application app;
    private NuanMessaging messaging;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new ChatServer();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory());
        app = RuntimeEnvironment.getApplication();
        messaging = NuanMessaging.getInstance();
        messaging.initialize(app, server.dataCenter(), "client", "secret", "tag");
        messaging.overrideAPIDomain(server.url());
        messaging.overrideAuthDomain(server.url());
        messaging.overrideTagDomain(server.url());
    }

    @After
    public void tearDown() {
        if (messaging.isChatInProgress()) {
            String engagementID = messaging.getEngagementID();
            messaging.closeEngagement();
            waitFor("close", () -> server.isClosed(engagementID));
        }
        messaging.setChatProgressState(false);
    }

    private static HashMap<String, String> engageParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("siteID", "10");
        params.put("buID", "20");
        params.put("agID", "30");
        params.put("brID", "40");
        return params;
    }

    private ActivityController<NuanceMessagingActivity2> launch(HashMap<String, String> params) {
        messaging.launchBrandedMessaging(app, Intent.FLAG_ACTIVITY_NEW_TASK, params, null, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NuanceMessagingActivity2.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NuanceMessagingActivity2.class, started).setup().visible();
    }

    private static List<String> bubbles(NuanceMessagingActivity2 activity) {
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.messaging_trascript_container)).getChildAt(0);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.lbl_item_bubble_msg)).getText().toString());
        }
        return texts;
    }

    private static void send(NuanceMessagingActivity2 activity, String text) {
        ((TextView) activity.findViewById(R.id.customer_input_editText)).setText(text);
        activity.findViewById(R.id.messaging_simpleButton).performClick();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void launchOpensTheMessagingFragment() {
        NuanceMessagingActivity2 activity = launch(engageParams()).get();

        NuanceMessagingFragment fragment = (NuanceMessagingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NuanceMessagingFragment.TAG);
        assertNotNull(fragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.customer_input_editText).getVisibility());
        waitFor("opener", () -> bubbles(activity).contains(app.getString(R.string.messagingOpenerText)));
    }

    @Test
    public void messageReachesTheServiceAndTheAgentAnswers() {
        NuanceMessagingActivity2 activity = launch(engageParams()).get();

        send(activity, "Hello there");
        waitFor("engagement", () -> messaging.getEngagementID() != null);
        String engagementID = messaging.getEngagementID();
        waitFor("agent reply", () -> bubbles(activity).contains("Ann here, got your message 1: Hello there"));
        assertTrue(bubbles(activity).contains("Hello there"));

        int shown = bubbles(activity).size();
        send(activity, "   ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, server.customerLines(engagementID).size());
        assertEquals(shown, bubbles(activity).size());
    }
}
