package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dranenor.speedtest.sdk.internal.DeviceSpecificConnectivityListenerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 5: the connectivity receiver takes the broadcasts Android sends while the app is in front. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class ConnectivityPolicyTest {

    @Test
    public void listensForConnectivityOnlyWhileTheAppIsInForeground() {
        Application app = RuntimeEnvironment.getApplication();
        // Joined as the SDK's module joins them: the policy watches app visibility, the listener
        // registers with the policy.
        ForegroundTracker visibility = new ForegroundTracker();
        PolicyObserver policy = DeviceSpecificConnectivityListenerFactory.createConnectivityListenerPolicy();
        policy.observeDependencies(visibility);
        ContextualProvider listener = new ContextualProvider(app, ReportDefaults.INSTANCE);
        policy.setPolicyListener(listener);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        visibility.onActivityStarted(activity);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", wifi));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectivityManager.TYPE_WIFI, listener.resolver.lastNetworkState.networkInfo.getType());

        visibility.onActivityStopped(activity);
        assertNull(listener.resolver);
    }
}
