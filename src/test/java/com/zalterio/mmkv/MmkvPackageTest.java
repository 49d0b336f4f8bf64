package com.zalterio.mmkv;

import static org.junit.Assert.assertTrue;

import com.att.myWireless.run.AppRunner;
import com.att.myWireless.run.HostLoadedApk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The key-value store's JavaScript side asks the app's linked module where its files live. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class MmkvPackageTest {
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void storeFolderComesFromTheAppsLinkedModule() throws Exception {
        String out = AppRunner.run("--call MmkvPlatformContext.getBaseDirectory '[]'");

        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmkv");
        assertTrue(out, out.contains("returned: \"" + folder.getAbsolutePath() + "\""));
    }
}
