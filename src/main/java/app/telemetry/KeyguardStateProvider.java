/*
 * Builds one DeviceStatus per call from the stored KeyguardManager and from the screen-off and
 * screen-on times of the receiver given as stateSource.
 */
package app.telemetry;

import android.app.KeyguardManager;

/**
 * Builds a snapshot of the keyguard state together with the times kept by the screen state receiver.
 */
public class KeyguardStateProvider {

    private final KeyguardManager keyguardManager;
    private final ServiceCallbackMarker stateSource;

    public KeyguardStateProvider(KeyguardManager keyguardManager,
                                 ServiceCallbackMarker stateSource) {
        this.keyguardManager = keyguardManager;
        this.stateSource = stateSource;
    }

    public DeviceStatus buildState() {
        DeviceStatus.Builder status = DeviceStatus.builder();

        // setActive is called only if isDeviceLocked reports success; otherwise active stays unset
        // on the builder.
        final OptionalResult active = KeyguardUtils.isDeviceLocked(keyguardManager);
        if (active.isSuccess()) {
            status.setActive((Boolean) active.value);
        }

        status.setEnabled(keyguardManager.isKeyguardLocked());

        // The cast requires stateSource to be a ScreenStateReceiver; any other type throws
        // ClassCastException.
        final ScreenStateReceiver receiver = (ScreenStateReceiver) stateSource;
        // The last screen-off time becomes the start time and the last screen-on time becomes the
        // end time.
        status.setStartTime(receiver.lastScreenOffTime.get());
        status.setEndTime(receiver.lastScreenOnTime.get());

        status.setNameFromClass(KeyguardManager.class);

        return status.build();
    }
}
