package com.att.myWireless.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowActivity;

/** The page's cheque scan: captureACH() starts the scan, its result 85 goes back to att.ACH.acceptBankInfo. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class LoginActivityChequeScanTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void captureAchStartsTheScanWhoseNumbersReachThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("hasFingerprintBeenPrompted", true)
                .putExtra("isMergeNetworkCheckPassed", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        login.thinNativeInterface.captureACH();
        ShadowActivity.IntentForResult scan = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(BelviRaCameraActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(85, scan.requestCode);

        shadowOf(login).receiveResult(scan.intent, 85, new Intent()
                .putExtra("KEY_ACCT_NR_TEXT", "000123456789")
                .putExtra("KEY_ROUTE_NR_TEXT", "011000015"));
        WebView page = login.findViewById(R.id.loginWebView);
        assertEquals("javascript:att.ACH.acceptBankInfo('011000015', '000123456789')",
                shadowOf(page).getLastLoadedUrl());
    }
}
