package com.att.myWireless;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.att.myWireless.run.AppRunner;
import com.att.myWireless.run.HostLoadedApk;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start's three jobs, through the run command. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class StartTest {
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherStartsWithKoinAndDeferredServices() throws Exception {
        String out = AppRunner.run("");

        assertTrue(out, out.contains("application: com.att.myWireless.MyATT"));
        assertTrue(out, out.contains("activity: com.att.myWireless.RNMainActivity resumed"));
        assertTrue(out, out.contains("js: AppRegistry.runApplication [\"InitMain\",{\"initialProps\":{\"isStoreBuild\":true}"));
        assertTrue(new File("target/run-RNMainActivity.png").isFile());
        // onKoinReady's deferred services ran (on background threads; a loaded machine may be slow):
        // the advertising id was looked up and stored.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        for (long end = System.currentTimeMillis() + 60_000; prefs.getString("advertisingID", null) == null
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertNotNull(prefs.getString("advertisingID", null));
    }

    @Test
    public void forceUpgradeLinkOpensTheStorePageInTheBrowser() throws Exception {
        String out = AppRunner.run("--new-intent --action android.intent.action.VIEW"
                + " --uri https://store.example/app/forceUpgradeLinkIndicator");

        assertTrue(out, out.contains("pkg=com.android.browser } data=https://store.example/app\n"));
    }

    @Test
    public void bridgeCallReturnsThroughThePromise() throws Exception {
        String out = AppRunner.run("--call UserDefaultsModule.setUserDefaultString '[\"theme\",\"dark\"]'"
                + " --call UserDefaultsModule.getUserDefaultString '[\"theme\"]'"
                + " --call UserDefaultsModule.getUserDefaultString '[\"missing\"]'");

        assertTrue(out, out.contains("promise resolved: [\"dark\"]"));
        assertTrue(out, out.contains("promise rejected: [{\"code\":\"Error\",\"message\":\"Value not found\"}]"));
    }
}
