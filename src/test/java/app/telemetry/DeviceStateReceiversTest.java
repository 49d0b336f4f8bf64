package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Job 5: the telemetry receivers, registered as the SDK's module registers them, take Android's broadcasts. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class DeviceStateReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenReceiverRecordsOnlyLockTransitions() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        ScreenStateReceiver receiver = new ScreenStateReceiver(keyguard);
        receiver.register(app);

        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("screen off while unlocked: no lock", -1, receiver.lastScreenOffTime.get());

        shadowOf(keyguard).setIsDeviceLocked(true);
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNotEquals(-1, receiver.lastScreenOffTime.get());

        shadowOf(keyguard).setIsDeviceLocked(false);
        broadcast(new Intent(Intent.ACTION_USER_PRESENT));
        long unlocked = receiver.lastScreenOnTime.get();
        assertNotEquals(-1, unlocked);
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals("a second unlock broadcast keeps the first time", unlocked, receiver.lastScreenOnTime.get());
    }

    @Test
    public void carrierNetworkTypeBroadcastsOverrideTheSubtypeOnTransitions() {
        List<Integer> overrides = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                overrides.add(intent.getIntExtra(NetworkOverrideBroadcaster.EXTRA_OVERRIDDEN_SUBTYPE, 0));
            }
        }, new IntentFilter(NetworkOverrideBroadcaster.ACTION_CHANGE));
        NetworkTypeReceiver receiver = new NetworkTypeReceiver(app, new EmptyHolder(), new NetworkOverrideBroadcaster(app));
        Intent fiveG = new Intent("com.verizon.provider.DATA_ACTIVITY_CHANGE")
                .putExtra("com.verizon.provider.IS_ACTIVE", true).putExtra("com.verizon.provider.NETWORK_TYPE", "5GNSA");

        broadcast(fiveG);
        broadcast(fiveG);
        broadcast(new Intent(fiveG).putExtra("com.verizon.provider.IS_ACTIVE", false).putExtra("com.verizon.provider.NETWORK_TYPE", "LTE"));
        assertEquals(List.of(TelephonyManager.NETWORK_TYPE_NR), overrides);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        assertEquals(Integer.valueOf(TelephonyManager.NETWORK_TYPE_NR), receiver.convert(mobile).value);

        broadcast(new Intent(fiveG).putExtra("com.verizon.provider.NETWORK_TYPE", "LTE"));
        assertEquals(List.of(TelephonyManager.NETWORK_TYPE_NR, -1), overrides);
    }

    @Test
    public void idleModeBroadcastReachesTheIdleMonitor() {
        DeviceIdleMonitor monitor = new DeviceIdleMonitor(app);
        monitor.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, monitor.getSubject().getValue());

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsDeviceIdleMode(true);
        broadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        assertTrue((Boolean) monitor.getSubject().getValue());
    }
}
