package com.garsazo.zda;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;

import com.garsazo.zda.agent.ZdaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZdaServiceTest {

    @Test
    public void startsTheAgentAndSchedulesItsScans() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN);
        ServiceController<ZdaService> service = Robolectric.buildService(ZdaService.class).create().startCommand(0, 1);
        try {
            List<String> actions = new ArrayList<>();
            for (ShadowAlarmManager.ScheduledAlarm alarm
                    : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
                actions.add(shadowOf(alarm.operation).getSavedIntent().getAction());
            }
            String p = app.getPackageName();
            assertTrue(actions.toString(), actions.contains(p + ".ACTION_SCAN_TRIGGERS"));
            assertTrue(actions.contains(p + ".ACTION_SCAN_BLE_TRIGGERS"));
            assertTrue(actions.contains(p + ".ACTION_GET_CONFIG"));
            assertTrue(actions.contains(p + ".ACTION_LOCATION_UPDATE"));
        } finally {
            service.destroy();
        }
    }
}
