package com.att.myWireless.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromoTrackingTimerUtilTest {

    @Test
    public void isAliveFromStartUntilItsTimeRunsOut() {
        PromoTrackingTimerUtil timer = new PromoTrackingTimerUtil(10000, 1000);
        assertEquals(0, timer.getTimerStatus());
        timer.startTimer();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        timer.startTimer();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, timer.getTimerStatus());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, timer.getTimerStatus());
    }
}
