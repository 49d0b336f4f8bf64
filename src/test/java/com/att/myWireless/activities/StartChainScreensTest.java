package com.att.myWireless.activities;

import static com.att.myWireless.activities.WebScreensTest.next;
import static com.att.myWireless.activities.WebScreensTest.open;
import static com.att.myWireless.activities.WebScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.att.halox.common.utils.DeviceKeyStore;
import com.att.myWireless.R;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.run.HostLoadedApk;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

/** The start chain's other screens: the EULA variants, What's New and the fingerprint prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class StartChainScreensTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Taps the button that shows this text, as the user does. */
    static void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(label));
        found.get(0).performClick();
    }

    @Test
    public void eulaVariantsShowTheTermsAndGoOn() throws Exception {
        // the legal copy shows the EULA text; Done works once the page has loaded
        EULALegalActivity legal = open(EULALegalActivity.class, new Intent());
        WebView text = legal.findViewById(R.id.eulaText);
        assertEquals(legal.getString(R.string.eula_text), shadowOf(text).getLastLoadData().data);
        TextView done = legal.findViewById(R.id.doneButton);
        assertFalse(done.isEnabled());
        shadowOf(text).getWebViewClient().onPageFinished(text, null);
        done.performClick();
        assertTrue(legal.isFinishing());

        // the in-app copy loads the EULA page that ships with the app
        InAppEULAActivity inApp = open(InAppEULAActivity.class, new Intent());
        WebView page = inApp.findViewById(R.id.eulaText);
        assertEquals("file:///android_asset/eula.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(new String(inApp.getAssets().open("eula.html").readAllBytes()).contains("</html>"));

        // the Spanish notice: continuing accepts the EULA and goes back to the EULA check
        SpanishEULAActivity spanish = open(SpanishEULAActivity.class, new Intent());
        assertTrue(texts(spanish).contains("Continuar"));
        tap(spanish, "Continuar");
        assertEquals(".activities.CheckEULAActivity", next(spanish));
        assertEquals(spanish.getVersionCode(), new AppPreferences(spanish).getLastAppVersion());
    }

    @Test
    public void whatsNewContinuesToTheEulaCheckAndIsNotShownAgain() {
        WhatsNewActivity whatsNew = open(WhatsNewActivity.class, new Intent().putExtra("hasFingerprintBeenPrompted", true));
        assertTrue(texts(whatsNew).containsAll(List.of("What's new", "Continue")));
        tap(whatsNew, "Continue");
        Intent next = shadowOf(whatsNew).getNextStartedActivity();
        assertEquals(CheckEULAActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hasFingerprintBeenPrompted", false));
        assertTrue(new AppPreferences(whatsNew).hasSeenWhatsNew());
    }

    /** The phone has a fingerprint sensor with a finger enrolled, and a secure lock screen. */
    private static ShadowFingerprintManager sensorWithAFinger() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(KeyguardManager.class))).setIsKeyguardSecure(true);
        return sensor;
    }

    @Test
    public void fingerprintOfferTurnsFingerprintSignInOnAndGoesOnToTheEulaCheck() {
        sensorWithAFinger();
        FingerprintOfferActivity offer = open(FingerprintOfferActivity.class, new Intent());
        assertTrue(texts(offer).containsAll(List.of("Enable Fingerprint Access", "No, thanks")));
        tap(offer, "Enable Fingerprint Access");
        tap(offer, "Save");
        assertEquals(".activities.CheckEULAActivity", next(offer));
        assertTrue(new AppPreferences(offer).isFingerprintEnabled());
    }

    @Test
    public void fingerprintPromptRetriesAWrongFingerAndGoesOnWithAMatchingOne() {
        ShadowFingerprintManager sensor = sensorWithAFinger();
        DeviceKeyStore.install();
        try {
            FingerprintPromptActivity prompt = open(FingerprintPromptActivity.class, new Intent());
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog.findViewById(R.id.fingerprint_message);
            assertEquals(prompt.getString(R.string.fingerprint_prompt), message.getText().toString());

            sensor.authenticationFails();
            assertEquals(prompt.getString(R.string.fingerprint_not_recognized), message.getText().toString());
            assertEquals(null, next(prompt));

            sensor.authenticationSucceeds();
            Intent next = shadowOf(prompt).getNextStartedActivity();
            assertEquals(CheckEULAActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("hasFingerprintBeenPrompted", false));
            assertFalse(dialog.isShowing());
        } finally {
            DeviceKeyStore.uninstall();
        }
    }

    @Test
    public void fingerprintPromptOnAPhoneWithoutASensorGoesOnToTheEulaCheck() {
        FingerprintPromptActivity prompt = open(FingerprintPromptActivity.class, new Intent());
        Intent next = shadowOf(prompt).getNextStartedActivity();
        assertEquals(CheckEULAActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hasFingerprintBeenPrompted", false));
        assertFalse(new AppPreferences(prompt).isFingerprintEnabled());
    }
}
