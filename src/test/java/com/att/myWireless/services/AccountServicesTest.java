package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.utils.DeviceKeyStore;
import com.att.myWireless.R;
import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.login.HaloAuthentication;
import com.att.myWireless.model.AlertsSectionalInfo;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.Notifications;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.run.HostLoadedApk;
import com.att.myWireless.run.KeptWork;
import com.google.gson.Gson;

import localserver.AccountApiServer;
import localserver.SignInServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The background services, each sent its intent, against the local account services, once the
 * login screen's sign-in (the login the app saved, the sign-in SDK's token login) has opened the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class})
public class AccountServicesTest {
    private AccountApiServer server;
    private LoginActivity login;
    private int resultCode;
    private Bundle result;

    @Before
    public void start() throws Exception {
        server = AccountApiServer.start();
        server.addUser("user-1", "secret");
        server.addAccount("user-1", "123456789", "Wireless");
        // the app's start brings Koin up off the main thread, then sets the sign-in SDK up
        waitFor(() -> GlobalContext.INSTANCE.getOrNull() != null && KoinJavaComponent.getOrNull(PreferencesStore.class) != null);
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(server.url());
        login = signInThroughTheLoginScreen(server, new JSONObject().put("loginId", "user-1").put("userId", "user-1")
                .put("displayId", "5551230000").put("ban", "123456789"), "secret");
        // the web session's page leaves its cookies with the web views
        CookieManager.getInstance().setCookie(server.url(), "BESTSESSIONID=web-session-1");
    }

    @After
    public void stop() throws Exception {
        // the location singleton and its fix are static: leave none for later test classes
        for (String name : new String[] {"instance", "currentLocation"}) {
            java.lang.reflect.Field field = com.att.myWireless.location.LocationProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        UserSession.getInstance().setAccount(null);
        KeptWork.clear();
        DeviceKeyStore.uninstall();
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void theLoginScreensSignInOpensTheAccountTheServicesActFor() throws Exception {
        UserSession account = UserSession.getInstance().getAccount();
        assertEquals("user-1", account.getLoginId());
        assertEquals("123456789", account.getBan());
        assertEquals("5551230000", account.getCtn());
        assertEquals("user-1", account.getAlertsUserId());
        assertFalse(account.getAccountDetailsAccessToken().isEmpty());

        // the system runs the TATS job: the sign-in's web token is exchanged, and the login goes on to
        // its web pages for the user instead of the error dialog
        KeptWork.runAll();
        assertEquals(1, server.tatsTokensIssued());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String page = shadowOf((WebView) login.findViewById(R.id.loginWebView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.url() + "/login?refId=MFAUTHLOGIN_ANDROID") && page.contains("&loginId=user-1"));

        // the page, its sign-in done, hands over to the app: the accounts overview comes, and the screen asks for the alerts
        ((LoginActivity.ThinNativeWebAppInterface) shadowOf((WebView) login.findViewById(R.id.loginWebView))
                .getJavascriptInterface("ThinNative")).showNativeOverview();
        run(CBOPostAuthenticationService.class, started(CBOPostAuthenticationService.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(started(AlertsService.class) != null);
    }

    /** The next service the app started of this class, or null. */
    private static Intent started(Class<?> service) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !next.getComponent().getClassName().equals(service.getName())) { }
        return next;
    }

    @Test
    public void tatsTokenServiceExchangesTheWebToken() {
        new TatsTokenJobService().onHandleWork(job().putExtra("login_id", "user-1").putExtra("web_token", "web-token-1"));
        assertEquals(0, resultCode);
        assertEquals("user-1", result.getString("login_id"));
        assertEquals("web-token-1", server.accessTokenOf(result.getString("tats_token")));
    }

    @Test
    public void authTokenServiceSignsInWithThePasswordOnly() {
        new AuthTokenJobService().onHandleWork(job().putExtra("login_id", "user-1").putExtra("password", "secret"));
        assertEquals(0, resultCode);
        assertFalse(result.getString("convertedToken").isEmpty());

        new AuthTokenJobService().onHandleWork(job().putExtra("login_id", "user-1").putExtra("password", "wrong"));
        assertEquals(1, resultCode);
    }

    @Test
    public void alertsComeParsedAndAreDismissedOneOrAllAtATime() {
        server.addAlert("user-1", "123456789", "BILL_DUE", "1", "Your bill is due");
        server.addAlert("user-1", "123456789", "DATA_80", "2", "80% of your data is used");
        run(AlertsService.class, job());
        assertEquals(0, resultCode);
        ConsolidatedAlertsData alerts = result.getParcelable("RETRIEVE_ALERTS_RESULT");
        List<AlertsSectionalInfo> infos = alerts.getSections().get(0).getInfos();
        assertEquals(2, infos.size());

        run(DismissAlertService.class, job().putExtra("DISMISS_ALERTS_REQUEST_DATA", infos.get(0)));
        assertTrue(result.getBoolean("DISMISS_ALERTS_RESULT"));
        run(DismissAllAlertsService.class, job().putParcelableArrayListExtra("DISMISS_ALERTS_REQUEST_DATA", new ArrayList<>(infos)));
        assertFalse(result.getBoolean("DISMISS_ALERTS_RESULT"));
        run(AlertsService.class, job());
        assertEquals(0, ((ConsolidatedAlertsData) result.getParcelable("RETRIEVE_ALERTS_RESULT")).getCount());
    }

    @Test
    public void widgetSettingsListTheAccountsOfTheSignedInLogin() {
        new AuthTokenJobService().onHandleWork(job().putExtra("login_id", "user-1").putExtra("password", "secret"));
        String token = result.getString("convertedToken");

        run(WidgetSettingsService.class, job().putExtra("widgetSettingsLoginId", "user-1").putExtra("widgetSettingsAuthToken", token));
        assertEquals(0, resultCode);
        assertTrue(result.getString("widgetSettingsJson").contains("\"WirelessAccountDetails\":[{\"AccountNumber\":\"123456789\"}]"));

        run(WidgetSettingsService.class, job().putExtra("widgetSettingsLoginId", "user-1").putExtra("widgetSettingsAuthToken", "stolen"));
        assertEquals(-1, resultCode);
    }

    @Test
    public void paymentServiceReturnsTheConfirmationOrTheDisplayCode() {
        new MakePaymentJobService().onHandleWork(payment("25.00"));
        assertEquals(0, resultCode);
        assertEquals("25.00", server.payments.get(result.getString("paymentConfirmationNumber")).get("PaymentAmount").getAsString());

        new MakePaymentJobService().onHandleWork(payment("0"));
        assertEquals(-1, resultCode);
        assertEquals("PAY_AMOUNT_INVALID", result.getString("paymentErrorCode"));
    }

    @Test
    public void orderTrackerReportsTheStatusOrTheMessage() {
        server.addOrder("order-7", "SHIPPED");
        new OrderTrackerJobService().onHandleWork(job().putExtra("ORDER_TRACKER_REQ_TOKEN", "order-7"));
        assertEquals(0, resultCode);
        assertTrue(result.getString("ORDER_STATUS_RESULT").contains("SHIPPED"));

        new OrderTrackerJobService().onHandleWork(job().putExtra("ORDER_TRACKER_REQ_TOKEN", "order-8"));
        assertEquals(-1, resultCode);
        assertEquals("No order was found for this request.", result.getString("ORDER_STATUS_RESULT"));
    }

    @Test
    public void cboAndGlobalNavServicesReturnTheUsersAccounts() {
        run(CBOPostAuthenticationService.class, job()
                .putExtra("cboLoginId", "user-1").putExtra("cboDefaultAccountNumber", "123456789")
                .putExtra("cboAccountReqType", "ALL"));
        assertEquals(0, resultCode);
        assertTrue(result.getString("cboJSON").contains("\"AccountNumber\":\"123456789\""));

        run(GlobalNavService.class, job());
        assertEquals(0, resultCode);
        assertTrue(result.getString("globalNavJSONString").contains("123456789"));
    }

    @Test
    public void contentServicesReadTheTermsAndTheDiscountPage() {
        String terms = server.putPage("/content/tnc.json", "{\"content\":{\"termsAndAgreements\":[{\"tncId\":\"7\","
                + "\"tncKey\":\"K7\",\"tncVerbiage\":\"Pay now terms\",\"paymentEvents\":[{\"paymentEventType\":\"OF\","
                + "\"paymentEventDescription\":\"Terms\"}]}]}}");
        new TermsAndConditionsJobService().onHandleWork(job().putExtra("paymentsTnCURL", terms));
        assertEquals(0, resultCode);
        assertEquals("K7", result.getString("paymentsTnCKey"));

        String discount = server.putPage("/content/discount.html", "<p>10% off</p>");
        run(IRUDiscountService.class, job().putExtra("cboIRUDiscountURL", discount));
        assertEquals(0, resultCode);
        assertEquals("<p>10% off</p>", result.getString("cboIRUDiscountContent"));
    }

    @Test
    public void notificationSettingsComeGroupedByAccountType() {
        server.addDeviceSetting("push-1", "Wireless", "123456789", "BILLING", true);
        server.addDeviceSetting("push-1", "Wireless", "123456789", "ORDERS", false);
        run(RetrieveDeviceNotificationsSettingsService.class, job()
                .putExtra("deviceRegistrationToken", "push-1"));
        assertEquals(0, resultCode);
        Notifications notifications = result.getParcelable("RETRIEVE_NOTIFICATIONS_RESULT");
        assertEquals(2, notifications.getAccounts().get("Wireless").size());
    }

    @Test
    public void notificationSettingChangeIsSavedAndARefusedOneHandsBackTheSwitch() {
        server.addDeviceSetting("push-1", "Wireless", "123456789", "ORDERS", false);
        com.att.myWireless.model.NotificationType orders = new com.att.myWireless.model.NotificationType();
        orders.setAccountType("Wireless");
        orders.setAccountBan("123456789");
        orders.setCategory("ORDERS");
        run(UpdateDeviceNotificationsSettingsService.class, job().putExtra("deviceRegistrationToken", "push-1")
                .putExtra("globalToggleEnabled", true).putExtra("updateNotificationObject", orders)
                .putExtra("accountLevelToggleEnabled", true));
        assertEquals(0, resultCode);
        run(RetrieveDeviceNotificationsSettingsService.class, job().putExtra("deviceRegistrationToken", "push-1"));
        assertTrue(result.<Notifications>getParcelable("RETRIEVE_NOTIFICATIONS_RESULT").getAccounts().get("Wireless").get(0).enabled);

        run(UpdateDeviceNotificationsSettingsService.class, job().putExtra("deviceRegistrationToken", "push-2")
                .putExtra("notificationSwitchID", 42).putExtra("notificationSwitchOriginalState", true));
        assertEquals(-1, resultCode);
        assertEquals(42, result.getInt("notificationSwitchID"));
        assertTrue(result.getBoolean("notificationSwitchOriginalState"));
    }

    @Test
    public void shopLanderFlagIsOnWhenItsStatusPageCannotBeRead() throws Exception {
        // its page sits at a fixed address that no setting points elsewhere, out of reach here
        com.att.myWireless.run.KeptWork.handle(ShopLanderFlagService.class, new Intent());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", 0)
                .getBoolean("shopLanderFlag", false));
    }

    @Test
    public void accountNotificationsTurnedOnAreRegisteredForTheDevice() throws Exception {
        server.addAccount("user-1", "U-42", "Uverse");
        server.enableNotifications("U-42");
        run(GetAccountDetailsAndUpdateNotificationsService.class, new Intent()
                .putExtra("getAccountDetailsLoginId", "user-1").putExtra("getAccountDetailsRegistrationToken", "push-1"));
        for (int i = 0; i < 600 && server.notifiedDevices.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(java.util.Set.of("U-42/push-1"), server.notifiedDevices);
    }

    @Test
    public void shopAndGoFindsTheStoreNearTheDevice() {
        server.addStore("1001", "Downtown", 41.8781, -87.6298, "https://store-1001.example");
        server.addStore("2002", "Lakeside", 41.9500, -87.6500, "https://store-2002.example");
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(41.8800);
        here.setLongitude(-87.6300);
        com.att.myWireless.location.LocationProvider.getInstance().onLocationChanged(here);
        new ShopAndGoJobService().onHandleWork(job());
        assertEquals(0, resultCode);
        com.att.myWireless.data.StoreData store = result.getParcelable("ShopAndGoStoreData");
        assertEquals("1001", store.getStoreId());
        assertEquals("https://store-1001.example/checkin?storeID=1001", store.getCheckInUrl());
    }

    @Test
    public void overlayServiceUpdatesTheSignedInLogin() {
        run(SMBOverlayUpdateDBService.class, new Intent().putExtra("cboSMBOverlayURL", server.url() + "/smb/overlay"));
        assertTrue(server.overlaysSeen.contains("user-1"));
    }

    @Test
    public void errorLogGetsTheFailedCallWithoutItsSecrets() {
        run(ErrorLoggingService.class, new Intent().putExtra("loginId", "user-1").putExtra("errorCode", "L569")
                .putExtra("request", "{\"UserId\":\"user-1\",\"Password\":\"secret\",\n\"Ctn\":\"1\"}")
                .putExtra("response", "{\"AuthenticationToken\":\"tok-9\",\n\"Status\":\"FAILURE\"}"));
        assertEquals(1, server.errorLog.size());
        String logged = server.errorLog.get(0).toString();
        assertTrue(logged.contains("L569"));
        assertFalse(logged.contains("secret") || logged.contains("tok-9"));
    }

    @Test
    public void logoutServiceEndsTheSession() {
        run(LogoutService.class, new Intent());
        assertNull(UserSession.getInstance().getAccount());
    }

    @Test
    public void remoteLoggerSendsTheMessageLine() throws Exception {
        try (ServerSocket logServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            run(RemoteLoggerService.class, new Intent()
                    .putExtra("com.att.myWireless.services.helpers.MESSAGE", "hello log")
                    .putExtra("com.att.myWireless.services.helpers.REMOTE_LOGGER_IP", "127.0.0.1")
                    .putExtra("com.att.myWireless.services.helpers.REMOTE_LOGGER_PORT", String.valueOf(logServer.getLocalPort())));
            try (Socket client = logServer.accept()) {
                assertEquals("hello log", new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
            }
        }
    }

    /**
     * Keeps on the device the login the app saved at the user's earlier sign-in with the password (the
     * sign-in servers hold the user; trusted device, auto-login on) and opens the login screen, whose own
     * sign-in (the sign-in SDK's token login) opens the account; the account services take the tokens
     * the sign-in servers issue (one back end).
     */
    static LoginActivity signInThroughTheLoginScreen(AccountApiServer services, JSONObject login, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = login.getString("loginId");
        DeviceKeyStore.install();
        SignInServer signIn = SignInServer.start(user, password, "mywireless-prod-2fa");
        new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
        services.trustSignIn(signIn.url()); // one back end: the sign-in's tokens are good at the account services
        KoinJavaComponent.<HaloAuthentication>get(HaloAuthentication.class).initHaloSDK();
        waitFor(() -> SdkLoginManager.getOAuthContext() != null);
        HttpURLConnection token = (HttpURLConnection) new URL(signIn.url() + SignInServer.TOKEN).openConnection();
        token.setDoOutput(true);
        token.getOutputStream().write(("grant_type=password&client_id=mywireless-prod-2fa&username=" + user + "&password=" + password).getBytes());
        new AppPreferences(app).saveAccount(new Gson().fromJson(login.put("passwordSaved", true).put("trustedDevice", true)
                .put("authToken", new JSONObject(new String(token.getInputStream().readAllBytes())).getString("refresh_token"))
                .toString(), UserSession.class));
        new AppPreferences(app).setLastLoginId(user);
        app.getSharedPreferences("AppPreferences", 0).edit().putBoolean("autoLoginEnabled", true).commit();
        LoginActivity.storeUpgradePending = false; // a new process: no store link of an earlier screen waits
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)
                .putExtra("hasFingerprintBeenPrompted", true).putExtra("isMergeNetworkCheckPassed", true)).setup().get();
        waitFor(() -> UserSession.getInstance().getAccount() != null);
        return screen;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private Intent payment(String amount) {
        return job().putExtra("paymentAccountNumber", "123456789").putExtra("paymentAccountType", "Wireless")
                .putExtra("paymentAmount", amount).putExtra("paymentProfileId", "card-1");
    }

    private static void run(Class<? extends IntentService> service, Intent intent) {
        Robolectric.buildIntentService(service, intent).create().handleIntent();
    }

    private Intent job() {
        return new Intent().putExtra("SERVICE_RESULT_RECEIVER", receiver());
    }

    private ResultReceiver receiver() {
        return new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                resultCode = code;
                result = data;
            }
        };
    }
}
