package com.dranenor.speedtest.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dranenor.speedtest.sdk.config.Config;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.result.DranenorError;
import com.dranenor.speedtest.sdk.result.ErrorType;

import localserver.SpeedtestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConfigValidationTest {

    /** Job 1: a named config is validated against the server; an unknown one takes the error path. */
    @Test
    public void validatesAKnownConfigAndReportsAnUnknownOne() throws Exception {
        SpeedtestServer server = new SpeedtestServer().start();
        System.setProperty("speedtestsdk.server", server.url());
        try {
            List<Object> outcomes = new CopyOnWriteArrayList<>();
            ConfigHandlerBase handler = new ConfigHandlerBase() {
                @Override
                public void onConfigFetchFinished(ValidatedConfig config) {
                    outcomes.add(config);
                }

                @Override
                public void onConfigFetchFailed(DranenorError error) {
                    outcomes.add(error);
                }
            };
            ValidatedConfig.validate(Config.newConfig("CITest"), new MainThreadConfigHandler(handler));
            ValidatedConfig.validate(Config.newConfig("NoSuchTest"), new MainThreadConfigHandler(handler));
            for (int i = 0; i < 250 && outcomes.size() < 2; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(2, outcomes.size());
            for (Object outcome : outcomes) {
                if (outcome instanceof ValidatedConfig) {
                    ValidatedConfig validated = (ValidatedConfig) outcome;
                    assertEquals("CITest", validated.getConfiguration().getName());
                    assertEquals(1, validated.getServerSelectionDetails().get(0).getClosestServerId());
                } else {
                    assertEquals(ErrorType.CONFIG_NOT_FOUND, ((DranenorError) outcome).getType());
                }
            }
            assertTrue(outcomes.get(0).getClass() != outcomes.get(1).getClass());
        } finally {
            System.clearProperty("speedtestsdk.server");
            server.stop();
        }
    }
}
