package com.lanvotro.instrument.internal;

import android.view.View;

import java.util.ArrayList;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class ViewRegistry {
    /**
     * Weak keys let registered views be collected when nothing else holds them. The map serves as
     * a set, so values stay null.
     */
    private final WeakHashMap<View, Void> views = new WeakHashMap<>();

    public final List<View> getVisibleViews() {
        List<View> values = CollectionsKt.filterNotNull(this.views.keySet());
        ArrayList arrayList = new ArrayList();
        for (View androidComposeView : values) {
            // Counts only views whose lifecycle is resumed and that are shown.
            if (Boolean.TRUE.equals(ReflectionUtils.invokeMethod("isLifecycleInResumedState", androidComposeView.getClass(), androidComposeView))
                    && androidComposeView.isShown()) {
                arrayList.add(androidComposeView);
            }
        }
        return arrayList;
    }

    public final void register(View androidComposeView) {
        this.views.put(androidComposeView, null);
    }

    /**
     * Captures one window: its view tree, inside a dialog node when it is no activity's window.
     */
    public static Printable capture(View window, DeferredBatch batch) {
        Printable content = ViewStateFactory.createViewState(window, batch);
        return new WindowNode(window, WindowNode.isActivityWindow(window) ? content : new DialogNode(window, content));
    }

    /** A window whose capture is skipped: an empty box of its size. */
    public static Printable captureSkipped(View window) {
        return new WindowNode(window, ViewStateFactory.createIgnoredState(window));
    }

    /** The view's subtree is captured as an empty box. */
    public static void markSkipped(int viewHash) {
        ViewStateFactory.markIgnored(viewHash);
    }

    /** A page's content view is named by its activity and page name. */
    public static void registerPage(int viewHash, String activityName, String pageName) {
        ViewStateFactory.putResourceName(viewHash, activityName, pageName);
    }

    public static void registerFragment(int viewHash, String name) {
        ViewStateFactory.putResourceTag(viewHash, name);
    }
}
