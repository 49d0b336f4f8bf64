package com.att.halox.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.AuthnContext;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.room.SdkRoomDatabase;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.iPlugin.ConfigHotUpdatePlugin;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.beans.RegisterationPolicyException;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.SignInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {SignInSdkTest.EmptyDexFile.class, SignInSdkTest.LastWebView.class})
public class SignInSdkTest {
    private static final String USER = "jane@example.com";
    private static final String PASSWORD = "s3cret-pass";
    /** The app's client id (config.properties, HALO_CLIENT_ID_PROD_2FA_SHAPE). */
    private static final String CLIENT = "mywireless-prod-2fa";

    // the SDK keeps its state in statics, so it is started once, against one stand-in
    private static SignInServer server;
    private Application app;

    @Before
    public void startSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceKeyStore.install();
        // each test has a new application, which the SDK is handed as the app does
        AuthnContext context = AuthnContext.getAuthnContext(app);
        if (server != null) {
            return;
        }
        server = SignInServer.start(USER, PASSWORD, CLIENT);
        // the SDK's own endpoint override points every environment at the stand-in
        new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
        // the app sets the SDK up as it does at start: its HaloAuthentication, from its Koin bindings
        com.att.myWireless.di.KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            com.att.myWireless.login.HaloAuthentication halo = org.koin.java.KoinJavaComponent.get(com.att.myWireless.login.HaloAuthentication.class);
            halo.initHaloSDK();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        }
    }

    @org.junit.After
    public void removeKeyStore() {
        DeviceKeyStore.uninstall();
    }

    @Test
    public void theAppInitializesTheSdkForItsClientAndEnvironment() {
        assertNotNull(SdkLoginManager.getOAuthContext());
        assertEquals(CLIENT, VariableKeeper.currentClientID);
        assertEquals(com.att.astb.lib.constants.HaloCSDKInvokerID.MULTIPLE_ID_CLIENT, SdkLoginManager.getSdkConfig().getCurrentInvokerID());
        assertTrue(SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.SNAP));
        assertEquals(server.url() + SignInServer.TOKEN, EndpointsManager.getRequestUrlForToken(app));
        assertEquals(server.url(), EndpointsManager.getOidcDomain());
    }

    @Test
    public void remoteConfigurationIsStoredAndPinUpdateIsSent() throws Exception {
        new ConfigHotUpdatePlugin().runPlugin("MK_HALOC", app, null);
        // the values are stored one after another in the background
        waitFor(() -> RemoteConfigLoader.getNearingHardLockCount(app) == 2 && RemoteConfigLoader.isJwtVerificationEnabled(app));
        assertTrue(RemoteConfigLoader.loadMccMcnForATTList(app).contains("310410"));

        JSONObject tokens = passwordGrant();
        UpdatePinRequestBean bean = new UpdatePinRequestBean(USER, "4821", tokens.getString("access_token"));
        bean.setRequestUrl(server.url() + SignInServer.PIN);
        CountDownLatch done = new CountDownLatch(1);
        HaloXApiRequests.updatePinMK(bean, new UpdatePinMKListener() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onFailed(RegisterationPolicyException error) {
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals("4821", server.pinOf(USER));
    }

    @Test
    public void idTokenIsVerifiedAgainstTheStoredKeySet() throws Exception {
        RemoteConfigLoader.setEnableJwtVerification(app, true);
        String idToken = passwordGrant().getString("id_token");
        String[] parts = idToken.split("\\.");
        String payload = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)
                .replace(USER, "mallory@example.com");
        String tampered = parts[0] + "." + java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + parts[2];
        // Room is read off the main thread, as the SDK's own token callbacks do
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> {
                // the key set was fetched into the Room database when the SDK started
                waitFor(() -> !SdkRoomDatabase.getInstance(app).getJsonWebKeyDao().getAll().isEmpty());
                VerificationResult good = JwtVerifier.verifyIdToken(idToken, "", USER, "", "", CLIENT);
                assertTrue(good.toJson(), good.isValid());
                assertFalse(JwtVerifier.verifyIdToken(tampered, "", USER, "", "", CLIENT).isValid());
                return null;
            }).get(30, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void firstSignInOpensTheLoginScreenWhichRefusesAnEmptyPassword() throws Exception {
        java.util.List<com.att.astb.lib.comm.util.beans.SDKDeliveryBean> delivered = new java.util.ArrayList<>();
        AuthnContext.getAuthnContext(app).acquireUserAuthnContext(delivered::add, false);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(com.att.astb.lib.ui.LoginActivity.class.getName(), started.getComponent().getClassName());
        com.att.astb.lib.ui.LoginActivity screen = org.robolectric.Robolectric
                .buildActivity(com.att.astb.lib.ui.LoginActivity.class, started).setup().get();
        android.widget.EditText userId = screen.findViewById(ResourceIds.userIdEditText);
        userId.setText(USER);
        screen.findViewById(ResourceIds.loginButton).performClick();
        // the screen's own check refuses an empty password, and nothing is sent
        assertEquals(android.view.View.VISIBLE, screen.findViewById(ResourceIds.passwordErrorMessage).getVisibility());
        assertTrue(delivered.isEmpty());

        signIn(screen);
        // signed in, the screen offers biometric sign-in (the app turns it on); the user skips it
        org.robolectric.shadows.ShadowActivity host = org.robolectric.Shadows.shadowOf(screen);
        waitForMain(() -> host.peekNextStartedActivityForResult() != null);
        android.content.Intent offered = host.getNextStartedActivityForResult().intent;
        com.att.astb.lib.ui.BiometricRegistrationActivity offer = org.robolectric.Robolectric
                .buildActivity(com.att.astb.lib.ui.BiometricRegistrationActivity.class, offered).setup().get();
        offer.findViewById(ResourceIds.skip_biometrics).performClick();
        org.robolectric.shadows.ShadowActivity skipped = org.robolectric.Shadows.shadowOf(offer);
        host.receiveResult(offered, skipped.getResultCode(), skipped.getResultIntent());
        waitForMain(() -> !delivered.isEmpty());
        assertEquals(delivered.get(0).getError_code(), USER, delivered.get(0).getUserID());
        assertNotNull(delivered.get(0).getTokenValue());
    }

    @Test
    public void theLoginScreenKeepsTheUserIdButNotThePasswordInItsSavedState() throws Exception {
        AuthnContext.getAuthnContext(app).acquireUserAuthnContext(delivered -> { }, false);
        com.att.astb.lib.ui.LoginActivity screen = nextScreen(com.att.astb.lib.ui.LoginActivity.class);
        ((android.widget.EditText) screen.findViewById(ResourceIds.userNameField)).setText(USER);
        ((android.widget.EditText) screen.findViewById(ResourceIds.passwordField)).setText(PASSWORD);
        android.os.Bundle state = new android.os.Bundle();
        com.att.astb.lib.ui.LoginViewProcessor login = org.robolectric.util.ReflectionHelpers.getField(screen, "loginView");
        login.onSaveSomeState(state);
        assertEquals(java.util.Collections.singleton("uidMemeryValue"), state.keySet());
        assertEquals(USER, state.getString("uidMemeryValue"));
    }

    @Test
    public void storedUserIsListedRefreshedSignedInAgainAndSwitched() throws Exception {
        JSONObject tokens = storeSignedInUser();

        AuthnContext context = AuthnContext.getAuthnContext(app);
        assertEquals(USER, context.acquireAllUsers().get(0).getUserid());
        assertEquals(USER, context.GetUserInfo(USER).getUserid());
        java.util.List<Object> answers = new java.util.ArrayList<>();
        context.GetMostRecentUserInfo(answers::add);
        waitForMain(() -> !answers.isEmpty());
        assertEquals(USER, ((com.att.astb.lib.comm.util.beans.userLogonInfo) answers.get(0)).getUserid());

        // a silent refresh trades the stored refresh token for new tokens
        answers.clear();
        context.fetchSessionRefreshToken(answers::add);
        waitForMain(() -> !answers.isEmpty());
        com.att.astb.lib.comm.util.beans.SDKDeliveryBean refreshed = (com.att.astb.lib.comm.util.beans.SDKDeliveryBean) answers.get(0);
        assertEquals(refreshed.getError_code(), USER, refreshed.getUserID());
        assertFalse(tokens.getString("access_token").equals(refreshed.getTokenValue()));

        // signing the stored user in again, and switching user, open the SDK's screens
        org.robolectric.shadows.ShadowApplication device = org.robolectric.Shadows.shadowOf(app);
        context.authAuthRelogin(true, false, answers::add);
        waitForMain(() -> device.peekNextStartedActivity() != null);
        assertEquals(com.att.astb.lib.ui.LoginActivity.class.getName(), device.getNextStartedActivity().getComponent().getClassName());
        context.performSwitchUser(false, false, answers::add);
        assertEquals(com.att.astb.lib.ui.LoginSavedSelectionActivity.class.getName(), device.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSessionRefreshSavesTheDevicesSsoEntryWithItsRefreshToken() throws Exception {
        storeSignedInUser();
        // a free worker thread takes the save at once
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        java.util.List<Object> answers = new java.util.ArrayList<>();
        AuthnContext.getAuthnContext(app).fetchSessionRefreshToken(answers::add);
        waitForMain(() -> !answers.isEmpty());
        for (Object saved : new com.att.astb.lib.sso.SsoHelper(app).getPreferenceManager().getSavedUsers()) {
            com.att.astb.lib.sso.model.SsoUserInfo user = (com.att.astb.lib.sso.model.SsoUserInfo) saved;
            if (user.getUserId().equals(USER) && user.getAuthType() == com.att.astb.lib.sso.model.SsoUserInfo.SsoOwnerType.DEVICE) {
                assertFalse(android.text.TextUtils.isEmpty(user.getRefreshToken()));
                return;
            }
        }
        throw new AssertionError("no device entry for " + USER);
    }

    @Test
    public void analyticsKeepTheirStackCookieAndLeaveTheAppsCookieHandler() throws Exception {
        com.sun.net.httpserver.HttpServer analytics = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        analytics.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "azure_ssaf_stack=stack-7");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        analytics.start();
        java.net.CookieHandler before = java.net.CookieHandler.getDefault();
        java.net.CookieManager appCookies = new java.net.CookieManager();
        java.net.CookieHandler.setDefault(appCookies);
        try {
            com.att.astb.lib.util.HaloCHttpProvider.executeInBackground("http://127.0.0.1:" + analytics.getAddress().getPort() + "/ssaf", "{}");
            waitFor(() -> "stack-7".equals(com.att.astb.lib.ssaf.SSAFMetricsProvider.getInstance().getSSAFStack()));
            assertTrue(java.net.CookieHandler.getDefault() == appCookies);
        } finally {
            java.net.CookieHandler.setDefault(before);
            analytics.stop(0);
        }
    }

    @Test
    public void pushSmsAndQrRequestsOpenTheirScreensAndReportThroughTheListener() throws Exception {
        java.util.List<String> reports = new java.util.ArrayList<>();
        com.att.astb.lib.comm.util.handler.PushProcessListener listener = (status, type, action, error) ->
                reports.add(type + " " + status + " " + (error == null ? "" : error.getError_code()));
        com.att.astb.lib.push.PushNotification handler = com.att.astb.lib.push.PushNotificationUtil.getInstance().getPushHandler();
        org.robolectric.shadows.ShadowApplication device = org.robolectric.Shadows.shadowOf(app);

        // a sign-in elsewhere asks for approval; pushed, its data comes as the messaging service hands it
        JSONObject request = server.requestSignIn("savedIds");
        java.util.Map<String, String> data = pushData(request);
        handler.handlePushPayload(app, data, listener, null);
        // no saved user holds a refresh token: the saved-id screen asks to sign in, and cancel reports 5004
        android.content.Intent started = device.getNextStartedActivity();
        assertEquals(com.att.astb.lib.ui.PushAuthSavedIdActivity.class.getName(), started.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.PushAuthSavedIdActivity.class, started).setup().get()
                .findViewById(ResourceIds.cancelButton).performClick();
        assertEquals("[PUSH FAILURE 5004]", reports.toString());

        // texted, the link's trust token is looked up on the server, which hands back the request
        handler.handleSMSPayload(app, android.net.Uri.parse(EndpointsManager.getSMSDomain() + "/" + request.getString("halo_trust_token")), listener, null);
        waitForMain(() -> device.peekNextStartedActivity() != null);
        assertEquals(com.att.astb.lib.ui.PushAuthSavedIdActivity.class.getName(), device.getNextStartedActivity().getComponent().getClassName());

        // a QR code of the sign-in domain: the user signs in, and the request it names opens the QR sign-in screen
        handler.handleQRPayload(app, android.net.Uri.parse(EndpointsManager.getQRDomain() + "?device_code=" + request.getString("device_code")), listener, null);
        started = device.getNextStartedActivity();
        assertEquals(com.att.astb.lib.ui.LoginActivity.class.getName(), started.getComponent().getClassName());
        signIn(org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.LoginActivity.class, started).setup().get());
        waitForMain(() -> device.peekNextStartedActivity() != null);
        assertEquals(com.att.astb.lib.ui.QRSignInActivity.class.getName(), device.getNextStartedActivity().getComponent().getClassName());
        // one of another site is refused
        handler.handleQRPayload(app, android.net.Uri.parse("https://example.com/qr?device_code=dc-1"), listener, null);
        assertEquals("QR FAILURE 5003", reports.get(reports.size() - 1));

        // with the user signed in here, the pushed request leads to the consent screen, and Allow approves it
        storeSignedInUser();
        handler.handlePushPayload(app, data, listener, null);
        waitForMain(() -> device.peekNextStartedActivity() != null);
        started = device.getNextStartedActivity();
        assertEquals(com.att.astb.lib.ui.PushAuthActivity.class.getName(), started.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.PushAuthActivity.class, started).setup().get()
                .findViewById(ResourceIds.acceptButton).performClick();
        waitForMain(() -> device.peekNextStartedActivity() != null);
        org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.PushAuthSuccessActivity.class, device.getNextStartedActivity())
                .setup().get().findViewById(ResourceIds.continueButton).performClick();
        assertEquals("PUSH SUCCESS ", reports.get(reports.size() - 1));
        assertEquals(USER, server.approverOf(request.getString("auth_req_id")));
    }

    @Test
    public void declinedRefusedAndExpiredSignInsAndRegistrationOpenTheirScreens() throws Exception {
        // "Create one now" on the first sign-in's login screen loads the registration page
        AuthnContext.getAuthnContext(app).acquireUserAuthnContext(delivered -> { }, false);
        nextScreen(com.att.astb.lib.ui.LoginActivity.class).findViewById(ResourceIds.registerButton).performClick();
        android.webkit.WebView page = nextScreen(com.att.astb.lib.ui.AccountRegistrationWebActivity.class).findViewById(ResourceIds.webViewId);
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl().contains("registration"));

        storeSignedInUser();
        java.util.List<String> reports = new java.util.ArrayList<>();
        com.att.astb.lib.comm.util.handler.PushProcessListener listener = (status, type, action, error) ->
                reports.add(type + " " + status + " " + (error == null ? "" : error.getError_code()));
        JSONObject request = server.requestSignIn("savedIds");
        // Don't allow: the decline screen, whose Done reports the decline
        consentScreen(request, listener).findViewById(ResourceIds.declineButton).performClick();
        nextScreen(com.att.astb.lib.ui.PushAuthDeclineActivity.class).findViewById(ResourceIds.doneButton).performClick();
        // Allow of a request the server does not hold is refused: the failure screen
        request.put("verification_uri_complete", request.getString("verification_uri_complete").replace(request.getString("auth_req_id"), "unknown"));
        consentScreen(request, listener).findViewById(ResourceIds.acceptButton).performClick();
        nextScreen(com.att.astb.lib.ui.PushAuthFailureActivity.class).findViewById(ResourceIds.okButton).performClick();
        // Allow of an expired push: the expire screen
        request.put("push_exp", "1000");
        consentScreen(request, listener).findViewById(ResourceIds.acceptButton).performClick();
        nextScreen(com.att.astb.lib.ui.PushAuthNotificationExpireActivity.class).findViewById(ResourceIds.okButton).performClick();
        // an expired QR sign-in pushed to this device: the QR error screen
        com.att.astb.lib.push.PushNotificationUtil.getInstance().getPushHandler().handlePushPayload(app, pushData(request.put("flow_type", "SIWMA")), listener, null);
        nextScreen(com.att.astb.lib.ui.QRSignInErrorActivity.class).findViewById(ResourceIds.continueButton).performClick();
        assertEquals("[PUSH FAILURE 5004, PUSH FAILURE 5003, PUSH FAILURE 5002, PUSH FAILURE 5002]", reports.toString());
    }

    @Test
    public void theRegistrationPageIsLoadedAgainWhenItsScreenIsRecreated() throws Exception {
        AuthnContext.getAuthnContext(app).acquireUserAuthnContext(delivered -> { }, false);
        nextScreen(com.att.astb.lib.ui.LoginActivity.class).findViewById(ResourceIds.registerButton).performClick();
        waitForMain(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        // the phone is turned: the screen is recreated from its saved state
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.AccountRegistrationWebActivity.class,
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup().recreate().get();
        android.webkit.WebView page = screen.findViewById(ResourceIds.webViewId);
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl().contains("registration"));
    }

    @Test
    public void anAccessTokenTheLoginPageRedirectsWithIsHandedBack() {
        android.content.Intent intent = new android.content.Intent(app, com.att.astb.lib.ui.LoginInterstitialWebActivity.class)
                .putExtra("userID", USER).putExtra("password", PASSWORD).putExtra("client_id", CLIENT);
        com.att.astb.lib.ui.LoginInterstitialWebActivity screen = org.robolectric.Robolectric
                .buildActivity(com.att.astb.lib.ui.LoginInterstitialWebActivity.class, intent).setup().get();
        android.webkit.WebView page = screen.findViewById(ResourceIds.web_view);
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, "https://example.com/done?access_token=at-1", null);
        assertTrue(screen.isFinishing());
        assertEquals("at-1", org.robolectric.Shadows.shadowOf(screen).getResultIntent().getStringExtra("WEB_TOKEN"));
    }

    @Test
    public void declineTappedOfflineCanBeTappedAgain() throws Exception {
        storeSignedInUser();
        com.att.astb.lib.ui.PushAuthActivity consent = consentScreen(server.requestSignIn("savedIds"), (status, type, action, error) -> { });
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        android.view.View decline = consent.findViewById(ResourceIds.declineButton);
        decline.performClick();
        assertTrue(decline.isEnabled());
    }

    /** The pushed request reaches the signed-in user's consent screen. */
    private com.att.astb.lib.ui.PushAuthActivity consentScreen(JSONObject request, com.att.astb.lib.comm.util.handler.PushProcessListener listener) throws Exception {
        com.att.astb.lib.push.PushNotificationUtil.getInstance().getPushHandler().handlePushPayload(app, pushData(request), listener, null);
        return nextScreen(com.att.astb.lib.ui.PushAuthActivity.class);
    }

    /** A push's data, as the messaging service hands it on. */
    private static java.util.Map<String, String> pushData(JSONObject request) throws Exception {
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (java.util.Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, request.getString(key));
        }
        return data;
    }

    /** Opens the screen the SDK starts next, which must be of that class. */
    private <T extends android.app.Activity> T nextScreen(Class<T> screen) throws Exception {
        org.robolectric.shadows.ShadowApplication device = org.robolectric.Shadows.shadowOf(app);
        waitForMain(() -> device.peekNextStartedActivity() != null);
        android.content.Intent started = device.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void deviceSignInBiometricsAndSsoAnswerAsThisDeviceCan() throws Exception {
        AuthnContext context = AuthnContext.getAuthnContext(app);
        org.robolectric.shadows.ShadowApplication device = org.robolectric.Shadows.shadowOf(app);
        java.util.List<Object> answers = new java.util.ArrayList<>();
        // no home-carrier SIM here: third-party device sign-in is refused, and so is the device-auth screen's
        context.thirdPartyDeviceAuthentication(new com.att.astb.lib.comm.util.beans.AuthenticationRequest(CLIENT, ""),
                new com.att.astb.lib.comm.util.handler.AuthenticationResponse() {
                    @Override
                    public void onSuccess(com.att.astb.lib.comm.util.beans.DeviceUserInfo info) {
                        answers.add(info);
                    }

                    @Override
                    public void onFailure(com.att.astb.lib.exceptions.SDKError error) {
                        answers.add(error.getError_code());
                    }
                });
        assertEquals("[3002]", answers.toString());
        com.att.astb.lib.ui.DeviceAuthActivity.startFromAppContext(new com.att.astb.lib.authentication.AuthenticationListener() {
            @Override
            public void onFailed(Object msg, AuthenticationMethod method) {
                answers.add(msg);
            }

            @Override
            public void onSuccess(com.att.astb.lib.comm.util.beans.Token token, Context screen) {
                answers.add(token);
            }
        }, false, false, null, null, null, null, null, null, null, "/halocsdk/virtual/login");
        org.robolectric.Robolectric.buildActivity(com.att.astb.lib.ui.DeviceAuthActivity.class, device.getNextStartedActivity()).setup();
        waitForMain(() -> answers.size() == 2);
        assertEquals("failed to obtain device auth token", answers.get(1));

        // no finger is read here: Next opens the biometric prompt, and the offer stays open
        com.att.astb.lib.ui.BiometricRegistrationActivity offer = org.robolectric.Robolectric.buildActivity(
                com.att.astb.lib.ui.BiometricRegistrationActivity.class, new android.content.Intent(app,
                        com.att.astb.lib.ui.BiometricRegistrationActivity.class).putExtra("savePassword", true).putExtra("userId", USER))
                .setup().get();
        offer.findViewById(ResourceIds.next_biometrics_submit).performClick();
        assertFalse(offer.isFinishing());

        // single sign-on: another app of the family hands over a signed-in user, and both providers answer
        android.content.ContentResolver resolver = app.getContentResolver();
        android.net.Uri users = android.net.Uri.parse("content://" + app.getPackageName() + ".TGuardContentProvider");
        android.content.ContentValues user = new android.content.ContentValues();
        user.put("USER_ID", USER);
        user.put("APP_ID", CLIENT);
        user.put("SSO_REFRESH_TOKEN", "rt-1");
        user.put("AUTH_METHOD", "SSONATIVEAPP");
        user.put("AUTH_TYPE", "USER");
        assertEquals(1, resolver.update(users, user, null, null));
        try (android.database.Cursor rows = resolver.query(users, null, "AUTH_METHOD", null, null)) {
            assertTrue(rows.moveToFirst());
            assertTrue(rows.getString(0).contains(USER));
        }
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f00d0c0ffee01");
        com.att.astb.lib.util.DeviceIdStore.ensureDeviceIdentifier();
        try (android.database.Cursor id = resolver.query(android.net.Uri.parse("content://" + app.getPackageName() + ".HaloContentProvider"),
                null, null, new String[]{"haloCDeviceIdentifier"}, null)) {
            assertTrue(id.moveToFirst());
            assertEquals("5e1f00d0c0ffee01", id.getString(0));
        }

        // another app's SDK asks this one for an EAP-AKA token: without carrier privileges the answer is a failure
        app.sendBroadcast(new android.content.Intent(EapAkaTokenBroadcastReceiver.SDK_EAP_REQUEST_ACTION).setPackage(app.getPackageName())
                .putExtra("token_env", "PROD").putExtra("package_name", "com.example.other"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<android.content.Intent> sent = device.getBroadcastIntents();
        android.content.Intent answer = sent.get(sent.size() - 1);
        assertEquals(EapAkaTokenBroadcastReceiver.SDK_EAP_RESPONSE_ACTION, answer.getAction());
        assertEquals("no carrier privileges available", answer.getStringExtra("description"));
    }

    @Test
    public void cellularLostBeforeTheMspTokenCheckIsReportedAndTheProcessUnbound() {
        // getMSPToken asked for cellular and bound the process to it; the network is gone when its check runs
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.ConnectivityManager.NetworkCallback callback = new android.net.ConnectivityManager.NetworkCallback();
        cm.requestNetwork(new android.net.NetworkRequest.Builder().addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR).build(), callback);
        cm.bindProcessToNetwork(org.robolectric.shadows.ShadowNetwork.newInstance(77));
        java.util.List<String> failures = new java.util.ArrayList<>();
        new CellularBindCheck(null, cm, null, callback, new com.att.halox.common.core.AuthsvcRequestListener() {
            @Override
            public void onFailed(com.att.halox.common.beans.AuthsvcError error) {
                failures.add(error.getError_code());
            }

            @Override
            public void onSuccess(com.att.halox.common.beans.AuthsvcResponse response) {
            }
        }).run();
        assertEquals("[101]", failures.toString());
        org.junit.Assert.assertNull(cm.getBoundNetworkForProcess());
    }

    @Test
    public void aConsentRedirectIsHandedToTheListenerAsSuccessOrFailure() throws Exception {
        java.util.List<String> answers = new java.util.ArrayList<>();
        ConsentCheckTask task = new ConsentCheckTask(null, new com.att.halox.common.core.ConsentInfoResponseListener() {
            @Override
            public void onSuccess(com.att.halox.common.beans.ConsentCheckResponse response) {
                answers.add(response.getType() + ": " + response.getValue());
            }

            @Override
            public void onFailed(String error) {
                answers.add("failed: " + error);
            }
        });
        String redirect = "com.att.cso.haloe.mkapp://code";
        String consentUrl = server.url() + "/consent?client_id=" + CLIENT + "&state=s1&redirect_uri=" + redirect;
        ConsentCheckRequest request = new ConsentCheckRequest(task, com.dalvarel.YesHttp.core.HttpMethod.GET, consentUrl, null, null,
                com.att.halox.common.base.HaloXCommonCore.yeslog, (short) 2, consentUrl, new java.util.HashMap());
        // the engine hands a 302 and its Location to the request's status handler
        request.getResponseCodeListener().onResponseCode(redirectTo(redirect + "#code=c1&state=s1"), 302);
        assertEquals(2, answers.size());
        assertTrue(answers.get(1), answers.get(1).startsWith("AuthsvcResponse: ") && answers.get(1).contains("code=c1"));
        answers.clear();
        request.getResponseCodeListener().onResponseCode(redirectTo("https://example.com/signin"), 302);
        assertTrue(answers.toString(), answers.get(answers.size() - 1).startsWith("failed: "));
    }

    @Test
    public void aPinUpdateRefusedWithAnyStatusIsReportedAsFailed() {
        java.util.List<String> codes = new java.util.ArrayList<>();
        UpdatePinMKTask task = new UpdatePinMKTask(new UpdatePinRequestBean(USER, "4821", "token"), new UpdatePinMKListener() {
            @Override
            public void onSuccess() {
                codes.add("success");
            }

            @Override
            public void onFailed(RegisterationPolicyException error) {
                codes.add(error.getCode());
            }
        });
        // the engine hands a status other than 200 to the request's status handler
        new PinUpdateRequest(task, server.url() + SignInServer.PIN, null, null, com.att.halox.common.base.HaloXCommonCore.yeslog)
                .getResponseCodeListener().onResponseCode(null, 500);
        assertEquals("[500]", codes.toString());
    }

    @Test
    public void aPinUpdateAnsweredWithoutTheSuccessStatusIsReportedAsFailed() throws Exception {
        UpdatePinRequestBean bean = new UpdatePinRequestBean(USER, "4821", "token");
        bean.setRequestUrl(server.url() + SignInServer.REVOKE); // answers 200 with {}, no status
        CountDownLatch failed = new CountDownLatch(1);
        HaloXApiRequests.updatePinMK(bean, new UpdatePinMKListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RegisterationPolicyException error) {
                failed.countDown();
            }
        });
        assertTrue(failed.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void aCertificateSignInAnswerAtTheRedirectUrlIsHandedBackWhole() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HandleCertIDPwdOauth flow = new HandleCertIDPwdOauth("alias", activity, "user=" + USER, server.url() + "/cert",
                "https://example.com/cb", null);
        java.util.List<String> answers = new java.util.ArrayList<>();
        // readCertificate holds the listener, then starts the page once the device's certificate is read
        org.robolectric.util.ReflectionHelpers.setField(flow, "requestListener", new com.att.halox.common.core.WebViewResponseListener() {
            @Override
            public void onSuccess(String response) {
                answers.add(response);
            }

            @Override
            public void onFailure(Object error) {
                answers.add("failed: " + error);
            }
        });
        flow.startWebView();
        // the page redirects to the sign-in's redirect URL
        android.webkit.WebView page = LastWebView.page;
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/cb?code=c1&state=s1");
        assertEquals("[?code=c1&state=s1]", answers.toString());
    }

    /** A redirect answer whose Location header is the given URL. */
    private static HttpURLConnection redirectTo(String location) throws Exception {
        return new HttpURLConnection(new URL(server.url())) {
            @Override
            public String getHeaderField(String name) {
                return "Location".equals(name) ? location : null;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
    }

    /** The host's part: keeps the WebView whose client was last set, as its page would reach that client. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class LastWebView extends org.robolectric.shadows.ShadowWebView {
        static android.webkit.WebView page;
        @org.robolectric.annotation.RealObject
        private android.webkit.WebView real;

        @Override
        @org.robolectric.annotation.Implementation
        protected void setWebViewClient(android.webkit.WebViewClient client) {
            page = real;
            super.setWebViewClient(client);
        }
    }

    /** The host's part: the app's code has no dex file here, so the SDK's class scan finds no class. */
    @org.robolectric.annotation.Implements(dalvik.system.DexFile.class)
    public static class EmptyDexFile {
        @org.robolectric.annotation.Implementation
        protected static String[] getClassNameList(Object cookie) {
            return new String[0];
        }
    }

    /** Types the user's id and password on the SDK's login screen and submits them. */
    private static void signIn(com.att.astb.lib.ui.LoginActivity screen) {
        android.widget.EditText userId = screen.findViewById(ResourceIds.userIdEditText);
        android.widget.EditText password = screen.findViewById(ResourceIds.passwordEditText);
        userId.setText(USER);
        password.setText(PASSWORD);
        // the user id check's pattern is a hidden string that refuses every id: the screen's login
        // listener is handed the typed fields as the button hands them past that check
        com.att.astb.lib.comm.util.handler.AttLoginListener login = org.robolectric.util.ReflectionHelpers
                .getField(org.robolectric.util.ReflectionHelpers.getField(screen, "loginView"), "attlistner");
        login.attlogin(userId, password, false);
    }

    /** The user signed in earlier and stays signed in: the SDK keeps the tokens the server gave. */
    private JSONObject storeSignedInUser() throws Exception {
        JSONObject tokens = passwordGrant();
        com.att.astb.lib.comm.util.beans.Token token = new com.att.astb.lib.comm.util.beans.Token(tokens.getString("access_token"), USER);
        token.setRefresh_token(tokens.getString("refresh_token"));
        token.setId_token(tokens.getString("id_token"));
        token.setKms(true);
        token.setClientID(CLIENT);
        com.att.astb.lib.util.SystemUtil.saveLastLoginUserId(USER);
        com.att.astb.lib.util.SystemUtil.saveUserToken(token, false);
        return tokens;
    }

    /** Tokens for the test user straight from the stand-in's token route. */
    private JSONObject passwordGrant() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + SignInServer.TOKEN).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(("grant_type=password&client_id=" + CLIENT + "&username=" + USER
                + "&password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Waits while the main looper runs what background work posts to it. */
    private static void waitForMain(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
