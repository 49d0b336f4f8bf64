package com.lanvotro.instrument.internal;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Wraps a window's callback to see the user's touches: a touch that ends near where it began is a
 * tap on the view under it; a moving touch feeds the rage scroll detector. Every call goes on to
 * the window's own callback.
 */
public final class WindowCallbackWrapper implements Window.Callback {
    private static int interactions;
    private static boolean scrolled;
    private static volatile boolean inBackground;

    private final Window window;
    private final Window.Callback wrapped;
    private final boolean enableTap;
    private final EventRecorder recorder;
    private final TouchResolver resolver;
    private final RageScrollDetector rageDetector;
    private float downX, downY, lastX, lastY;

    public WindowCallbackWrapper(Window window, boolean enableTap, EventRecorder recorder, TouchResolver resolver,
                                 RageScrollDetector rageDetector, PageViewTracker tracker) {
        this.window = window;
        this.wrapped = window.getCallback();
        this.enableTap = enableTap;
        this.recorder = recorder;
        this.resolver = resolver;
        this.rageDetector = rageDetector;
    }

    /** Counts user interactions on the current page ("in"). */
    public static synchronized void addInteractions(int count) {
        interactions += count;
        com.lanvotro.instrument.LanvoTro.sendOutOfBandData("in", interactions);
    }

    /** A scroll counts as one interaction per page. */
    public static synchronized void notifyScroll() {
        if (!scrolled) {
            scrolled = true;
            addInteractions(1);
        }
    }

    /** A new page starts counting afresh. */
    public static synchronized void reset() {
        interactions = 0;
        scrolled = false;
    }

    public static void setInBackground(boolean value) {
        inBackground = value;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            onTouch(event);
        } catch (Throwable ignored) {
        }
        return wrapped != null && wrapped.dispatchTouchEvent(event);
    }

    private void onTouch(MotionEvent event) {
        inBackground = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                rageDetector.reset();
                break;
            case MotionEvent.ACTION_MOVE:
                rageDetector.onScroll(new SwipeVector(lastX, lastY, event.getRawX(), event.getRawY()));
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
                if (enableTap && Math.abs(event.getRawX() - downX) <= slop && Math.abs(event.getRawY() - downY) <= slop) {
                    View target = resolver.resolve(window.getDecorView(), event);
                    if (target != null) {
                        recorder.recordTap(target, event.getRawX(), event.getRawY());
                        addInteractions(1);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrapped != null && wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped != null && wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped != null && wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrapped != null && wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped != null && wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrapped != null ? wrapped.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped != null && wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped != null && wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped != null && wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped != null && wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (wrapped != null) wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        if (wrapped != null) wrapped.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (wrapped != null) wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        if (wrapped != null) wrapped.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (wrapped != null) wrapped.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (wrapped != null) wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return wrapped != null && wrapped.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrapped != null && wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrapped != null ? wrapped.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrapped != null ? wrapped.onWindowStartingActionMode(callback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (wrapped != null) wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (wrapped != null) wrapped.onActionModeFinished(mode);
    }
}
