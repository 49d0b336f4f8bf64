package com.ixnotec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.att.myWireless.MyATT;
import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.data.StateReporter;
import com.att.myWireless.login.EnvironmentConfigPropertyManager;
import com.att.myWireless.run.HostLoadedApk;
import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.chat.components.GetMessagingService;
import com.ixnotec.chat.components.IJSFToCEAPIInterface;
import com.ixnotec.chat.components.NuanceMessagingActivity2;
import com.ixnotec.chat.components.NuanceMessagingFragment;
import com.ixnotec.chat.components.PostChatSurveyFragment;
import com.ixnotec.chat.upload.File;
import com.ixnotec.chat.upload.FileUploadActivity;
import com.ixnotec.profile.DCEvent;
import com.ixnotec.profile.ProfileManager;

import localserver.ChatServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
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
        // the app's settings point the SDK at the server, as the run command's --server chat writes them
        PreferencesStore settings = new PreferencesStore(app, new StateReporter());
        settings.putString("messagingDataCenter", server.dataCenter());
        settings.putString("messagingApiDomain", server.url());
        settings.putString("messagingAuthDomain", server.url());
        settings.putString("messagingTagDomain", server.url());
        MyATT.initMessaging(app, new EnvironmentConfigPropertyManager(app), settings);
    }

    @After
    public void tearDown() {
        if (messaging.isChatInProgress()) {
            String engagementID = messaging.getEngagementID();
            messaging.closeEngagement();
            waitFor("close", () -> server.isClosed(engagementID));
        }
        messaging.setChatProgressState(false);
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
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
        long end = System.currentTimeMillis() + 60000;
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
    public void recreatedScreenKeepsOneChat() {
        ActivityController<NuanceMessagingActivity2> controller = launch(engageParams());
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NuanceMessagingFragment).count());
        send(controller.get(), "Hello");
        waitFor("agent reply", () -> bubbles(controller.get()).contains("Ann here, got your message 1: Hello"));
    }

    @Test
    @Config(application = MyATT.class, shadows = HostLoadedApk.class)
    public void loginPageAsksForAChatAndASecondRequestRestoresIt() {
        waitFor("Koin", () -> GlobalContext.INSTANCE.getOrNull() != null);
        // a setting changed after the SDK's last start: the login page's bridge starts it again with it
        new PreferencesStore(app, new StateReporter()).putString("messagingApiDomain", server.url() + "/login");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)
                .putExtra("hasFingerprintBeenPrompted", true).putExtra("isMergeNetworkCheckPassed", true)).setup().get();
        IJSFToCEAPIInterface page = (IJSFToCEAPIInterface) shadowOf((WebView) login.findViewById(
                com.att.myWireless.R.id.loginWebView)).getJavascriptInterface("NuanIJSFBridge");

        HashMap<String, String> withOpener = engageParams();
        withOpener.put("opID", "900"); // the SDK asks the tag server for the opener script first
        page.startChat(new JSONObject(withOpener).toString(), "");
        waitFor("chat screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent launched = shadowOf(login).getNextStartedActivity();
        assertEquals("30", ((HashMap<?, ?>) launched.getSerializableExtra("engageParams")).get("agID"));
        NuanceMessagingActivity2 chat = Robolectric.buildActivity(NuanceMessagingActivity2.class, launched).setup().visible().get();
        waitFor("opener script", () -> bubbles(chat).contains("Site 10, opener 900: Ann will be with you shortly. What can we do for you?"));
        send(chat, "Hello");
        waitFor("agent reply", () -> bubbles(chat).contains("Ann here, got your message 1: Hello"));
        assertTrue(server.requests.toString(), server.requests.contains("GET /login/engagementAPI/v1/customer/engagement"));

        page.startChat(new JSONObject(engageParams()).toString(), "");
        Intent restored = shadowOf(login).getNextStartedActivity();
        assertEquals(NuanceMessagingActivity2.class.getName(), restored.getComponent().getClassName());
        assertFalse(restored.hasExtra("engageParams"));
    }

    @Test
    public void messageReachesTheServiceAndTheAgentAnswers() {
        ActivityController<NuanceMessagingActivity2> controller = launch(engageParams());
        NuanceMessagingActivity2 activity = controller.get();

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

        // Minimized, the window's polling moves to GetMessagingService, which hands on the agent's lines.
        List<Object> whileMinimized = new ArrayList<>();
        messaging.setMessageOnMinimizedListener(response -> whileMinimized.add(response.getProperty("messageText")));
        shadowOf(activity).clickMenuItem(R.id.action_minimize);
        controller.pause().stop().destroy();
        Robolectric.buildService(GetMessagingService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        server.agentSays(engagementID, "Are you still there?");
        waitFor("agent line while minimized", () -> whileMinimized.contains("Are you still there?"));
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void disabledSendButtonSendsNothingWhenTapped() {
        NuanceMessagingActivity2 activity = launch(engageParams()).get();
        send(activity, "Hello there");
        waitFor("agent reply", () -> bubbles(activity).contains("Ann here, got your message 1: Hello there"));
        com.ixnotec.chatui.SimpleSendButton button = activity.findViewById(R.id.messaging_simpleButton);
        ((TextView) activity.findViewById(R.id.customer_input_editText)).setText("Left in the field");
        button.disable(); // as the screen does when the chat is lost or the agent leaves
        tap(button);
        assertEquals(1, server.customerLines(messaging.getEngagementID()).size());
    }

    @Test
    public void restoreShowsTheTranscriptUploadsAFileAndOffersTheSurvey() throws Exception {
        ActivityController<NuanceMessagingActivity2> first = launch(engageParams());
        send(first.get(), "My bill is wrong");
        waitFor("agent reply", () -> bubbles(first.get()).contains("Ann here, got your message 1: My bill is wrong"));
        String engagementID = messaging.getEngagementID();
        first.pause().stop().destroy();

        messaging.restoreBrandedMessaging(app, Intent.FLAG_ACTIVITY_NEW_TASK);
        NuanceMessagingActivity2 restored = Robolectric.buildActivity(NuanceMessagingActivity2.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor("restored transcript", () -> bubbles(restored).containsAll(java.util.Arrays.asList(
                "My bill is wrong", "Ann here, got your message 1: My bill is wrong")));

        Uri uri = Uri.parse("content://documents/bill.txt");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE));
        cursor.setResults(new Object[][]{{"bill.txt", "14"}});
        shadowOf(app.getContentResolver()).setCursor(uri, cursor);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("amount: 42 USD".getBytes()));
        FileUploadActivity upload = Robolectric.buildActivity(FileUploadActivity.class).setup().get();
        upload.findViewById(R.id.btn_file_upload).performClick();
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        waitFor("file upload message", () -> server.customerLines(engagementID).size() == 2);
        String fileLine = server.customerLines(engagementID).get(1); // the server numbers the files it keeps
        assertTrue(fileLine, fileLine.matches("https://api\\.chatservice\\.example/chatfiles/10/\\d+-bill\\.txt\\?site=10&agentGroup=30"));
        assertEquals("amount: 42 USD", new String(server.file(fileLine.substring(fileLine.lastIndexOf('/') + 1, fileLine.indexOf('?')))));

        shadowOf(restored).clickMenuItem(R.id.action_close);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // end the chat
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // take the survey
        waitFor("survey", () -> restored.getSupportFragmentManager().findFragmentById(R.id.messaging_trascript_container)
                instanceof PostChatSurveyFragment);
        WebView survey = ((PostChatSurveyFragment) restored.getSupportFragmentManager()
                .findFragmentById(R.id.messaging_trascript_container)).mWebView;
        assertEquals(server.url() + "/survey?engagementID=" + engagementID, shadowOf(survey).getLastLoadedUrl());
        waitFor("engagement closed", () -> server.isClosed(engagementID));
    }

    @Test
    public void anUploadAnswerWithoutAFileNameGoesToTheErrorListener() {
        // a data center whose upload address is another path of the server, which answers {}
        messaging.initialize(app, server.dataCenter() + "#", "client", "secret", "tag");
        Uri uri = Uri.parse("content://documents/bill.txt");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("amount: 42 USD".getBytes()));
        List<String> answers = new ArrayList<>();
        new File.FileManager().uploadFile(app, new File("bill.txt", "14", uri),
                (response, raw) -> answers.add("file " + response.getFileName()), error -> answers.add("error"));
        waitFor("upload answer", () -> !answers.isEmpty());
        assertEquals("[error]", answers.toString());
    }

    @Test
    public void restoredChatScrollsToTheNewLines() {
        ActivityController<NuanceMessagingActivity2> first = launch(engageParams());
        for (String line : new String[]{"One", "Two"}) {
            send(first.get(), line);
            waitFor("agent reply", () -> bubbles(first.get()).stream().anyMatch(text -> text.endsWith(": " + line)));
        }
        first.pause().stop().destroy();
        messaging.restoreBrandedMessaging(app, Intent.FLAG_ACTIVITY_NEW_TASK);
        NuanceMessagingActivity2 restored = Robolectric.buildActivity(NuanceMessagingActivity2.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor("restored transcript", () -> bubbles(restored).contains("Ann here, got your message 2: Two"));

        send(restored, "Three");
        waitFor("agent reply", () -> bubbles(restored).contains("Ann here, got your message 3: Three"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the list shows its last bubble, Ann's answer, on the screen
        RecyclerView list = (RecyclerView) ((ViewGroup) restored.findViewById(R.id.messaging_trascript_container)).getChildAt(0);
        assertEquals(list.getAdapter().getItemCount() - 1,
                ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition());
    }

    @Test
    public void guideFormValidatesAndStartsTheChat() {
        server.putGuide("501", "{\"automaton.id\":\"501\",\"initialState\":\"start\",\"nodes\":[{\"node.name\":\"start\","
                + "\"form-controls\":{\"email\":{\"label\":\"Your email\",\"input\":{\"id\":\"email\",\"type\":\"email\","
                + "\"validation\":{\"required\":{\"value\":true,\"error\":\"Email is required\"}}}},"
                + "\"go\":{\"button\":{\"id\":\"go\",\"type\":\"submit\",\"text\":\"Start chat\",\"event\":{\"name\":\"submitForm\",\"when\":\"click\"}}}}}],"
                + "\"transitions\":[{\"name\":\"toChat\",\"from\":\"start\",\"trigger\":\"submitForm\",\"to\":{\"guard\":{\"condition\":\"${email} != ''\","
                + "\"onTrue\":{\"engage\":{\"type\":\"chat\",\"data\":{\"siteID\":\"10\"},\"datapass\":{\"email\":\"${email}\"}}}}}}]}");
        HashMap<String, String> params = engageParams();
        params.put("guideID", "501");
        NuanceMessagingActivity2 activity = launch(params).get();
        ViewGroup form = activity.findViewById(R.id.guidecontainer);
        waitFor("guide form", () -> form != null && form.getChildCount() == 2);
        EditText email = (EditText) ((ViewGroup) form.getChildAt(0)).getChildAt(1);
        Button start = (Button) ((ViewGroup) form.getChildAt(1)).getChildAt(0);
        assertEquals("Start chat", start.getText().toString());

        start.performClick();
        assertEquals("Email is required", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.guidecontainer));

        email.setText("ann@example.com");
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.findViewById(R.id.guidecontainer));
        send(activity, "Hi");
        waitFor("data pass", () -> messaging.getEngagementID() != null
                && "ann@example.com".equals(server.dataPass(messaging.getEngagementID()).get("email")));
    }

    @Test
    public void guideClosedBeforeItsAgentCheckAnswersOrItsEndArrives() {
        server.putGuide("503", "{\"automaton.id\":\"503\",\"initialState\":\"start\",\"nodes\":[{\"node.name\":\"start\","
                + "\"form-controls\":{\"go\":{\"button\":{\"id\":\"go\",\"type\":\"submit\",\"text\":\"Start chat\","
                + "\"event\":{\"name\":\"submitForm\",\"when\":\"click\"}}}}}],\"transitions\":[{\"name\":\"toChat\",\"from\":\"start\","
                + "\"trigger\":\"submitForm\",\"to\":{\"guard\":{\"condition\":\"'a' != ''\",\"onTrue\":{\"engage\":{\"type\":\"chat\","
                + "\"data\":{\"siteID\":\"10\",\"agID\":\"30\",\"buID\":\"20\"},\"checkAgent\":{\"offline\":\"start\"}}}}}}]}");
        HashMap<String, String> params = engageParams();
        params.put("guideID", "503");
        NuanceMessagingActivity2 activity = launch(params).get();
        waitFor("guide form", () -> activity.findViewById(R.id.guidecontainer) != null
                && ((ViewGroup) activity.findViewById(R.id.guidecontainer)).getChildCount() == 1);
        List<String> answered = new ArrayList<>();
        RequestQueue.RequestFinishedListener<Object> done = request -> answered.add(request.getUrl());
        messaging.getRequestQueue().addRequestFinishedListener(done);
        try {
            messaging.overrideAPIDomain("https://127.0.0.1:1"); // the agent check fails: nothing listens there
            ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.guidecontainer)).getChildAt(0)).getChildAt(0).performClick();
            // the guide is left (its fragment's onDestroy clears the guide) before the check answers
            assertTrue(activity.getSupportFragmentManager().popBackStackImmediate());
            waitFor("agent check", () -> answered.stream().anyMatch(url -> url.contains("agentAvailability")));
        } finally {
            messaging.getRequestQueue().removeRequestFinishedListener(done);
        }
        com.ixnotec.guide.GuideManager.getInstance().getRenderingEngine().getTransitionHandler()
                .onEvent(new com.ixnotec.guide.event.GuideEndEvent()); // as the bus hands on an end event
    }

    @Test
    public void guideFormShowsACheckboxThatCarriesAText() {
        server.putGuide("502", "{\"automaton.id\":\"502\",\"initialState\":\"start\",\"nodes\":[{\"node.name\":\"start\","
                + "\"form-controls\":{\"topics\":{\"label\":\"Topics\",\"checkbox\":{\"id\":\"topics\",\"text\":\"Pick any\","
                + "\"options\":[\"Billing\",\"Roaming\"]}}}}],\"transitions\":[]}");
        HashMap<String, String> params = engageParams();
        params.put("guideID", "502");
        NuanceMessagingActivity2 activity = launch(params).get();
        waitFor("guide form", () -> activity.findViewById(R.id.guidecontainer) != null
                && ((ViewGroup) activity.findViewById(R.id.guidecontainer)).getChildCount() == 1);
        ViewGroup topics = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.guidecontainer)).getChildAt(0);
        ViewGroup boxes = (ViewGroup) topics.getChildAt(1);
        assertEquals("Roaming", ((TextView) boxes.getChildAt(1)).getText().toString());
    }

    @Test
    public void businessRulesOfferTheChatToOneVisitorProfileOnly() {
        server.setRules("{\"business\":{\"constants\":{\"string-constants\":[{\"name\":\"offerTier\",\"content\":\"gold\"}]},"
                + "\"rules\":{\"business-rule\":[{\"id\":\"7\",\"active\":true,\"priority\":\"1\",\"condition\":{"
                + "\"when\":{\"event\":{\"custom-event\":\"chat-offer\"}},\"string-compare\":{\"visitor-profile-field\":"
                + "\"genInfo.visitorAttributes.tier\",\"string-constant-ref\":{\"name\":\"offerTier\"},\"test\":\"equals\"}},"
                + "\"actions\":{\"provide-recommendation\":{\"recommendedActionName\":\"offer-chat\",\"data\":{\"datum\":"
                + "[{\"name\":\"agID\",\"string\":\"30\"}]}}}}]}}}");
        List<String> offers = new ArrayList<>();
        messaging.setRecommendationListener(response -> offers.add(response.getRawData()));
        List<Object> started = new ArrayList<>();
        ProfileManager.getInstance().startSession("10", "app", ProfileManager.Interval.NOW, started::add, response -> fail("session"));
        waitFor("session and rules", () -> !started.isEmpty() && messaging.isBRReady());

        for (String tier : new String[]{"basic", "gold"}) {
            ProfileManager.getInstance().sendCustomEvent(DCEvent.builder().addName("tier").addValue(tier)
                    .addType(DCEvent.Type.VISITOR_ATTRIBUTE).addAction(DCEvent.Action.SET));
            messaging.getRecommendation("chat-offer", new HashMap<>());
        }
        assertEquals(1, offers.size());
        assertEquals("{\"ruleID\":7,\"name\":\"offer-chat\",\"data\":{\"agID\":\"30\"}}", offers.get(0));
    }

    @Test
    public void assistedEventPostsItsBusinessRuleAsJson() throws Exception {
        List<String> bodies = new ArrayList<>();
        RequestQueue.RequestFinishedListener<Object> sent = request -> {
            if (request.getUrl().contains("/customer/event/assisted")) {
                try {
                    byte[] body = request.getBody();
                    bodies.add(body == null ? "" : new String(body));
                } catch (AuthFailureError e) {
                    throw new AssertionError(e);
                }
            }
        };
        messaging.getRequestQueue().addRequestFinishedListener(sent);
        try {
            new AssitedEventAPI().sendAssistedEvent("41");
            waitFor("assisted event", () -> !bodies.isEmpty());
        } finally {
            messaging.getRequestQueue().removeRequestFinishedListener(sent);
        }
        assertEquals("41", new JSONObject(bodies.get(0)).getString("businessRuleID"));
    }

    @Test
    public void hybridBridgeHandsThePageCallToTheListener() {
        WebView page = new WebView(app);
        List<HashMap<String, String>> requests = new ArrayList<>();
        messaging.addHybridBridge(page, new OnHybridEngageListener() {
            @Override
            public void onEngageRequest(HashMap<String, String> engage, HashMap<String, String> agent, HashMap<String, String> dataPass) {
                requests.add(engage);
                requests.add(agent);
            }

            @Override
            public void onEngageCall(HashMap<String, String> engage, HashMap<String, String> agent, HashMap<String, String> dataPass) {
                fail("not a call");
            }
        }, new ArrayList<>());

        IJSFToCEAPIInterface bridge = (IJSFToCEAPIInterface) shadowOf(page).getJavascriptInterface("NuanIJSFBridge");
        bridge.startChat("{\"siteID\":\"10\",\"agID\":\"30\"}", "lang,en;skill");
        assertEquals("30", requests.get(0).get("agID"));
        assertEquals("en", requests.get(1).get("lang"));
        assertEquals("", requests.get(1).get("skill"));
    }
}
