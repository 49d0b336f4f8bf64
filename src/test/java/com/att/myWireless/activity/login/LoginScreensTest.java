package com.att.myWireless.activity.login;

import static com.att.myWireless.activity.NativeSession.await;
import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.openNext;
import static com.att.myWireless.activity.NativeSession.texts;
import static com.att.myWireless.activity.NativeSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;

import com.att.halox.common.utils.DeviceKeyStore;
import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.activity.home.HomeActivity;
import com.att.myWireless.activity.home.WirelineHomeActivity;
import com.att.myWireless.dialog.DialogActivity;
import com.att.myWireless.model.Platform;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginScreensTest {
    private final NativeSession session = new NativeSession();

    public LoginScreensTest() throws Exception {
        session.server.addUser("5551230001", "secret-1", "111222333", "5551230001");
        session.server.setAccount("111222333", "Alice's phone", null);
        session.server.addUser("5551230002", "secret-2", "444555666", "5551230002");
        session.server.setAccount("444555666", "Bob's phone", null);
        session.server.addUser("5551230002", "secret-2", "777888999", "5551230003");
        session.server.setAccount("777888999", "Bob's tablet", "4321");
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    private Intent signIn(LoginActivity login, String number, String password) throws Exception {
        Spinner mode = login.findViewById(R.id.loginModeSpinner);
        mode.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wireless", mode.getSelectedItem());
        type(login.findViewById(R.id.wirelessNumField), number);
        type(login.findViewById(R.id.passwordField), password);
        login.findViewById(R.id.loginBtn).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).peekNextStartedActivity();
    }

    @Test
    public void signsInToTheOnlyAccountsHomeAndRefusesAWrongPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        assertTrue(texts(login).toString(), texts(login).containsAll(List.of("Page Level Items", "Login")));

        Intent refused = signIn(login, "5551230001", "wrong");
        assertEquals("LGN001 The user ID or password is not correct.", refused.getStringExtra(DialogActivity.ARG_DESC));
        while (shadowOf(login).getNextStartedActivity() != null) {
        }

        Intent next = signIn(login, "5551230001", "secret-1");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = openNext(login);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Wireless Home", "Bill And Pay", "Usage", "Features", "More")));
        home.findViewById(R.id.usagemenu).performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        List<String> usage = texts(openNext(home));
        assertTrue(usage.toString(), usage.contains("Used 0 of 450 min."));
    }

    @Test
    public void anotherUserGivesThePasscodeChoosesBetweenAccountsAndIsAskedOnBackBeforeLoggingOut() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        signIn(login, "5551230002", "secret-2");
        Activity passcode = openNext(login);
        assertTrue(texts(passcode).toString(), texts(passcode).contains("Wireless Passcode"));
        type(passcode.findViewById(R.id.passcode), "4321");
        passcode.findViewById(R.id.submitBtn).performClick();
        await(() -> shadowOf(passcode).peekNextStartedActivity() != null);
        Activity accounts = openNext(passcode);
        assertTrue(texts(accounts).toString(), texts(accounts).containsAll(List.of("Bob's phone", "Bob's tablet")));
        // the back key, down then up through the window as a phone hands it on, reaches the screen's onKeyDown
        accounts.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        accounts.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(accounts.isFinishing());
        assertEquals("Are you sure you want to log out?", shadowOf(accounts).getNextStartedActivity().getStringExtra(DialogActivity.ARG_DESC));
    }

    @Test
    public void theUnifiedSignInHelpsWithTheUserIdAndAsksForThePasscode() throws Exception {
        LoginUnifiedActivity login = open(LoginUnifiedActivity.class);
        login.findViewById(R.id.wirelessNumField).requestFocus();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof UsernameHelperPopupActivity && help.isShowing());
        type(login.findViewById(R.id.wirelessNumField), "5551230002");
        type(login.findViewById(R.id.passwordField), "secret-2");
        login.findViewById(R.id.loginBtn).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginPasscodeActivity.class, openNext(login).getClass());
    }

    @Test
    public void theUnifiedSignInGoesThroughThePasscodeToTheChosenAccount() throws Exception {
        session.server.addUser("carol", "secret-3", "777000111", "5551230004");
        session.server.setAccount("777000111", "Carol's phone", "2468");
        session.server.addUser("carol", "secret-3", "2145550104", "2145550104");
        session.server.setAccountType("2145550104", "Wireline");
        session.server.setAccount("2145550104", "Carol's home phone", null);
        LoginUnifiedActivity login = open(LoginUnifiedActivity.class);
        type(login.findViewById(R.id.wirelessNumField), "carol");
        type(login.findViewById(R.id.passwordField), "secret-3");
        login.findViewById(R.id.loginBtn).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity passcode = openNext(login);
        type(passcode.findViewById(R.id.passcode), "2468");
        passcode.findViewById(R.id.submitBtn).performClick();
        await(() -> shadowOf(passcode).peekNextStartedActivity() != null);
        Activity accounts = openNext(passcode);
        assertTrue(texts(accounts).toString(), texts(accounts).contains("Carol's phone"));
        ((Spinner) accounts.findViewById(R.id.acctSelectionSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) accounts.findViewById(R.id.acctSelectionList)).performItemClick(0);
        Activity home = openNext(accounts);
        assertEquals(WirelineHomeActivity.class, home.getClass());
        assertTrue(texts(home).toString(), texts(home).contains("Carol's home phone"));
    }

    @Test
    public void acceptingTheLicenceOpensTheSignIn() throws Exception {
        EULAActivity eula = open(EULAActivity.class);
        assertTrue(texts(eula).toString(), texts(eula).containsAll(List.of("End User License Agreement", "Accept")));
        eula.findViewById(R.id.button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(eula).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new AttSharedPreference(eula).getIsFirstTime());
    }

    @Test
    public void aSavedPasswordReadsBackButIsNotWrittenAsItIs() throws Exception {
        DeviceKeyStore.install();
        try {
            LoginActivity login = open(LoginActivity.class);
            new Preferences(login, null).setSavedPassword("kept-secret");
            assertEquals("kept-secret", new Preferences(login, null).getSavedPassword());
            new LoginPreferences(login, "saveLoginDetails0").setSavedPassword("kept-secret");
            assertEquals("kept-secret", new LoginPreferences(login, "saveLoginDetails0").getSavedPassword());
            for (File file : new File(login.getApplicationInfo().dataDir, "shared_prefs").listFiles()) {
                assertFalse(file.getName(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("kept-secret"));
            }
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    @Test
    public void theSignInNamesTheDeviceByItsOwnAndroidId() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        open(LoginActivity.class);
        assertEquals("9774d56d682e549c", Platform.getAndroidID());
    }
}
