package com.att.myWireless.run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The run command: {@code mvn -q test -Dtest=RunApp -Drun="ARGS"} (see README "Running the app").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class, com.dranenor.speedtest.sdk.DeviceTrafficStats.class,
        HostDexFile.class, HostTelephony.class, HostWebView.class})
@LazyApplication(LazyApplication.LazyLoad.ON) // made by the run, once what it sets up before the app's start is in place
public class RunApp {
    @Test
    public void run() throws Exception {
        AppRunner.run(System.getProperty("run", ""));
    }
}
