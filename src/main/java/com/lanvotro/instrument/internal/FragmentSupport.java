package com.lanvotro.instrument.internal;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Whether the app has AndroidX fragments, and whether an activity hosts them.
 */
public final class FragmentSupport {
    public static final boolean available = isPresent();

    private FragmentSupport() {
    }

    private static boolean isPresent() {
        try {
            Class.forName("androidx.fragment.app.FragmentActivity");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isFragmentActivity(Activity activity) {
        return available && activity instanceof FragmentActivity;
    }
}
