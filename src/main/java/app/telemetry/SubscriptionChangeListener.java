/*
 * Forwards each active data subscription id change to the stored SubscriptionIdForwarder.
 */
package app.telemetry;

public final class SubscriptionChangeListener extends ActiveDataSubscriptionCallback {
    public final SubscriptionIdForwarder callback;

    public SubscriptionChangeListener(SubscriptionIdForwarder callback) {
        this.callback = callback;
    }

    public final void onActiveDataSubscriptionIdChanged(int subId) {
        // The int id is boxed before it is passed to invoke.
        this.callback.invoke(Integer.valueOf(subId));
    }
}
