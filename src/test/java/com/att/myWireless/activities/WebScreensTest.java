package com.att.myWireless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.AppUpgradeHandler;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.run.HostLoadedApk;
import com.att.myWireless.run.KeptWork;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The WebView generation's screens (activities/*) open with their layouts and route as coded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class})
public class WebScreensTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void firstStartShowsTheEulaAndAcceptingItRoutesOnToTheLocationPrompt() {
        CheckEULAActivity check = open(CheckEULAActivity.class, new Intent());
        assertEquals(".activities.EULAActivity", next(check));
        assertTrue(check.isFinishing());

        EULAActivity eula = open(EULAActivity.class, new Intent());
        TextView accept = eula.findViewById(R.id.acceptButton);
        assertEquals("Accept", accept.getText().toString());
        accept.performClick();
        assertEquals(".activities.CheckEULAActivity", next(eula));

        assertEquals(".activities.GeolocationPermissionActivity", next(open(CheckEULAActivity.class, new Intent())));
    }

    @Test
    public void laterStartWithEverySetUpStepDoneGoesToLogin() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        CheckEULAActivity first = open(CheckEULAActivity.class, new Intent());
        assertEquals(".activities.EULAActivity", next(first));
        prefs.setEulaAcceptanceRequired(false);
        prefs.setLastAppVersion(first.getVersionCode());
        prefs.setLocationPromptShown(true);
        prefs.setFingerprintOfferDone(true);
        prefs.setWhatsNewSeen(true);

        CheckEULAActivity later = open(CheckEULAActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // login waits past the splash for its merge-ID job, which reads the flag file: every user gets merge ID
        assertEquals(null, next(later));
        localserver.MergeIdFlagServer flags = localserver.MergeIdFlagServer.start();
        try {
            flags.setDefault(100);
            KeptWork.runAll();
        } finally {
            flags.stop();
        }
        assertTrue(prefs.isMergeIdEnabled());
        Intent login = shadowOf(later).getNextStartedActivity();
        assertEquals(".activities.LoginActivity", login.getComponent().getShortClassName());
        assertTrue(login.getBooleanExtra("isMergeNetworkCheckPassed", false));
    }

    @Test
    public void locationPromptShowsItsChoicesAndNoThanksGoesOnToTheEulaCheck() {
        GeolocationPermissionActivity prompt = open(GeolocationPermissionActivity.class, new Intent());
        assertTrue(texts(prompt).contains("Enable location services"));
        prompt.findViewById(R.id.disable_location_services_button).performClick();
        assertEquals(".activities.CheckEULAActivity", next(prompt));
        assertTrue(new AppPreferences(prompt).isLocationPromptShown());
    }

    @Test
    public void helpScreensListTheKindsOfIdAndPasswordAndTheirButtonsAnswerTheLoginScreen() {
        HelpUserIdActivity id = open(HelpUserIdActivity.class, new Intent());
        assertTrue(texts(id).containsAll(List.of("User ID", "Wireless number", "jsmith2", "Email address")));
        StartChainScreensTest.tap(id, "Forgot ID?");
        assertEquals(401, shadowOf(id).getResultCode());
        PasswordInfoActivity password = open(PasswordInfoActivity.class, new Intent());
        assertTrue(texts(password).containsAll(List.of("Password", "Account password")));
        StartChainScreensTest.tap(password, "Forgot password?");
        assertEquals(402, shadowOf(password).getResultCode());
    }

    @Test
    public void updateScreenOffersTheStoreOrALaterReminder() {
        UpdateAppActivity update = open(UpdateAppActivity.class, new Intent().putExtra("upgradeType", "RESLGN0107"));
        assertTrue(texts(update).toString(), texts(update).containsAll(List.of("Update", "Remind me later")));
        assertTrue(texts(open(ForceAppUpdateActivity.class, new Intent())).contains("Go to website"));
        UpdateAppActivity hard = open(UpdateAppActivity.class, new Intent().putExtra("upgradeType", "RESLGN0108"));
        assertTrue(texts(hard).contains("Update required"));
        hard.findViewById(R.id.secondaryButton).performClick();
        assertEquals("https", shadowOf(hard).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void sandboxGoesNowhereWithAnEmptyUrlAndHandsBackAGivenOne() {
        SandboxTestingActivity empty = open(SandboxTestingActivity.class, new Intent());
        empty.findViewById(R.id.goBtn).performClick();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());

        SandboxTestingActivity given = open(SandboxTestingActivity.class, new Intent());
        ((MyEditText) given.findViewById(R.id.urlField)).setText("https://sandbox.example/page");
        given.findViewById(R.id.goBtn).performClick();
        assertEquals(103, shadowOf(given).getResultCode());
        assertEquals("https://sandbox.example/page", shadowOf(given).getResultIntent().getStringExtra("SAND_BOX_TEST_URL"));
    }

    @Test
    public void appSettingsShowsItsRowsAndNotificationsOpensThePushSettings() {
        AppSettingsActivity settings = open(AppSettingsActivity.class, new Intent());
        assertTrue(texts(settings).containsAll(List.of("Notifications", "Manage app settings", "Rate the app")));
        settings.findViewById(R.id.notifications_label).performClick();
        assertEquals(".activities.PushNotificationSettingsActivity", next(settings));
    }

    @Test
    public void pushSettingsSignedOutHideTheSwitchesAndCommunicationPreferencesAsksToSignIn() {
        PushNotificationSettingsActivity push = open(PushNotificationSettingsActivity.class, new Intent());
        assertEquals(View.GONE, push.findViewById(R.id.push_notifications_settings_container).getVisibility());
        push.findViewById(R.id.communication_preferences_button).performClick();
        android.app.Dialog signIn = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        signIn.findViewById(R.id.authentication_yes_button).performClick();
        assertEquals(407, shadowOf(push).getResultCode());
        assertTrue(push.isFinishing());
    }

    @Test
    public void modalLoadsItsUrlAndHandsAScannedCodeToThePageButAnEmptyOneForAnInvalidScan() {
        WebViewModalActivity modal = open(WebViewModalActivity.class, new Intent()
                .putExtra("WEBVIEW_MODAL_TYPE", com.att.myWireless.model.WebViewModalType.SHOPNGO.ordinal())
                .putExtra("URL", "https://store.example/byoo"));
        android.webkit.WebView page = modal.findViewById(R.id.myatt_web_view);
        assertEquals("https://store.example/byoo", shadowOf(page).getLastLoadedUrl());

        modal.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "0123456789"));
        assertEquals("javascript:acceptBarCodeInfo('0123456789')", shadowOf(page).getLastLoadedUrl());
        modal.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ""));
        assertEquals("javascript:acceptBarCodeInfo('')", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void editAccountHandsTheNewPasswordBackAndDeletesTheSavedLogin() {
        AppPreferences saved = new AppPreferences(RuntimeEnvironment.getApplication());
        com.att.myWireless.model.UserSession account = new com.att.myWireless.model.UserSession();
        account.setLoginId("5551234567");
        saved.saveAccount(account);
        Intent login = new Intent().putExtra("login_id", "(555) 123-4567").putExtra("login_type", "Wireless");

        EditAccountActivity edit = open(EditAccountActivity.class, login);
        assertTrue(texts(edit).contains("(555) 123-4567"));
        for (int button : new int[] {R.id.savePassword, R.id.forgotPassword, R.id.deleteBtn}) {
            assertTrue(edit.findViewById(button).getGlobalVisibleRect(new android.graphics.Rect()));
        }
        ((MyEditText) edit.findViewById(R.id.passwordField)).setText("n3w-pass");
        edit.findViewById(R.id.savePassword).performClick();
        assertEquals(202, shadowOf(edit).getResultCode());
        assertEquals("5551234567", shadowOf(edit).getResultIntent().getStringExtra("loginId"));
        assertEquals("n3w-pass", shadowOf(edit).getResultIntent().getStringExtra("password"));

        EditAccountActivity delete = open(EditAccountActivity.class, login);
        delete.findViewById(R.id.deleteBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.getAccounts().isEmpty());
        assertEquals(203, shadowOf(delete).getResultCode());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void editAccountRefusesAnEmptyPasswordAndClosesOnTheUntouchedPlaceholder() {
        Intent login = new Intent().putExtra("login_id", "jsmith2").putExtra("login_type", "Wireless");
        EditAccountActivity empty = open(EditAccountActivity.class, login);
        empty.findViewById(R.id.savePassword).performClick();
        assertTrue(!empty.isFinishing());
        assertEquals(null, shadowOf(empty).getResultIntent());

        EditAccountActivity untouched = open(EditAccountActivity.class, login);
        ((MyEditText) untouched.findViewById(R.id.passwordField)).setText(untouched.placeholderPassword);
        untouched.findViewById(R.id.savePassword).performClick();
        assertTrue(untouched.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(untouched).getResultCode());
    }

    @Test
    public void cameraErrorShowsItsMessageAndEitherButtonClosesCancelled() {
        CameraErrorActivity error = open(CameraErrorActivity.class, new Intent());
        assertTrue(texts(error).containsAll(List.of("The camera could not be opened.", "OK", "Cancel")));
        error.findViewById(R.id.errorButton).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(error).getResultCode());
        assertEquals("Cancel", shadowOf(error).getResultIntent().getStringExtra("KEY_STATUS"));
        assertTrue(error.isFinishing());
    }
    @Test
    public void readyToGoAnswersTheAskingAppAndTheReturnScreenReportsTheSetUp() {
        AppUpgradeHandler r2g = new AppUpgradeHandler(RuntimeEnvironment.getApplication()); // an R2G app's request, as saved
        r2g.setResponseReceiver("com.att.r2g.RESPONSE");
        r2g.setToken("t-1");
        ReadyToGoActivity ready = open(ReadyToGoActivity.class, new Intent());
        assertTrue(texts(ready).containsAll(List.of("Set up", "Terms and conditions", "Not now")));
        ready.findViewById(R.id.setup_button).performClick();
        assertEquals(".activities.CheckEULAActivity", next(ready));
        ready.findViewById(R.id.next_clickable_text).performClick();
        assertEquals("Completed", lastAnswer().getStringExtra("launchReason"));
        assertTrue(ready.isFinishing());

        ReturnToR2GActivity done = open(ReturnToR2GActivity.class, new Intent().putExtra("isR2Gsuccess", true));
        assertTrue(texts(done).contains(done.getString(R.string.r2g_success_message)));
        done.findViewById(R.id.continue_r2g_button).performClick();
        assertEquals("t-1", lastAnswer().getStringExtra("token"));
        assertTrue(lastAnswer().getBooleanExtra("configured", false));
        assertTrue(done.isFinishing());
    }

    private static View bar(BaseActivity screen, int id) {
        return screen.getSupportActionBar().getCustomView().findViewById(id);
    }

    @Test
    public void webScreensBarShowsTheTitleAndItsBackClosesThem() {
        WebViewFeedbackActivity feedback = open(WebViewFeedbackActivity.class, new Intent().putExtra("URL", "https://www.example.com/page"));
        assertEquals("Feedback", ((TextView) bar(feedback, R.id.actionbar_text)).getText().toString());
        bar(feedback, R.id.backButton).performClick();
        assertTrue(feedback.isFinishing());
        for (Class<? extends BaseActivity> screen : List.of(WebViewAdsActivity.class, WebViewModalActivity.class)) {
            BaseActivity web = open(screen, new Intent().putExtra("URL", "https://www.example.com/page"));
            bar(web, R.id.upButton).performClick();
            assertTrue(web.isFinishing());
        }
    }

    private static Intent lastAnswer() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void adsFeedbackAndLegalScreensLoadTheUrlTheyAreHanded() {
        Intent page = new Intent().putExtra("URL", "https://www.example.com/page")
                .putExtra("WEBVIEW_MODAL_TYPE", com.att.myWireless.model.WebViewModalType.TERMS.ordinal());
        for (Class<? extends Activity> screen : List.of(WebViewAdsActivity.class, WebViewFeedbackActivity.class, WebViewLegalModalActivity.class)) {
            android.webkit.WebView web = open(screen, page).findViewById(R.id.myatt_web_view);
            assertEquals("https://www.example.com/page", shadowOf(web).getLastLoadedUrl());
        }
        assertEquals("Terms of use", ((TextView) bar(open(WebViewLegalModalActivity.class, page), R.id.actionbar_text)).getText().toString());

        // the feedback page tells the screen it is closed
        WebViewFeedbackActivity feedback = open(WebViewFeedbackActivity.class, page);
        android.webkit.WebView web = feedback.findViewById(R.id.myatt_web_view);
        ((WebViewFeedbackActivity.FeedbackJsInterface) shadowOf(web).getJavascriptInterface("ThinNative")).opinionLabClosed();
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        assertTrue(feedback.isFinishing());
    }
}
