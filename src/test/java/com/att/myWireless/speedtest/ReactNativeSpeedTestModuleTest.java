package com.att.myWireless.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.att.myWireless.run.AppRunner;
import com.att.myWireless.run.HostLoadedApk;
import com.dranenor.speedtest.sdk.SpeedtestSDK;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 2: JavaScript starts the speed-test SDK and a short test through the app's module. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class ReactNativeSpeedTestModuleTest {
    @After
    public void endProcess() {
        try {
            SpeedtestSDK.getInstance().terminate();
        } catch (RuntimeException notStarted) {
            // the rejected start left no SDK behind
        }
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("speedtestsdk.server");
    }

    @Test
    public void shortTestSendsItsStagesWithTheMeasuredNumbers() throws Exception {
        // on cellular the private server's config, whose video stage plays in the view the app hands the SDK
        String out = AppRunner.run("--server speedtest --network wifi=off --wait 10000 --call ReactNativeModule.appConfigIsReady"
                + " --call ReactNativeSpeedTestModule.initializeSpeedTestSDK"
                + " --call ReactNativeSpeedTestModule.runShortTest '[true]'");

        assertTrue(out, out.contains("promise resolved: [true]"));
        List<String> stages = new ArrayList<>();
        JSONObject stop = null;
        for (String line : out.split("\n")) {
            if (!line.startsWith("js: RCTNativeAppEventEmitter.emit [\"speedTest\",")) continue;
            JSONObject event = new JSONArray(line.substring(line.indexOf('['))).getJSONObject(1);
            String stage = event.keys().next();
            if (!stage.endsWith("InProgress")) stages.add(stage);
            if (stage.equals("stop")) stop = new JSONObject(event.getString("stop"));
        }
        // the receiver emits each event on an IO thread, so JavaScript may get them out of order
        assertEquals(Set.of("start", "latency", "finishedDownload", "finishedUpload", "packetLoss", "stop"), new HashSet<>(stages));
        assertTrue(stop.getJSONObject("download").getLong("bytes") > 0);
        assertTrue(stop.getJSONObject("upload").getJSONObject("client").getLong("bytes") > 0);
        assertTrue(stop.toString(), stop.getJSONObject("video").getJSONArray("stages").getJSONObject(0).has("startRendition"));
    }

    @Test
    public void withoutTheAppsScreenTheSdkIsNotStartedAndThePromiseRejected() {
        List<String> rejected = new ArrayList<>();
        new ReactNativeSpeedTestModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .initializeSpeedTestSDK(new PromiseImpl(null, a -> rejected.add(a[0].toString())));
        assertEquals(1, rejected.size());
        assertTrue(rejected.get(0), rejected.get(0).contains("NO_APPLICATION"));
    }
}
