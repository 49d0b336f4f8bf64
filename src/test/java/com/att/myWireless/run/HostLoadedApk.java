package com.att.myWireless.run;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.LoadedApk;
import android.content.pm.ApplicationInfo;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part that Robolectric leaves out: Android gives an installed app a native library
 * folder (ApplicationInfo.nativeLibraryDir), which SoLoader reads when the app starts.
 */
@Implements(value = LoadedApk.class, isInAndroidSdk = false)
public class HostLoadedApk extends ShadowLoadedApk {
    @RealObject private LoadedApk realApk;

    @Implementation
    protected ApplicationInfo getApplicationInfo() {
        ApplicationInfo info = reflector(LoadedApkReflector.class, realApk).getApplicationInfo();
        if (info != null && info.nativeLibraryDir == null) {
            info.nativeLibraryDir = new File(info.dataDir, "lib").getPath();
        }
        return info;
    }

    @ForType(LoadedApk.class)
    interface LoadedApkReflector {
        @Direct
        ApplicationInfo getApplicationInfo();
    }
}
