package com.att.astb.lib.util;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Utility references.
 */
abstract public class AccessibilityAnnouncer {

    /**
     * <p>Generates an accessibility announcement.</p>
     *
     * @param activity      The activity with the screen being displayed.
     * @param screenView    Accessibility services focus on this item.
     * @param textToSpeak   The textual content to be spoken by accessibility
     *                      services.
     */
    public static void announce(Activity activity, View screenView,
                                String textToSpeak) {

        // Grant handle to the object that manages accessibility features.
        AccessibilityManager manager = (AccessibilityManager) activity.
                getSystemService(activity.ACCESSIBILITY_SERVICE);

        // If accessibility services are active, we announce the screen change.
        if (manager.isEnabled()){

            // Generate accessibility event of type TYPE_ANNOUNCEMENT
            // by obtaining a fresh instance.
            AccessibilityEvent event = AccessibilityEvent.obtain(
                    AccessibilityEvent.TYPE_ANNOUNCEMENT);

            // Populate the generic fields.
            screenView.onInitializeAccessibilityEvent(event);

            // Set the textual description to be spoken by accessibility
            // services.
            event.getText().add(textToSpeak);

            // Do not substitute content description of a child item.
            event.setContentDescription(null);

            // Request the event to be sent.
            screenView.getParent().requestSendAccessibilityEvent(screenView,
                    event);
        }
    }
}
