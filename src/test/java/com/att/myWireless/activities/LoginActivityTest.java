package com.att.myWireless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.att.myWireless.R;
import com.att.myWireless.run.HostLoadedApk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen of the WebView generation, opened as the start chain (CheckEULAActivity) opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class LoginActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void opensOnItsLoginPageWhoseLoginStaysOffWhileThePasswordIsEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("hasFingerprintBeenPrompted", true)
                .putExtra("isMergeNetworkCheckPassed", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.newLoginPage).isShown());
        assertFalse(login.findViewById(R.id.savedAccountsLoginPage).isShown());
        Button loginButton = login.findViewById(R.id.loginBtn);
        assertEquals(login.getString(R.string.login_button_label), loginButton.getText().toString());

        // the form's own check: a user id without a password keeps the login button off
        EditText userId = login.findViewById(R.id.wirelessNumField);
        userId.setText("jsmith2");
        login.onEndEdit(userId);
        assertFalse(loginButton.isEnabled());

        EditText password = login.findViewById(R.id.passwordField);
        password.setText("secret1");
        login.onEndEdit(password);
        assertTrue(loginButton.isEnabled());

        // an ordinary page starting in the login WebView is no return from the two-factor page
        android.webkit.WebView web = login.findViewById(R.id.loginWebView);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://127.0.0.1/index.html", null);
        assertEquals("secret1", password.getText().toString());
    }

    @Test
    public void storeUpgradeLinkWhileSignedInLooksUpTheNearbyStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("hasFingerprintBeenPrompted", true)
                .putExtra("isMergeNetworkCheckPassed", true);
        org.robolectric.android.controller.ActivityController<LoginActivity> login =
                Robolectric.buildActivity(LoginActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        com.att.myWireless.model.UserSession.getInstance().setAccount(new com.att.myWireless.model.UserSession());
        try {
            login.newIntent(new Intent(intent).putExtra("deepLinkURL", LoginActivity.storeUpgradeAction));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            com.att.myWireless.model.UserSession.getInstance().setAccount(null);
        }
        android.app.job.JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);
        assertEquals(com.att.myWireless.services.ShopAndGoJobService.class.getName(),
                jobs.getAllPendingJobs().get(0).getService().getClassName());
    }
}
