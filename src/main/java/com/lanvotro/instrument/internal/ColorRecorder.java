package com.lanvotro.instrument.internal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Follows the fragments of the current activity: each fragment view attached is reported to the
 * page tracker, and each fragment resumed after the page was captured counts as a new page state
 * (its index goes up).
 */
public final class ColorRecorder extends FragmentManager.FragmentLifecycleCallbacks {
    private final PageViewTracker.FragmentListener listener;
    private int index;
    private boolean capturing;
    /** The last colour array read from a view, with its alpha. */
    private static volatile int[] lastColors;
    private static volatile int lastAlpha;

    /** A fragment and its view. */
    static final class FragmentRecord {
        final int viewHash;
        final String name;
        final Class<?> fragmentClass;

        FragmentRecord(Fragment fragment, View view) {
            this.viewHash = view.hashCode();
            this.fragmentClass = fragment.getClass();
            String tag = fragment.getTag();
            this.name = StringUtils.isBlank(tag) ? fragmentClass.getSimpleName() : tag;
        }
    }

    public ColorRecorder(PageViewTracker.FragmentListener listener, PageRegistry pages, EventPipeline pipeline,
                         ViewTracker views, SdkCore core) {
        this.listener = listener;
    }

    static void recordColors(int alpha, int[] colors) {
        lastAlpha = alpha;
        lastColors = colors.clone();
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull View view,
                                      @Nullable Bundle savedInstanceState) {
        listener.onFragmentAttached(new FragmentRecord(fragment, view));
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
        onFragmentResumed(fragment);
    }

    void onFragmentResumed(Fragment fragment) {
        if (!capturing && fragment.getView() != null) {
            listener.onIndexChanged(++index);
        }
    }

    void onPageStart() {
        capturing = true;
    }

    void onPageCaptured() {
        capturing = false;
    }
}
