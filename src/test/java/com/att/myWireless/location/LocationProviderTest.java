package com.att.myWireless.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.att.myWireless.di.KoinBootstrap;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationProviderTest {

    /** One provider a process: one that an earlier test class made holds that test's application. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        for (String name : new String[] {"instance", "currentLocation"}) {
            Field field = LocationProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void followsTheEnabledProvidersOnlyWithPermissionAndWhileStarted() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(1, 1000));
        LocationProvider provider = LocationProvider.getInstance();

        provider.start();
        assertNull(LocationProvider.getCurrentLocation());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        provider.start();
        assertEquals(1, LocationProvider.getCurrentLocation().getLatitude(), 0);
        locations.simulateLocation(fix(2, 2000));
        ShadowLooper.idleMainLooper();
        assertEquals(2, LocationProvider.getCurrentLocation().getLatitude(), 0);

        provider.stop();
        locations.simulateLocation(fix(3, 3000));
        ShadowLooper.idleMainLooper();
        assertEquals(2, LocationProvider.getCurrentLocation().getLatitude(), 0);
    }

    private static Location fix(double latitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-97);
        location.setTime(time);
        return location;
    }
}
