package com.zalterio.mmkv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmkvPackageTest {

    @Test
    public void packageMakesThePlatformContextModuleThatNamesTheStoreFolder() {
        Application app = RuntimeEnvironment.getApplication();
        List<NativeModule> modules = new b().createNativeModules(new ReactApplicationContext(app));
        assertEquals(1, modules.size());
        MmkvPlatformContextModule module = (MmkvPlatformContextModule) modules.get(0);
        assertEquals("MmkvPlatformContext", module.getName());
        assertEquals(new File(app.getFilesDir(), "mmkv").getAbsolutePath(), module.getBaseDirectory());
    }
}
