package com.att.myWireless.run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The run command: {@code mvn -q test -Dtest=RunApp -Drun="ARGS"} (see README "Running the app").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class, HostDexFile.class, HostTelephony.class})
public class RunApp {
    @Test
    public void run() throws Exception {
        AppRunner.run(System.getProperty("run", ""));
    }
}
