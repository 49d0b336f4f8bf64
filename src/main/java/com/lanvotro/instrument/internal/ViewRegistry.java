package com.lanvotro.instrument.internal;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class ViewRegistry {
    /**
     * Weak keys let registered views be collected when nothing else holds them. The map serves as
     * a set, so values stay null.
     */
    private final WeakHashMap<AndroidComposeView, Void> views = new WeakHashMap<>();

    public final List<AndroidComposeView> getVisibleViews() {
        List<AndroidComposeView> values = CollectionsKt.filterNotNull(this.views.keySet());
        ArrayList arrayList = new ArrayList();
        for (AndroidComposeView androidComposeView : values) {
            AndroidComposeView androidComposeView2 = androidComposeView;
            // Counts only views whose lifecycle is resumed and that are shown.
            if (androidComposeView2.isLifecycleInResumedState() && androidComposeView2.isShown()) {
                arrayList.add(androidComposeView);
            }
        }
        return arrayList;
    }

    public final void register(AndroidComposeView androidComposeView) {
        this.views.put(androidComposeView, null);
    }
}
