package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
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

    @Test
    public void connectivityReceiverPublishesTheNetworkAndItsSubtypeOverride() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        Network cell = ShadowNetwork.newInstance(7);
        shadowOf(connectivity).addNetwork(cell, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(cell, capabilities);
        NetworkOverrideBroadcaster overrides = new NetworkOverrideBroadcaster(app);
        NetworkChangeReceiver receiver = new NetworkChangeReceiver(app, overrides,
                new NetworkStateResolver(app, new CompositeNetworkInfoResolver()));

        receiver.initialize();
        ConnectedNetwork network = (ConnectedNetwork) receiver.getChanges().getStateSubject().getValue().getNetwork();
        assertEquals(TransportType.TRANSPORT_CELLULAR, network.transport);
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, network.networkSubType);

        overrides.sendOverriddenSubtype(TelephonyManager.NETWORK_TYPE_NR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TelephonyManager.NETWORK_TYPE_NR,
                ((ConnectedNetwork) receiver.getChanges().getStateSubject().getValue().getNetwork()).networkSubType);
        overrides.sendOverriddenSubtype(-1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE,
                ((ConnectedNetwork) receiver.getChanges().getStateSubject().getValue().getNetwork()).networkSubType);

        shadowOf(connectivity).clearAllNetworks();
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(receiver.getChanges().getStateSubject().getValue().getNetwork());
    }
}
