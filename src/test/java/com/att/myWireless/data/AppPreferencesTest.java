package com.att.myWireless.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    @Test
    public void keepsSettingsAcrossInstancesWithFirstRunDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences first = new AppPreferences(app);
        assertTrue(first.isEulaAcceptanceRequired());
        assertEquals(0, first.getLastAppVersion());
        assertNull(first.getDeviceId());

        first.setEulaAcceptanceRequired(false);
        first.setLastAppVersion(76);
        first.setFingerprintOfferDone(true);
        first.setDeviceId("device-1");

        AppPreferences later = new AppPreferences(app);
        assertFalse(later.isEulaAcceptanceRequired());
        assertEquals(76, later.getLastAppVersion());
        assertTrue(later.hasFingerprintBeenOffered());
        assertFalse(later.isFingerprintEnabled());
        assertEquals("device-1", later.getDeviceId());
    }
}
