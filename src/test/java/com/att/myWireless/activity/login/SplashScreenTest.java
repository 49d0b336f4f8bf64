package com.att.myWireless.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.att.myWireless.BuildConfig;
import com.att.myWireless.activities.CheckEULAActivity;
import com.att.myWireless.run.HostLoadedApk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class SplashScreenTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static ActivityController<SplashScreenActivity> splash(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SplashScreenActivity.class, intent.setClass(app, SplashScreenActivity.class));
    }

    @Test
    public void handsALinkOnToTheEulaCheckWhichOpensAndALauncherRelaunchOnTopJustCloses() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = BuildConfig.VERSION_CODE;
        SplashScreenActivity first = splash(new Intent(Intent.ACTION_VIEW,
                Uri.parse("myatt://android_link/bills?tab=current"))).setup().get();
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(CheckEULAActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bills", next.getStringExtra("deepLinkURL"));
        assertEquals("tab=current", next.getStringExtra("deepLinkParams"));
        assertNull(next.getAction());

        CheckEULAActivity check = Robolectric.buildActivity(CheckEULAActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent eula = shadowOf(check).getNextStartedActivity();
        assertEquals(".activities.EULAActivity", eula.getComponent().getShortClassName());
        assertEquals("bills", eula.getStringExtra("deepLinkURL"));

        ActivityController<SplashScreenActivity> relaunch = splash(Intent.makeMainActivity(
                new android.content.ComponentName(app, SplashScreenActivity.class)));
        shadowOf(relaunch.get()).setIsTaskRoot(false);
        SplashScreenActivity again = relaunch.setup().get();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aLinkWithNoPathStillOpensTheEulaCheck() {
        SplashScreenActivity splash = splash(new Intent(Intent.ACTION_VIEW, Uri.parse("myatt://android_link"))).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CheckEULAActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("deepLinkURL"));
    }
}
